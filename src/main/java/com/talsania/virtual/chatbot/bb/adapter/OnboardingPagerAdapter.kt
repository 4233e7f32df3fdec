/*
 * Feeds a fixed list of already-built fragments to a ViewPager2, one page per entry, in list
 * order.
 */
package com.talsania.virtual.chatbot.bb.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingPagerAdapter(
    activity: FragmentActivity,
    private val pageList: List<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = pageList.size
    /**
     * Hands back the same instance stored in the list, not a new fragment per call.
     */
    override fun createFragment(position: Int): Fragment = pageList[position]
}

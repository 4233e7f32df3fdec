/*
 * Supplies ViewPager2 with pages from a list of suppliers. Each position's fragment is created on
 * demand by that supplier's get(), and the item count is the list size.
 */
package org.greenrobot.tutorial.onboarding

import androidx.core.util.Supplier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class OnboardingPagerAdapter(
    activity: FragmentActivity,
    private val pageList: List<Supplier<Fragment>>
) : FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment = pageList[position].get()
    override fun getItemCount(): Int = pageList.size
}

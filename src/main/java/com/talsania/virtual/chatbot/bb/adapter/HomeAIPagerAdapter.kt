/*
 * Backs a fragment-hosted ViewPager2 with one HomeAIPagerFragment per AIModel, in list order.
 * FragmentStateAdapter creates each page fragment from its position when that page is needed.
 */
package com.talsania.virtual.chatbot.bb.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talsania.virtual.chatbot.bb.fragment.HomeAIPagerFragment
import com.talsania.virtual.chatbot.bb.model.AIModel

class HomeAIPagerAdapter(fragment: Fragment, private var aiFriendList: List<AIModel>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = aiFriendList.size

    override fun createFragment(position: Int): Fragment {
        val aiModel = aiFriendList[position]
        return HomeAIPagerFragment.newInstance(aiModel)
    }
}

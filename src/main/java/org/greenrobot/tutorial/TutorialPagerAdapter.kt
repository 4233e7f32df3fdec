/*
 * Feeds the tutorial pager, building each page's fragment from its supplier when needed.
 * pageCount, not the list size, sets the number of pages, so it must not exceed the list.
 */
package org.greenrobot.tutorial

import androidx.core.util.Supplier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TutorialPagerAdapter(
  activity: FragmentActivity,
  private val pageList: List<Supplier<Fragment>>,
  private val pageCount: Int,
) : FragmentStateAdapter(activity) {
  override fun createFragment(position: Int): Fragment = pageList[position].get()
  override fun getItemCount() = pageCount
}

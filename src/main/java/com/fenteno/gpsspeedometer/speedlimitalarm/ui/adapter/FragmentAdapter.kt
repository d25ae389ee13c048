/*
 * Feeds ViewPager2 from a list of fragment instances. addFragment replaces the whole list and
 * refreshes the pager.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    var arr: MutableList<Fragment> = mutableListOf()

    override fun getItemCount(): Int {
        return arr.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance itself rather than a new one, so each position always maps
        // to the same fragment object.
        return arr[position]
    }

    fun addFragment(fragments: MutableList<Fragment>) {
        arr = fragments
        notifyDataSetChanged()
    }
}

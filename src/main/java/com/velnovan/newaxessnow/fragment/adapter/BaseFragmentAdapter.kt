package com.velnovan.newaxessnow.fragment.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class BaseFragmentAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {

    abstract val fragments: List<Fragment>

    /**
     * The list supplies both the page count and the fragments, so it must return the same
     * instances in the same order on every call.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    /**
     * The page shown at this position, as the pager tags it ("f" + item id): after the host is
     * recreated, the pager restores its own pages and the list's fresh instances stay unused.
     * Throws ClassCastException if that fragment does not implement ActionListener.
     */
    fun getLoadableFragment(position: Int) =
        fragment.childFragmentManager.findFragmentByTag("f${getItemId(position)}") as ActionListener

}

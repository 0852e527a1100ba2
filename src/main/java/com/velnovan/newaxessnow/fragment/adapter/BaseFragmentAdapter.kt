package com.velnovan.newaxessnow.fragment.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class BaseFragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    abstract val fragments: List<Fragment>

    /**
     * The list supplies both the page count and the fragments, so it must return the same
     * instances in the same order on every call.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    /**
     * Throws ClassCastException if the fragment at this position does not implement
     * ActionListener.
     */
    fun getLoadableFragment(position: Int) = fragments[position] as ActionListener

}

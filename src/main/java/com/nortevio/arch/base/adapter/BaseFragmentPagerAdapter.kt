/*
 * Pager adapter over a caller-supplied fragment list, whose size gives the page count and whose
 * positions index the fragments directly.
 */
package com.nortevio.arch.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BaseFragmentPagerAdapter(fm: FragmentManager, val fragments: MutableList<Fragment>) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int =fragments.size
    override fun getItem(position: Int)=fragments[position]
}

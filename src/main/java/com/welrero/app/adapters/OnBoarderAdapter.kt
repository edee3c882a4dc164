/*
 * Serves three pages to a view pager, each a new OnboarderFragment that takes nothing from its
 * position.
 */
package com.welrero.app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import search.OnboarderFragment

class OnBoarderAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
       return OnboarderFragment.newInstance()
    }

    override fun getCount(): Int {
      return 3
    }
}

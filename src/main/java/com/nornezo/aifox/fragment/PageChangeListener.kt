package com.nornezo.aifox.fragment

import androidx.viewpager2.widget.ViewPager2
import app.adapter.TabSwitcher

internal class PageChangeListener(
    private val tabSwitcher: TabSwitcher,
    private val f: DiscoveryFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        tabSwitcher.updateSelection(position)
        f.tabAdapter.select(position)
        f.binding.topTitle.smoothScrollToPosition(position)
    }
}

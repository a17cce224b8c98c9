package com.nornezo.aifox.core

import androidx.recyclerview.widget.StaggeredGridLayoutManager

// 不自行滚动的瀑布流，列表随父布局展开
class ExpandStaggeredManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation) {

    override fun canScrollVertically(): Boolean = false
}

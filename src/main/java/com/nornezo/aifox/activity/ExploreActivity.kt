package com.nornezo.aifox.activity

import adapter.ExploreAdapter
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import app.ui.LocaleHelper
import app.util.StringDecoder

class ExploreActivity {
    class PageSelectedCallback(
        val adapter: ExploreAdapter, val activity: ExploreActivity,
    ) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            adapter.selectTab(position)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            activity.binding.tabList.smoothScrollToPosition(position)
        }

    }

    class FirstItemOffsetDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View, parent: RecyclerView, state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                // 设置第一个 item 的起始偏移量
                if (LocaleHelper.isRightToLeft()) {
                    outRect.set(0, 0, SizeUtils.dp2px(20f), 0)
                } else {
                    outRect.set(SizeUtils.dp2px(20f), 0, 0, 0)
                }
            }
        }
    }

}

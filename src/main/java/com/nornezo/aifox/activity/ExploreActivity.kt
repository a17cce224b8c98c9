package com.nornezo.aifox.activity

import app.adapter.TabAdapter as ExploreAdapter
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import app.binding.ActivityExploreBinding
import app.ui.LocaleHelper
import app.util.StringDecoder

class ExploreActivity : AppCompatActivity() {

    /** Which list the screen opens on (an extra of its intent). */
    enum class exploreType { characters, novel }

    val binding: ActivityExploreBinding by lazy { ActivityExploreBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.backImage.setOnClickListener { finish() }
    }

    class PageSelectedCallback(
        val adapter: ExploreAdapter, val activity: ExploreActivity,
    ) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            adapter.select(position)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            activity.binding.topTitleList.smoothScrollToPosition(position)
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

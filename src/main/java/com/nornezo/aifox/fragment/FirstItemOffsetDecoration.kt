package com.nornezo.aifox.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.LocaleHelper
import com.blankj.utilcode.util.SizeUtils

internal class FirstItemOffsetDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) == 0) {
            if (LocaleHelper.isRightToLeft()) {
                outRect.set(0, 0, SizeUtils.dp2px(20f), 0)
            } else {
                outRect.set(SizeUtils.dp2px(20f), 0, 0, 0)
            }
        }
    }
}

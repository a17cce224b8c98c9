package com.nornezo.aifox.fragment

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdBannerHelper
import app.adapter.AiGirlAdapter
import app.adapter.CategoryAdapter
import app.binding.FragmentAiGirlBinding
import app.robot.RobotRepository
import app.robot.RobotCategory
import app.ui.LocaleHelper
import app.util.StringDecoder
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiGirlFragment : BaseBindingFragment<FragmentAiGirlBinding>() {

    var offline = false
    var adHelper = AdBannerHelper(
        StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ),
        StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ),
        StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ),
    )

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAiGirlBinding {
        return FragmentAiGirlBinding.inflate(layoutInflater);
    }

    override fun initView() {
        lifecycleScope.launch(Dispatchers.IO) {
            RobotRepository.init()
            withContext(Dispatchers.Main) {
                onDataReady()
            }
        }
        if (!NetworkUtils.isConnected()) {
            offline = true
            binding.noNetworkLayout.visibility = View.VISIBLE
            binding.aiGirlsPager.visibility = View.GONE

            binding.retryText.setOnClickListener(::onRetryClick)
        }
    }

    private fun onRetryClick(v: View) {
        // 显示加载动画
        retryAfterDelay()
    }

    private fun refreshNetworkState() {
        if (NetworkUtils.isConnected()) {
            offline = false
            binding.noNetworkLayout.visibility = View.GONE
            binding.aiGirlsPager.visibility = View.VISIBLE
        } else {
            binding.networkContentLayout.visibility = View.VISIBLE
            binding.loadingBar.visibility = View.GONE
        }
    }

    private fun selectPage(category: RobotCategory?, pos: Int) {
        binding.aiGirlsPager.setCurrentItem(pos)
    }

    fun onDataReady() {
        setupRecyclerView()
    }

    fun retryAfterDelay() {
        // 2 秒后执行刷新 UI
        binding.networkContentLayout.visibility = View.GONE
        binding.loadingBar.visibility = View.VISIBLE
        binding.networkContentLayout.postDelayed({
            refreshNetworkState()
        }, 2000)
    }

    //只给第一个item加起始间距，并区分从右到左的布局
    class FirstItemSpacingDecoration : RecyclerView.ItemDecoration() {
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

    fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(
            activity?.applicationContext,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.girlsCategoryList.layoutManager = linearLayoutManager

        val adapter = AiGirlAdapter(activity?.applicationContext, RobotRepository.getGirlFilters())
        binding.girlsCategoryList.adapter = adapter
        binding.girlsCategoryList.itemAnimator = null
        val firstItemSpacingDecoration = FirstItemSpacingDecoration()
        binding.girlsCategoryList.addItemDecoration(firstItemSpacingDecoration)
        adapter.setOnItemClickListener { category, pos -> selectPage(category, pos) }
        binding.aiGirlsPager.adapter = CategoryAdapter(RobotRepository.getGirlFilters())
    }

    override fun onDestroy() {
        super.onDestroy()
        adHelper.release()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && NetworkUtils.isConnected() && offline) {
            binding.noNetworkLayout.visibility = View.GONE
            binding.aiGirlsPager.visibility = View.VISIBLE
            offline = false
        }
    }

    override fun onResume() {
        super.onResume()
        adHelper.bind(viewLifecycleOwner, binding.adLayout)
    }

    override fun onStop() {
        super.onStop()
        adHelper.pause()
    }
}

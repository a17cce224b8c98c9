package com.nornezo.aifox.fragment

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapter.CategoryAdapter
import app.adapter.TabAdapter
import app.ads2.AdBannerHelper
import app.binding.CharactersFragmentBinding
import app.robot.RobotRepository
import app.robot.RobotCategory
import app.ui.LocaleHelper
import app.util.StringDecoder
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import com.nornezo.aifox.R

class CategoryTabFragment : BaseBindingFragment<CharactersFragmentBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CharactersFragmentBinding {
        return CharactersFragmentBinding.inflate(
            layoutInflater
        )
    }

    var adBanner: AdBannerHelper? = null

    // 标记是否需要在恢复时刷新网络
    private var pendingNetworkRefresh = false

    override fun initView() {
        // 初始化广告
        adBanner = AdBannerHelper(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        if (!NetworkUtils.isConnected()) {
            pendingNetworkRefresh = true
            binding.llNoNetwork.visibility = View.VISIBLE
            binding.rvCategory.visibility = View.GONE
            binding.categoryPage.visibility = View.GONE

            binding.retry.setOnClickListener { view: View -> this.onRetryClick(view) }
        }
        initTabs()
    }

    fun onRetryClick(view: View?) {
        showRetryState()
    }

    private fun showRetryState() {
        binding.llNwContent.visibility = View.GONE
        binding.load.visibility = View.VISIBLE

        // 模拟重试网络请求
        binding.llNwContent.postDelayed(Runnable { this.checkNetworkAndRefresh() }, 2000)
    }

    fun checkNetworkAndRefresh() {
        if (NetworkUtils.isConnected()) {
            // 网络恢复，刷新内容
            binding.llNoNetwork.visibility = View.GONE
            binding.rvCategory.visibility = View.VISIBLE
            binding.categoryPage.visibility = View.VISIBLE
            pendingNetworkRefresh = false
        } else {

            // 网络仍无，显示重试按钮
            binding.llNwContent.visibility = View.VISIBLE
            binding.load.visibility = View.GONE
        }
    }

    fun initTabs() {
        setupViews()
    }

    private fun setupViews() {
        // setup top category list
        val categoryList: MutableList<RobotCategory> = ArrayList()
        categoryList.addAll(RobotRepository.getMainCategories())
        categoryList.add(0, RobotCategory(R.string.all, 0))
        binding.categoryPage.setAdapter(CategoryAdapter(categoryList))
        binding.rvCategory.setLayoutManager(
            LinearLayoutManager(
                activity?.getApplicationContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        val tabAdapter = TabAdapter(
            activity?.getApplicationContext(),
            categoryList
        )
        binding.rvCategory.setAdapter(tabAdapter)
        binding.rvCategory.setItemAnimator(null)
        binding.rvCategory.addItemDecoration(SpacingDecoration())
        tabAdapter.setOnItemSelected { size: RobotCategory?, pos: Int ->
            binding.categoryPage.setCurrentItem(
                pos
            )
        }
        binding.categoryPage.registerOnPageChangeCallback(PageSelectListener(tabAdapter, this))
    }

    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            if (parent.getChildAdapterPosition(view) == 0) {
                if (LocaleHelper.isRightToLeft()) {
                    outRect[0, 0, SizeUtils.dp2px(20f)] = 0
                } else {
                    outRect[SizeUtils.dp2px(20f), 0, 0] = 0
                }
            }
        }
    }

    class PageSelectListener(
        private val adapter: TabAdapter,
        private val fragment: CategoryTabFragment
    ) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            adapter.select(position)
            fragment.binding.rvCategory.smoothScrollToPosition(position)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (adBanner != null) {
            adBanner!!.destroy()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (NetworkUtils.isConnected() && pendingNetworkRefresh) {
                // 网络已恢复
                binding.llNoNetwork.visibility = View.GONE
                binding.rvCategory.visibility = View.VISIBLE
                binding.categoryPage.visibility = View.VISIBLE
                pendingNetworkRefresh = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (adBanner != null) {
            adBanner!!.attach(viewLifecycleOwner, binding.layAd)
        }
    }

    override fun onStop() {
        super.onStop()
        if (adBanner != null) adBanner!!.pause()
    }
}

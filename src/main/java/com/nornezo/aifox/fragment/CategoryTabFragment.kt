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
import app.robot.Size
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
            binding.noNetworkLayout.visibility = View.VISIBLE
            binding.categoryList.visibility = View.GONE
            binding.categoryPager.visibility = View.GONE

            binding.retryText.setOnClickListener { view: View -> this.onRetryClick(view) }
        }
        initTabs()
    }

    fun onRetryClick(view: View?) {
        showRetryState()
    }

    private fun showRetryState() {
        binding.networkContent.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE

        // 模拟重试网络请求
        binding.networkContent.postDelayed(Runnable { this.checkNetworkAndRefresh() }, 2000)
    }

    fun checkNetworkAndRefresh() {
        if (NetworkUtils.isConnected()) {
            // 网络恢复，刷新内容
            binding.noNetworkLayout.visibility = View.GONE
            binding.categoryList.visibility = View.VISIBLE
            binding.categoryPager.visibility = View.VISIBLE
            pendingNetworkRefresh = false
        } else {

            // 网络仍无，显示重试按钮
            binding.networkContent.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
    }

    fun initTabs() {
        setupViews()
    }

    private fun setupViews() {
        // setup top category list
        val categoryList: MutableList<Size> = ArrayList()
        categoryList.addAll(RobotRepository.mainCategories)
        categoryList.add(0, Size(R.string.all, 0))
        binding.categoryPager.setAdapter(CategoryAdapter(categoryList))
        binding.categoryList.setLayoutManager(
            LinearLayoutManager(
                activity?.getApplicationContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        val tabAdapter = TabAdapter(
            activity?.getApplicationContext(),
            RobotRepository.mainCategories
        )
        binding.categoryList.setAdapter(tabAdapter)
        binding.categoryList.setItemAnimator(null)
        binding.categoryList.addItemDecoration(SpacingDecoration())
        tabAdapter.setOnItemSelected { size: Size?, pos: Int ->
            binding.categoryPager.setCurrentItem(
                pos
            )
        }
        binding.categoryPager.registerOnPageChangeCallback(PageSelectListener(tabAdapter, this))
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
            fragment.binding.categoryList.smoothScrollToPosition(position)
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
                binding.noNetworkLayout.visibility = View.GONE
                binding.categoryList.visibility = View.VISIBLE
                binding.categoryPager.visibility = View.VISIBLE
                pendingNetworkRefresh = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (adBanner != null) {
            adBanner!!.attach(viewLifecycleOwner, binding.adContainer)
        }
    }

    override fun onStop() {
        super.onStop()
        if (adBanner != null) adBanner!!.pause()
    }
}

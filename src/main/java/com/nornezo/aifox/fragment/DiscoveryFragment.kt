package com.nornezo.aifox.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CategoryAdapter
import app.adapter.TabAdapter
import app.adapter.TabSwitcher
import app.binding.DiscoveryBinding
import app.binding.DiscoveryNoNetworkBinding
import app.robot.AdHelper as NewAiRobotsManager
import app.robot.RobotCategory
import app.robot.RobotRepository
import com.nornezo.aifox.R

/** Category pages of characters under a row of tabs, with a no-network view while the robot list loads or fails. */
class DiscoveryFragment : BaseBindingFragment<DiscoveryBinding>(), NewAiRobotsManager.StateListener {

    /** Where the robot list load stands (NewAiRobotsManager.loadState). */
    enum class state { loading, fail, success }

    lateinit var tabAdapter: TabAdapter
    private var noNetwork: DiscoveryNoNetworkBinding? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DiscoveryBinding {
        return DiscoveryBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val categories: MutableList<RobotCategory> = ArrayList()
        categories.add(RobotCategory(R.string.all, 0))
        categories.addAll(RobotRepository.getMainCategories())
        binding.vpg.adapter = CategoryAdapter(categories)
        binding.topTitle.layoutManager = LinearLayoutManager(activity?.applicationContext, LinearLayoutManager.HORIZONTAL, false)
        tabAdapter = TabAdapter(activity?.applicationContext, categories)
        binding.topTitle.adapter = tabAdapter
        binding.topTitle.itemAnimator = null
        tabAdapter.setOnItemSelected { _, pos -> binding.vpg.currentItem = pos }
        val tabSwitcher = TabSwitcher(listOf(binding.tabExplore to binding.ivTab1, binding.tabGirl to binding.ivTab2))
        binding.vpg.registerOnPageChangeCallback(PageChangeListener(tabSwitcher, this))
        ViewStateCollector(this).collect()
    }

    private fun noNetworkView(): DiscoveryNoNetworkBinding {
        return noNetwork ?: DiscoveryNoNetworkBinding.bind(binding.stubImport.inflate()).also { view ->
            view.retryText.setOnClickListener { NewAiRobotsManager.reloadAll(this) }
            noNetwork = view
        }
    }

    fun resetState() {
        noNetwork?.root?.visibility = View.GONE
        binding.vpg.visibility = View.VISIBLE
    }

    fun showLoading() {
        val view = noNetworkView()
        view.root.visibility = View.VISIBLE
        view.networkContentLayout.visibility = View.GONE
        view.progressBar.visibility = View.VISIBLE
        binding.vpg.visibility = View.GONE
    }

    fun showFailure() {
        val view = noNetworkView()
        view.root.visibility = View.VISIBLE
        view.networkContentLayout.visibility = View.VISIBLE
        view.progressBar.visibility = View.GONE
        binding.vpg.visibility = View.GONE
    }

    fun showSuccess() {
        binding.vpg.adapter?.notifyDataSetChanged()
    }

    override fun onSuccess() {
        ViewStateCollector(this).collect()
    }

    override fun onFailure() {
        ViewStateCollector(this).collect()
    }
}

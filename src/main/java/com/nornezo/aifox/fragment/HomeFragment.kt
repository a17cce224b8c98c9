package com.nornezo.aifox.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.ads2.AdDialogHelper
import app.binding.HomeFragmentBinding
import app.util.StringDecoder
import app.robot.AnalyticsTracker
import app.robot.BooleanWrapper
import app.robot.IntWrapper
import app.robot.AdHelper as NewAiRobotsManager
import app.robot.RobotRepository
import com.nornezo.aifox.activity.HomeActivity
import com.nornezo.aifox.adapter.RobotChatPageAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseBindingFragment<HomeFragmentBinding>() {
    lateinit var adapter: RobotChatPageAdapter
    private var selectedPage = 0
    var pageListenerEnabled = true;
    var pageIndex = 0

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if(savedInstanceState != null) {
            selectedPage = savedInstanceState.getInt(
                StringDecoder.decrypt(byteArrayOf(), byteArrayOf()),
                0
            )

            AnalyticsTracker.trackEvent(
                StringDecoder.decrypt(
                    byteArrayOf(), byteArrayOf()
                ),
                StringDecoder.decrypt(byteArrayOf(), byteArrayOf()) + selectedPage
            )
        }
    }

    override fun initView() {
        lifecycleScope.launch(Dispatchers.IO) {
            RobotRepository.init()

            withContext(Dispatchers.Main) {
                setupViewPager()
            }
        }
        StringDecoder.decrypt(byteArrayOf(), byteArrayOf())
        StringDecoder.decrypt(byteArrayOf(), byteArrayOf())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        AnalyticsTracker.trackEvent(
            StringDecoder.decrypt(
                byteArrayOf(), byteArrayOf()
            ),
            StringDecoder.decrypt(byteArrayOf(), byteArrayOf()) + selectedPage
        )

        outState.putInt(
            StringDecoder.decrypt(byteArrayOf(), byteArrayOf()),
            selectedPage
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubSuccessful(event: IntWrapper?) {
        event ?: return
        reloadAdapter()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HomeFragmentBinding {
        return HomeFragmentBinding.inflate(layoutInflater)
    }

    fun setupViewPager() {
        if (activity?.supportFragmentManager == null) {
            return
        }

        adapter = RobotChatPageAdapter(
            childFragmentManager,
            lifecycle,
            NewAiRobotsManager.availableConfigs,
            RobotRepository.getNonGirlsRobots(),
            false,
            RobotChatPageAdapter.RobotChatAdapterType.home
        )
        binding.chatRobotPage.adapter = adapter
        binding.chatRobotPage.offscreenPageLimit = 2
        binding.chatRobotPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // the first selection event is skipped
                if (pageListenerEnabled) {
                    pageListenerEnabled = false
                    return
                }

                AnalyticsTracker.trackScreen(StringDecoder.decrypt(byteArrayOf(), byteArrayOf()) + position)

                //保存上一次选中的页面
                selectedPage = position

                if (activity is HomeActivity) {
                    EventBus.getDefault().post(BooleanWrapper(false))
                }

                AdDialogHelper.show(requireActivity(), { pageIndex = 0 }, adapter.getPageItem(position))
            }
        })
    }

    fun reloadAdapter() {
        AnalyticsTracker.trackScreen(StringDecoder.decrypt(byteArrayOf(), byteArrayOf()))
        adapter = RobotChatPageAdapter(
            childFragmentManager,
            lifecycle,
            NewAiRobotsManager.availableConfigs,
            RobotRepository.getNonGirlsRobots(),
            false,
            RobotChatPageAdapter.RobotChatAdapterType.home
        )
        binding.chatRobotPage.adapter = adapter
        binding.chatRobotPage.setCurrentItem(selectedPage, false)
    }

    override fun eventBack(event: HistoryEvent?) {
        super.eventBack(event)

        if (event != null && 100 == event.code) {
            reloadAdapter()
        }
    }

    override fun onResume() {
        super.onResume()

        AnalyticsTracker.trackScreen(StringDecoder.decrypt(byteArrayOf(), byteArrayOf()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

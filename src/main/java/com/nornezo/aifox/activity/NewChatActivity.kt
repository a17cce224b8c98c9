package com.nornezo.aifox.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.ads2.AdDialogHelper
import ads.LanguageBinding
import app.binding.ActivityNewChatBinding
import app.dialogs.CheckInDialog
import app.dialogs.RecordingDialog
import app.player.VoicePlayer
import robot.AdStorage
import app.robot.AnalyticsTracker
import app.robot.AppPrefs
import app.robot.ChatConfig
import app.robot.DiamondManager
import app.robot.KeyValuePair
import app.robot.AdHelper as NewAiRobotsManager
import app.robot.RobotIdResolver
import app.robot.RobotRepository
import app.robot.SwitchPopup
import app.ui.LocaleHelper
import app.util.StringDecoder
import com.nornezo.aifox.R
import com.nornezo.aifox.adapter.RobotChatPageAdapter
import com.nornezo.aifox.core.DialogHelp
import com.nornezo.aifox.core.RequestPermissionManger as RequestPermissionManager
import com.nornezo.aifox.core.SignReminderManager
import com.nornezo.aifox.database.entity.DiamondTitle
import com.nornezo.aifox.fragment.HistoryEvent
import com.nornezo.aifox.fragment.RobotSettingsFragment
import com.nornezo.aifox.network.output.RobotConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.ChatViewModel

class NewChatActivity : AppCompatActivity() {
    var currentPage = 0

    val viewPager by lazy {
        findViewById<ViewPager2>(R.id.chat_robot_page)
    }

    private val permissionManager = RequestPermissionManager()

    var pageAdapter: RobotChatPageAdapter? = null
    var suppressPageSwitch = true

    private val settingsFragment = RobotSettingsFragment()

    private var dialogShown = false
    private var robotConfig: RobotConfig? = null
    private var themeColor: Int? = null

    val robotConfigs by lazy {
        NewAiRobotsManager.availableConfigs
    }

    val binding by lazy {
        ActivityNewChatBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<ChatViewModel>()

    private val extraFlag by lazy {
        intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    }

    val robotId: Int by lazy {
        intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1)
    }

    override fun attachBaseContext(newBase: Context?) = super.attachBaseContext(LocaleHelper.createSavedLocaleContext(newBase!!))

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return super.dispatchTouchEvent(ev)
        val manager = RecordingDialog.Companion
        if (manager.isPanelShown()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            manager.forwardTouch(ev); return true
        }
        return super.dispatchTouchEvent(ev)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBack(event: HistoryEvent?) {
        if (event?.code == 101) {
            LanguageBinding.runWhenReady(this) { showRequestDialog() }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventShowSet(event: SwitchPopup.PopupState?) {
        if (event?.enabled == true) {
            robotConfig = event.robotConfig
            themeColor = event.selection
            updateChatFragment()
        }
    }

    fun getCurrentRobotConfig(): RobotConfig? {
        val currentPosition = viewPager.currentItem
        val manager = NewAiRobotsManager
        return if (manager.availableConfigs.size <= currentPosition) null
        else manager.availableConfigs[currentPosition]
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 69 && data != null) {
            applyRobotNameResult(data)
        }
    }

    override fun onBackPressed() {
        if (extraFlag) {
            AdDialogHelper.showLeaveDialog(this) {
                super.onBackPressed()
                EventBus.getDefault().post(HistoryEvent(106))
            }
        } else {
            AdDialogHelper.showExitDialog(this) {
                super.onBackPressed()
                if (AppPrefs.getKv()?.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) == true) {
                    AppPrefs.getKv()?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                    EventBus.getDefault().post(AdStorage(true))
                }
            }
            EventBus.getDefault().post(HistoryEvent(100))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(navigationBarStyle = SystemBarStyle.light(-1, 0))
        setContentView(binding.root)
        val robotManager = NewAiRobotsManager
        if (!robotManager.hasConfigs()) {
            finish()
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(bars.left, 0, bars.right, bars.bottom)
            viewModel.windowInsets.value = bars
            insets
        }
        EventBus.getDefault().register(this)

        val initialPage = getInitialPageIndex()
        pageAdapter = RobotChatPageAdapter(
            supportFragmentManager,
            lifecycle,
            robotManager.availableConfigs,
            RobotRepository.getNonGirlsRobots(),
        )

        viewPager.adapter = pageAdapter
        viewPager.offscreenPageLimit = 1
        viewPager.setCurrentItem(initialPage, false)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                VoicePlayer.getInstance().reset()

                // The first selection comes from setting the initial page
                if (suppressPageSwitch) {
                    suppressPageSwitch = false
                    return
                }

                AnalyticsTracker.trackScreen(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position)
                dialogShown = true
                AdDialogHelper.showPageAd(this@NewChatActivity, { currentPage = 0 }, pageAdapter?.getItemAt(position))
            }
        })

        if (AppPrefs.getKv()?.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) == true) {
            AppPrefs.getKv()?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            viewPager.post {
                showRequestDialogIfNeeded()
            }
        }
        settingsFragment.onSelectAction = {
            showChatFragment()
        }
    }

    override fun onDestroy() {
        permissionManager.clearViews()
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val targetRobotId = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
        val pageIndex = getPageIndexForRobotId(targetRobotId)
        findViewById<ViewPager2>(R.id.chat_robot_page).setCurrentItem(pageIndex, false)
    }

    override fun onResume() {
        super.onResume()
        permissionManager.updateSwitchStates(this)
    }

    private fun applyRobotNameResult(data: Intent) {
        if (robotConfig != null) {
            val imagePath = settingsFragment.imagePath
            if (imagePath?.isNotEmpty() == true) {
                val name = robotConfig!!.name!!
                AppPrefs.setStringOf(name, settingsFragment.imagePath!!)
                Toast.makeText(this@NewChatActivity, R.string.set_success, Toast.LENGTH_LONG).show()
                EventBus.getDefault().post(KeyValuePair(settingsFragment.imagePath!!, robotConfig!!.name!!))
            }
        }
    }

    private fun showChatFragment() {
        supportFragmentManager.beginTransaction().hide(settingsFragment).commit()
    }

    private fun updateChatFragment() {
        if (!settingsFragment.isAdded) {
            with(settingsFragment) {
                backgroundColor = themeColor
                robotConfig = this@NewChatActivity.robotConfig
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, settingsFragment, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .show(settingsFragment)
                .commit()
        } else {
            with(settingsFragment) {
                backgroundColor = themeColor
                robotConfig = this@NewChatActivity.robotConfig
            }
            supportFragmentManager.beginTransaction()
                .show(settingsFragment)
                .commit()
            settingsFragment.applyBackgroundColor(themeColor ?: Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
    }

    fun showRequestDialogIfNeeded() {
        val signInManager = SignReminderManager
        val isSignNeeded = signInManager.checkSignStreak()
        if (isSignNeeded) {
            if (ChatConfig.isSupported()) {
                val signDays = signInManager.getContinuousDays()
                val point = signInManager.getSignDays()[signDays].pointAmount
                with(DiamondManager) {
                    addBalance(point)
                    addDiamondRecord(DiamondTitle.Sign, point)
                }
                signInManager.checkFirstTimeToday()
                showRequestDialog()
            } else {
                CheckInDialog(this, viewPager).show()
            }
        }
    }

    fun showRequestDialog() {
        lifecycleScope.launch(Dispatchers.IO) {
            delay(3000)
            withContext(Dispatchers.Main) {
                AppPrefs.getKv()?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                if (dialogShown) return@withContext
                DialogHelp.showSwitchGuide(this@NewChatActivity, binding.robotPager)
            }
        }
    }

    // Pages hold the robot configs first, followed by the other robots
    fun getInitialPageIndex(): Int {
        if (robotId == -1) return 0

        val girlsIndex = robotConfigs.indexOfFirst { it.id == robotId }
        if (girlsIndex != -1) return girlsIndex

        val nonGirlsIndex = RobotRepository.getNonGirlsRobots().indexOfFirst {
            RobotIdResolver.mapConfigId(it) == robotId
        }
        if (nonGirlsIndex != -1) {
            return nonGirlsIndex + robotConfigs.size
        }

        return 0
    }

    fun getPageIndexForRobotId(robotId: Int): Int {
        if (robotId == -1) return 0

        val girlsIndex = robotConfigs.indexOfFirst { it.id == robotId }
        if (girlsIndex != -1) return girlsIndex

        val nonGirlsIndex = RobotRepository.getNonGirlsRobots().indexOfFirst {
            RobotIdResolver.mapConfigId(it) == robotId
        }
        if (nonGirlsIndex != -1) {
            return nonGirlsIndex + robotConfigs.size
        }

        return 0
    }

}

package com.nornezo.aifox.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.binding.HomeActivityBinding
import app.robot.BooleanWrapper
import app.ui.LocaleHelper
import com.nornezo.aifox.fragment.AiGirlFragment
import com.nornezo.aifox.fragment.HistoryFragment
import com.nornezo.aifox.fragment.HomeFragment
import com.nornezo.aifox.fragment.MineFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The main screen: a bottom bar (home, characters, history, me) over one fragment container. */
class HomeActivity : AppCompatActivity() {

    val binding by lazy { HomeActivityBinding.inflate(layoutInflater) }

    var countShown = false

    private val tabs: List<Fragment> by lazy { listOf(HomeFragment(), AiGirlFragment(), HistoryFragment(), MineFragment()) }
    private var current = -1

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.createSavedLocaleContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.llHome.setOnClickListener { selectTab(0) }
        binding.llCharacters.setOnClickListener { selectTab(1) }
        binding.llHistory.setOnClickListener { selectTab(2) }
        binding.llSet.setOnClickListener { selectTab(3) }
        supplementFirst()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /** Shows the first tab. */
    fun applySupplementFirst() {
        selectTab(0)
    }

    fun selectTab(index: Int) {
        if (index == current) return
        val transaction = supportFragmentManager.beginTransaction()
        tabs.getOrNull(current)?.let { transaction.hide(it) }
        val tab = tabs[index]
        if (tab.isAdded) transaction.show(tab) else transaction.add(binding.fragmentContainer.id, tab)
        transaction.commitNow()
        current = index
        listOf(binding.home, binding.characters, binding.history, binding.set).forEachIndexed { i, icon -> icon.isSelected = i == index }
        listOf(binding.tvHome, binding.tvCharacters, binding.tvHistory, binding.tvSet).forEachIndexed { i, text -> text.isSelected = i == index }
    }

    /** A chat page hides the bottom bar while its input is up (true) and shows it again (false). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigationEvent(event: BooleanWrapper?) {
        binding.bnv.visibility = if (event?.value == true) View.GONE else View.VISIBLE
    }
}

package com.nornezo.aifox.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.InteractiveNovelChatBinding
import app.robot.AnalyticsHelper as AnalyticsLogger
import app.robot.AppPrefs
import app.robot.BookCatalog
import app.robot.NovelData
import app.ads2.AdDialogHelper
import app.ui.ClickThrottle
import app.ui.LocaleHelper
import app.ui.StatusBarUtils
import app.novel.chat.NovelChatAdapter
import novel.NovelChatFragment
import novel.NovelStartFragment

import com.bumptech.glide.Glide
import com.nornezo.aifox.R
import com.nornezo.aifox.core.DialogHelp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.util.StringDecoder

class InteractiveNovelChatActivity : AppCompatActivity(), NovelChatAdapter.NovelClickListener {
    val binding by lazy { InteractiveNovelChatBinding.inflate(layoutInflater) }
    lateinit var session: NovelData
    lateinit var chatAdapter: NovelChatAdapter
    var novelFragment: NovelChatFragment? = null
    var menuSidebarFragment: NovelStartFragment? = null
    var novelFragmentShown = false
    var handler = Handler()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.createSavedLocaleContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparentStatusBar(this)
        setContentView(binding.root)
        enableEdgeToEdge()
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
            insets
        }
        // 复用或新建 Fragment
        if (savedInstanceState == null) {
            novelFragment = NovelChatFragment()
            menuSidebarFragment = NovelStartFragment()
        } else {
            novelFragment = supportFragmentManager.findFragmentByTag( StringDecoder.decode(byteArrayOf(), byteArrayOf()) ) as NovelChatFragment?
                ?: NovelChatFragment()
            menuSidebarFragment = supportFragmentManager.findFragmentByTag( StringDecoder.decode(byteArrayOf(), byteArrayOf()) ) as NovelStartFragment?
                ?: NovelStartFragment()
        }
        loadNovel()
        lifecycleScope.launch(Dispatchers.IO) {
            session.loadHistory(this@InteractiveNovelChatActivity)
            withContext(Dispatchers.Main) {
                initViews()
                scheduleScrollToBottom()
            }
        }
    }

    fun loadNovel() {
        val novelId = intent.getStringExtra( StringDecoder.decode(byteArrayOf(), byteArrayOf()) ) ?: return
        session = NovelData(BookCatalog.findNovel(novelId), this)
        Glide.with(this).load(session.getRepository().slot).into(binding.bg)
        menuSidebarFragment?.assignNovel(session.getRepository())
        menuSidebarFragment?.onFinished = {
            hideMenuSidebar()
        }
        showMenuSidebar()
    }

    override fun onBackPressed() {
        if (novelFragmentShown) {
            hideNovelFragment()
        } else {
            super.onBackPressed()
        }
    }

    private fun initViews() {
        binding.ivBack.setOnClickListener { finish() }
        binding.book.setOnClickListener {
            if (ClickThrottle.isFastClick()) return@setOnClickListener
            showNovelFragment()
        }
        novelFragment?.setOnCloseListener { hideNovelFragment() }
        binding.ivNovelNext.setOnClickListener {
            binding.llFirst.visibility = View.GONE
            binding.bgFirst.visibility = View.GONE
            binding.llFirst.clearAnimation()
            val prevCount = chatAdapter.messages.size
            if (session.advancePending()) {
                binding.rvNovel.post {
                    chatAdapter.notifyDataSetChanged()
                }
            }
            scheduleScrollToBottom()
        }
        chatAdapter = NovelChatAdapter(
            this,
            session.getHistoryItems(),
            binding.target,
            window?.decorView?.background,
            session.getRepository().label
        )
        chatAdapter.listener = this
        binding.rvNovel.adapter = chatAdapter
        binding.rvNovel.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.tvNovelName.text = getString(session.getRepository().offset).replace("\n", "")
        novelFragment?.setNovelData(
            session.getChapterTitles(), session.getRepository().steps, session.getRepository()
        )
        // 首启动引导层
        if (session.firstLoad) {
            binding.llFirst.visibility = View.VISIBLE
            binding.bgFirst.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation( this, R.anim.slide_up_down)
            binding.llFirst.startAnimation(animation)
        }
    }

    // 显示侧边，如果没加过就 add
    fun showMenuSidebar() {
        if (menuSidebarFragment?.isAdded == false) {
            supportFragmentManager.beginTransaction()
                .add(R.id.menu_sidebar, menuSidebarFragment!!,  StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .show(menuSidebarFragment!!)
                .commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction()
                .show(menuSidebarFragment!!).commitAllowingStateLoss()
        }
    }

    // 隐藏侧边
    fun hideMenuSidebar() {
        if (menuSidebarFragment != null) supportFragmentManager.beginTransaction()
            .hide(menuSidebarFragment!!).commit()

    }

    // 显示章节弹窗
    fun showNovelFragment() {
        novelFragmentShown = true
        novelFragment?.setNovelData(
            session.getChapterTitles(),
            session.getRepository().steps,
            session.getRepository()
        )
        novelFragment?.let {
            supportFragmentManager.apply {
                if (!it.isAdded) {
                    beginTransaction()
                        .add(R.id.menu_sidebar, it,  StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .show(it)
                        .commitAllowingStateLoss()
                } else {
                    beginTransaction()
                        .show(it)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    fun scheduleScrollToBottom() {
        binding.rvNovel.postDelayed({
            binding.rvNovel.scrollToPosition(chatAdapter.messages.size)
        }, 100)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        chatAdapter.messages.size
    }

    // 隐藏章节弹窗
    fun hideNovelFragment() {
        novelFragmentShown = false
        if (novelFragment != null) supportFragmentManager.beginTransaction()
            .hide(novelFragment!!).commit()
    }

    // 选项点击
    @SuppressLint("NotifyDataSetChanged")
    override fun onOptionSelected(option: String) {
        AnalyticsLogger.logRangeEvent(
            BookCatalog.indexOfNovel(session.getRepository().label), session.getChapterTitles().size
        )
        val count = AppPrefs.getOpenCount()
        if (count >= 3 && count % 2 == 1) {
            showAdDialog( option)
        } else {
            sendMessage( option)
        }
    }

    override fun onContentClick() {
        // 首台点击
        binding.llFirst.visibility = View.GONE
        binding.bgFirst.visibility = View.GONE
        binding.llFirst.clearAnimation()
        val prevCount = chatAdapter.messages.size
        // 剧情未展开，则尝试主动展开
        if (session.advancePending()) {
            binding.rvNovel.post {
                chatAdapter.notifyDataSetChanged()
            }
        }
        scheduleScrollToBottom()
    }

    fun showAdDialog(option: String) {
        val dialog = DialogHelp.createDialog(this, R.layout.dialog_novel_next_ad)
        val stb = dialog.findViewById<TextView?>(R.id.stb)
        // 关闭
        dialog.findViewById<ImageView>(R.id.close)
            .setOnClickListener { view: View? -> dialog.dismiss() }
        lifecycleScope.launch(Dispatchers.IO) {
            for (i in 4 downTo 0) {
                delay(1000)
                withContext(Dispatchers.Main) {
                    stb?.text = i.toString()
                }
            }
            withContext(Dispatchers.Main) {
                if (!dialog.isShowing) return@withContext
                dialog.dismiss()
                AdDialogHelper.showRewardAd(this@InteractiveNovelChatActivity, {
                    sendMessage( option)
                }, {})
            }
        }
        dialog.show()
    }

    fun sendMessage(option: String) {
        val loadingDialog = DialogHelp.showLoadingDialog(this)
        AppPrefs.incrementOpenCount()
        chatAdapter.messages.last().currentSel = option
        chatAdapter.notifyItemChanged(chatAdapter.messages.size - 1)
        session.generateNovel(option, {
            handler.post {
                chatAdapter.notifyDataSetChanged()
            }
            scheduleScrollToBottom()
        }, {
            if (isDestroyed || isFinishing) return@generateNovel
            loadingDialog.dismiss()
            handler.post {
                chatAdapter.notifyItemChanged(chatAdapter.messages.size - 1)
            }
            scheduleScrollToBottom()
        })
    }
}

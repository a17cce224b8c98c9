package com.nornezo.aifox.activity

import app.adapter.RobotPhotoAdapter
import app.ads2.AdDialogHelper
import app.ads2.AdBannerHelper as BannerAdHelper
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.nornezo.aifox.R
import com.nornezo.aifox.core.DialogHelp
import com.nornezo.aifox.core.ExpandStaggeredManager
import com.nornezo.aifox.network.output.ImageBean
import com.nornezo.aifox.network.output.RobotConfig
import app.data.DatabaseHolder
import app.binding.ActivityGirlDetailsBinding
import java.io.Serializable
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.palette.graphics.Palette as b_2
import progress.RobotProgressListener
import app.robot.AnalyticsHelper as AnalyticsLogger
import app.robot.AnalyticsTracker
import app.robot.ChatConfig
import app.robot.GeminiRobot
import app.robot.GeminiService
import app.robot.RobotRepository
import app.robot.StringPair
import app.util.StringDecoder
import app.ui.ClickThrottle
import app.ui.LocaleHelper

class GirlDetailsActivity : AppCompatActivity(), RobotPhotoAdapter.OnPhotoClickListener {

    class SpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            rect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(rect, view, parent, state)
            val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            if (lp.spanIndex == 0) {
                val half = SizeUtils.dp2px(6.0f)
                rect.set(0, 0, half, 0)
            } else {
                val half = SizeUtils.dp2px(6.0f)
                rect.set(half, 0, 0, 0)
            }
        }
    }

    private val binding by lazy { ActivityGirlDetailsBinding.inflate(layoutInflater) }
    private var adapter: RobotPhotoAdapter? = null
    private var robotConfig: RobotConfig? = null
    private var detailModel: GeminiRobot? = null

    var dominantColor: Int? = null
    private var colorApplied = false
    private var startTime: Long = System.currentTimeMillis()

    private val bannerHelper = BannerAdHelper(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.createSavedLocaleContext(newBase))
    }

    @SuppressLint("")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册EventBus
        EventBus.getDefault().register(this)
        setContentView(binding.root)
        val barStyle = SystemBarStyle.Companion
        enableEdgeToEdge(
            barStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
            barStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(com.nornezo.aifox.R.id.gb_main)) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(insets.left, 0, insets.right, insets.bottom);
            windowInsets
        }

        //初始化传过来的实体数据
        robotConfig = IntentCompat.getSerializableExtra(
            intent,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            RobotConfig::class.java
        )
        AnalyticsTracker.trackEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + Gson().toJson(robotConfig)
        )

        //构建chatRobot
        if (robotConfig != null && robotConfig!!.name != null) {
            detailModel = GeminiService.createSession(
                robotConfig!!.name!!,
                startTime,
                robotConfig?.id ?: 0,
                true
            )
            detailModel?.setSessionListener { state ->
                binding.gradeText.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + state.level
            }
            detailModel?.loadIntimacy()


            //获取本地follow数据
            lifecycleScope.launch(Dispatchers.IO) {
                detailModel?.refreshConnected()
                withContext(Dispatchers.Main) {
                    refreshCollectButton()
                }
            }
        }
        // 给返回按钮添加 StatusBar 高度边距
        val backLayoutParams =
            binding.backIcon.layoutParams as FrameLayout.LayoutParams
        backLayoutParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(20f)
        binding.backIcon.layoutParams = backLayoutParams
        binding.backIcon.setOnClickListener { view -> onBackClick(view) }
        binding.dropDownIcon.setOnClickListener { view -> onDescToggle(view) }

        val config = robotConfig
        if (config != null) {
            detailModel?.setProgressListener(
                RobotProgressListener(
                    this,
                    lifecycleScope,
                    config.id
                )
            )
        }
        //初始化UI
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerHelper.destroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        bannerHelper.show(this, binding.adFrame)
    }

    override fun onStop() {
        super.onStop()
        bannerHelper.stop()
    }

    private fun setupViews() {
        binding.infoText.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        //判断当前数据是否为null
        if (robotConfig == null)
            return
        Glide.with(this).load(robotConfig?.img)
            .into(binding.backgroundImage)
        binding.nameText.text = robotConfig!!.name
        binding.detailsText.text =
            robotConfig?.mate_in_desc
        applyAiStyle()
        addTags()

        binding.chatNowButton.setOnClickListener { view -> onChatClick(view) }

        //添加照片墙
        val spacing = SpacingDecoration()
        binding.photoList.setItemAnimator(null)
        binding.photoList.addItemDecoration(spacing)
        loadPhotos()
        binding.photosText.visibility =
            if (adapter?.getItemCount() == 0) View.GONE else View.VISIBLE
        binding.photoList.visibility =
            if (adapter?.getItemCount() == 0) View.GONE else View.VISIBLE

        val anim = AnimationUtils.loadAnimation(this, R.anim.scale_now)
        val anim1 = AnimationUtils.loadAnimation(this, R.anim.scale_now_1)

        binding.nowAnimIcon.startAnimation(anim)
        binding.nowAnimIcon2.startAnimation(anim1)

    }

    private fun applyAiStyle() {

        if (robotConfig == null)
            return

        val aiStyle = robotConfig!!.name?.let { RobotRepository.findById(it) }
        if (aiStyle == null) {
            Glide.with(this).asBitmap()
                .load(robotConfig?.img)
                .override(500, 500)
                .format(DecodeFormat.PREFER_RGB_565)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        applyPalette(bitmap)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })

        } else {
            colorApplied = true
            binding.gradientView.setStartCenterEndColors(
                aiStyle.aiStyle.startColor,
                aiStyle.aiStyle.startColor,
                aiStyle.aiStyle.endColor
            )
            binding.mainFrame.setBackgroundColor(aiStyle.aiStyle.endColor)
        }
    }

    private fun applyPalette(bitmap: Bitmap) {
        b_2.from(bitmap).generate { palette ->
            onPaletteReady(palette)
        }
    }

    private fun onPaletteReady(palette: b_2?) {
        val color = palette?.getDominantSwatch()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (color != null) {
            dominantColor = color.rgb
            applyDominantColor()
        }
    }

    private fun applyDominantColor() {
        if (colorApplied || dominantColor == null)
            return
        colorApplied = true
        binding.gradientView
            .setStartEndColors(
                Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                dominantColor!!
            )
        binding.mainFrame.setBackgroundColor(dominantColor!!)

    }

    private fun addTags() {
        if (robotConfig == null) return
        for (tag in robotConfig?.getTags() ?: emptyList()) {
            binding.tagFlow.addView(createTagView(tag))
        }
    }

    private fun createTagView(text: String): TextView {
        val tag = TextView(this@GirlDetailsActivity)
        tag.setBackgroundResource(R.drawable.bg_000000_30)
        tag.text = text
        tag.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tag.setPadding(SizeUtils.dp2px(10f), SizeUtils.dp2px(4f), SizeUtils.dp2px(10f), SizeUtils.dp2px(4f))
        return tag
    }

    private fun loadPhotos() {
        lifecycleScope.launch(Dispatchers.IO) {
            //设置本地解锁数据
            robotConfig?.getPhotoImage()?.forEach { photo ->
                if (photo.isPhotoLockImage) {
                    photo.unlocked =
                        DatabaseHolder.instance.getUnlockImageDao()
                            .isUnlocked(detailModel!!.botId, photo.url ?: "")
                }
            }
            withContext(Dispatchers.Main) {
                adapter = RobotPhotoAdapter(robotConfig!!)
                //设置点击监听
                adapter!!.listener = this@GirlDetailsActivity
                binding.photoList.adapter = adapter
                binding.photoList.layoutManager =
                    ExpandStaggeredManager(2, StaggeredGridLayoutManager.VERTICAL)

                //加载自定义生成的图集
                loadLockImages()
            }
        }
    }

    private fun loadLockImages() {
        if (robotConfig != null) {
            val lockImages = robotConfig?.getChatLockImage()
            if (lockImages != null && lockImages.isEmpty()) {
                return
            }
        }
        val lockList = robotConfig?.getChatLockImage()
        val beans = ArrayList<ImageBean>()
        lifecycleScope.launch(Dispatchers.IO) {
            lockList?.forEach { bean ->
                if (bean.url != null) {
                    val c =
                        DatabaseHolder.instance.getUnlockImageDao()
                            .isUnlocked(detailModel?.botId ?: 0, bean.url ?: "")
                    if (RobotRepository.isInPreferenceSet(bean.url!!) || c) {
                        bean.unlocked = true
                        beans.add(bean)
                    } else {
                        bean.unlocked = false
                        beans.add(bean)
                    }
                }
            }
            withContext(Dispatchers.Main) {
                adapter?.addPhotos(beans)
            }
        }
    }

    override fun onBackPressed() {
        AdDialogHelper.showOnBack(this) {
            super.onBackPressed()
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onChatClick(view: View) {
        val robot = robotConfig
        val name = robot?.name
        if (name != null) {
            AnalyticsLogger.logPairEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), name);
        }

        val intent = Intent(this@GirlDetailsActivity, NewChatActivity::class.java)
        intent.putExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            robotConfig?.id as Serializable?
        )
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }

    override fun onPhotoClicked(
        robot: RobotConfig,
        url: String,
        isPhotoLockImage: Boolean,
        index: Int,
        imageBean: ImageBean
    ) {
        if (isPhotoLockImage) {
            if (ChatConfig.instance.isSupported()) {
                val intent = Intent(this, UnClockImageActivity::class.java)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), robot.name)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), robot.id)
                startActivity(intent)
            } else {
                openImage(url, imageBean, index)
            }
        } else {
            val intent = Intent(this, LargeImageActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), robot.name)
            startActivity(intent)
        }
    }

    private fun onDescToggle(view: View) {
        if (binding.detailsText.maxLines == 5) {
            binding.detailsText.maxLines = Int.MAX_VALUE
            binding.dropDownIcon.setImageResource(R.mipmap.ic_drop_up)
        } else {
            binding.detailsText.maxLines = 5
            binding.dropDownIcon.setImageResource(R.mipmap.ic_drop_down)
        }
    }

    private fun onCollectClick(view: View) {
        if (!NetworkUtils.isConnected()) {
            Toast.makeText(this, R.string.follow_fail, Toast.LENGTH_SHORT).show()
            return
        }
        if (ClickThrottle.isFastClick()) return
        binding.collectIcon.setImageResource(if (!detailModel!!.isConnected) R.mipmap.ic_collect_1 else R.mipmap.ic_collect_2)
        binding.followText.text =
            getString(if (!detailModel!!.isConnected) R.string.followed else R.string.follow)

        lifecycleScope.launch(Dispatchers.IO) {
            detailModel!!.syncOnlineState(robotConfig?.id ?: 0)
            withContext(Dispatchers.Main) {
                if (detailModel!!.isConnected)
                    DialogHelp.showFollowGuide(this@GirlDetailsActivity, binding.collectIcon)
            }
        }
    }

    private fun refreshCollectButton() {
        if (detailModel == null)
            return
        binding.collectIcon.setImageResource(if (detailModel!!.isConnected) R.mipmap.ic_collect_1 else R.mipmap.ic_collect_2)
        binding.followText.text =
            getString(if (detailModel!!.isConnected) R.string.followed else R.string.follow)
        binding.collectIcon.setOnClickListener { view -> onCollectClick(view) }
    }

    private fun openImage(url: String, imageBean: ImageBean, index: Int) {
        AdDialogHelper.showUnlockDialog(this, {
            imageBean.unlocked = true
            adapter?.notifyItemChanged(index)
        }) { onUnlockConfirmed(url) }
    }

    private fun onUnlockConfirmed(url: String) {
        RobotRepository.fetchAndStore(
            detailModel!!.robotId,
            url,
            robotConfig?.id ?: 0
        )
        detailModel?.let {
            detailModel?.updateMessage(20)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnLockImageUpData(event: StringPair?) {
        if (event == null)
            return
        binding.gradientView.postDelayed({ loadPhotos() }, 1000)
    }
}

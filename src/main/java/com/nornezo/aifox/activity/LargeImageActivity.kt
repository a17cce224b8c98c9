package com.nornezo.aifox.activity

import app.ads2.AdBannerHelper
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import app.billing.AppServices as BillingManager
import app.binding.ActivityLargeImageBinding
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.nornezo.aifox.R
import app.data.DatabaseHolder
import effects.TextEffects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import progress.RobotProgressListener as ProgressListener
import app.robot.AnalyticsHelper as AnalyticsLogger
import app.robot.AppPrefs
import app.robot.ChatConfig
import app.robot.GeminiRobot
import app.robot.GeminiService
import app.robot.KeyValuePair
import app.robot.AdHelper as NewAiRobotsManager
import app.util.StringDecoder
import app.ui.AlbumSaver
import app.ui.LocaleHelper

class LargeImageActivity : AppCompatActivity() {

    private val showBanner: Boolean by lazy {
        intent.getBooleanExtra(
            StringDecoder.decode(
                byteArrayOf(

                ), byteArrayOf(

                )
            ), false
        )
    }

    private var overlay: AdBannerHelper? = null

    private val imageUrl: String by lazy {
        intent.getStringExtra(
            StringDecoder.decode(
                byteArrayOf(

                ), byteArrayOf(

                )
            )
        ) ?: ""
    }
    private val prefKey: String by lazy {
        intent.getStringExtra(
            StringDecoder.decode(
                byteArrayOf(

                ), byteArrayOf(

                )
            )
        ) ?: ""
    }
    private val itemId: Int by lazy {
        intent.getIntExtra(
            StringDecoder.decode(
                byteArrayOf(

                ), byteArrayOf(

                )
            ), 0
        )
    }

    private val autoLoad: Boolean by lazy {
        intent.getBooleanExtra(
            StringDecoder.decode(
                byteArrayOf(

                ), byteArrayOf(

                )
            ), false
        )
    }

    private val viewModel: GeminiRobot by lazy {
        GeminiService.createSession(prefKey, System.currentTimeMillis(), itemId, true)
    }

    private val binding: ActivityLargeImageBinding by lazy {
        ActivityLargeImageBinding.inflate(layoutInflater)
    }

    var image: Bitmap? = null

    override fun attachBaseContext(newBase: Context) {
        val context = LocaleHelper.createSavedLocaleContext(newBase)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        enableEdgeToEdge()
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
            insets
        }

        if (autoLoad) {
            val channel = ProgressListener(this, lifecycleScope, itemId)
            viewModel.setProgressListener(channel)
            lifecycleScope.launch(Dispatchers.IO) {
                val session = DatabaseHolder.instance.intimacyDao.getRobotIntimacy(viewModel.getBotId())
                viewModel.setSession(session)
                viewModel.updateMessages(20)
            }
        }

        val photoView = binding.photo
        binding.back.setOnClickListener {
            finish()
        }

        binding.save.setOnClickListener {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                saveImage()
            } else {
                image?.let {
                    AlbumSaver.saveToAlbum(it) {
                        Toast.makeText(this, R.string.save_tip, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
        val setBackground = binding.setBackground
        TextEffects.animateIn(setBackground, 500)

        photoView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(this).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                if (isDestroyed) {
                    return
                }
                image = resource
                photoView.setImageBitmap(resource)
                // Scale bounds are read but not used
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                photoView.maximumScale
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                photoView.minimumScale
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })

        if (showBanner) {
            binding.save.visibility = View.GONE
            binding.setup.visibility = View.GONE
            overlay = AdBannerHelper(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        updateApplyButton(prefKey, imageUrl)
    }

    override fun onDestroy() {
        super.onDestroy()
        overlay?.destroy()
    }

    override fun onResume() {
        super.onResume()
        if (showBanner) {
            overlay?.show(this, binding.ad)
        }
    }

    override fun onStop() {
        super.onStop()
        overlay?.pause()
    }

    private fun saveImage() {
        if (PermissionUtils.isGranted(
                StringDecoder.decode(
                    byteArrayOf(

                    ), byteArrayOf(

                    )
                )
            )
        ) {
            image?.let {
                AlbumSaver.saveToAlbum(it) {
                    Toast.makeText(this, R.string.save_tip, Toast.LENGTH_LONG).show()
                }
            }
            Toast.makeText(this, R.string.save_tip, Toast.LENGTH_LONG).show()
            return
        }
        PermissionUtils
            .permission(
                StringDecoder.decode(
                    byteArrayOf(

                    ), byteArrayOf(

                    )
                )
            )
            .callback(object : PermissionUtils.FullCallback {
                override fun onDenied(permissionsDeniedForever: MutableList<String>, permissionsDenied: MutableList<String>) {

                }

                override fun onGranted(permissionsGranted: MutableList<String>) {
                    if (PermissionUtils.isGranted(
                            StringDecoder.decode(
                                byteArrayOf(

                                ), byteArrayOf(

                                )
                            )
                        )
                    ) {
                        image?.let {
                            AlbumSaver.saveToAlbum(it) {
                                Toast.makeText(this@LargeImageActivity, R.string.save_tip, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }

            })
            .request()
    }

    fun updateApplyButton(key: String?, imageUrl: String?){
        if (key == null || imageUrl == null) {
            return
        }
        val isSelect = (AppPrefs.getStringOf(key) ?: NewAiRobotsManager.getRobotImage(itemId)) == imageUrl
        if (isSelect) {
            binding.setBackground.text = getString(R.string.applied)
            binding.setup.setBackgroundResource(R.drawable.shape_applied_bg)
            binding.setup.setOnClickListener(null)
        } else {
            if (!ChatConfig.isSupported() && BillingManager.isRemoteConfigEnabled()) {
                binding.setBackground.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_vip, 0, 0, 0)
            }
            binding.setup.setOnClickListener {
                AnalyticsLogger.logStringEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (!ChatConfig.isSupported() && BillingManager.isRemoteConfigEnabled()) {
                    startActivity(Intent(this, MemberCenterActivity::class.java))
                    return@setOnClickListener
                }
                AppPrefs.setStringOf(key, imageUrl)
                updateApplyButton(key, imageUrl)
                Toast.makeText(this, R.string.set_success, Toast.LENGTH_LONG).show()
                EventBus.getDefault().post(KeyValuePair(imageUrl, key))
            }
        }
    }
}

package com.nornezo.aifox.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.binding.LayoutChatSetBinding
import app.billing.AppServices as BillingManager
import app.dialogs.SetupBackgroundBottomSheet
import app.robot.AppPrefs
import app.robot.ChatConfig
import app.robot.GirlSetState
import app.robot.KeyValuePair
import app.robot.SwitchPopup
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.nornezo.aifox.MyApplication
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.MemberCenterActivity
import com.nornezo.aifox.core.GirlSetType
import com.nornezo.aifox.network.output.RobotConfig
import com.yalantis.ucrop.UCrop
import app.util.StringDecoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class RobotSettingsFragment : BaseBindingFragment<LayoutChatSetBinding>() {
    var backgroundColor: Int? = null
    var robotConfig: RobotConfig? = null

    private var chooserLauncher: ActivityResultLauncher<Intent>? = null
    var imagePath: String? = null

    var onSelectAction: (() -> Unit)? = null
    var onDismissAction: (() -> Unit)? = null
    var robotDialog: SetupBackgroundBottomSheet? = null

    override fun initView() {
        chooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onChooserResult(it)
        }

        backgroundColor?.let { binding.chatSetMain.setBackgroundColor(it) }

        initEvent()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutChatSetBinding {
        return LayoutChatSetBinding.inflate(layoutInflater)
    }

    fun initEvent() {
        binding.mcvBackground.setOnClickListener {
            this.onPickButtonClick(it)
        }
        binding.swReminder1.setCheckedNoEvent(AppPrefs.isTutorialSeen())
        binding.swReminder2.setCheckedNoEvent(AppPrefs.isRateShown())
        binding.swReminder3.setCheckedNoEvent(AppPrefs.isPromptShown())

        SwitchPopup.applySwitchStyle(binding.swReminder1)
        SwitchPopup.applySwitchStyle(binding.swReminder2)

        binding.swReminder1.setOnCheckedChangeListener { buttonView, isChecked ->
            this.onFullScreenChanged(buttonView, isChecked)
        }
        binding.swReminder2.setOnCheckedChangeListener { buttonView, isChecked ->
            this.onRegenerateChanged(buttonView, isChecked)
        }
        binding.close.setOnClickListener {
            this.onSelectClick(it)
        }
    }

    private fun onPickButtonClick(view: View) {
        onSelectAction?.invoke()

        activity?.let {
            robotDialog = SetupBackgroundBottomSheet(it, robotConfig, backgroundColor) {
                checkAndPick()
            }
            robotDialog?.show()
        }
    }

    /** 检查存储权限后调用相册选择 */
    private fun checkAndPick() {
        // 未开通 VIP 时直接跳到会员中心
        if (!ChatConfig.isSupported() && BillingManager.isRemoteConfigEnabled()) {
            val intent = Intent(requireActivity(), MemberCenterActivity::class.java)
            startActivity(intent)
            return
        }
        // 小于 29 版本需要先主动检查一下存储权限是否开启
        if (Build.VERSION.SDK_INT < 29
            && ContextCompat.checkSelfPermission(
                requireActivity(), StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) != PackageManager.PERMISSION_GRANTED //没有读权限
        ) {
            //获取读权限，假如用户点击允许后执行下面的回调
            permissionLauncher.launch(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            launchChooser()
        }
    }

    /** 存储权限请求 */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onPermissionResult(it)
        }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            launchChooser()
        } else {
            Toast.makeText(activity, R.string.no_read_permission, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onFullScreenChanged(buttonView: CompoundButton, isChecked: Boolean) {
        SwitchPopup.applySwitchStyle(binding.swReminder1)
        AppPrefs.setTutorialSeen(isChecked)
        GirlsChatFragment.refreshSettings()
        EventBus.getDefault().post(GirlSetState(GirlSetType.FullScreen))
    }

    private fun onRegenerateChanged(buttonView: CompoundButton, isChecked: Boolean) {
        SwitchPopup.applySwitchStyle(binding.swReminder2)
        AppPrefs.setRateShown(isChecked)
        GirlsChatFragment.refreshSettings()
        EventBus.getDefault().post(GirlSetState(GirlSetType.ShowBtnRegenerate))
    }

    private fun onSelectClick(view: View) {
        onSelectAction?.invoke()
    }

    fun launchChooser() {
        MyApplication.appInitialized = true
        val getIntent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        getIntent.type = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val chooser = Intent.createChooser(
            getIntent,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        try {
            chooserLauncher?.launch(chooser)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                activity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun onChooserResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            if (uri != null) {
                val file = UriUtils.uri2File(uri)
                if (file != null) {
                    val fileSize = file.length()
                    // 超过 10MB 的图片不处理
                    if (fileSize > 10 * 1024 * 1024) {
                        ToastUtils.showShort(R.string.file_fail)
                        return
                    }
                }

                cropImage(uri)
            }
        }
    }

    fun applyBackgroundColor(color: Int) {
        this.backgroundColor = color
        binding.chatSetMain.setBackgroundColor(color)
    }

    fun cropImage(uri: Uri) {
        val dest = Utils.getApp().filesDir.toString() + File.separator +
                System.currentTimeMillis() + StringDecoder.decode(byteArrayOf(), byteArrayOf())

        imagePath = dest

        var uCrop = UCrop.of(uri, Uri.fromFile(File(dest)))
            .withAspectRatio(4f, 5f)
        uCrop = uCrop.withMaxResultSize(1200, 1500)

        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.PNG)
        options.r(true)
        options.n(0)
        options.l(0)
        options.b(
            Color.parseColor(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        )
        options.B(
            Color.parseColor(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        )
        options.E(
            Color.parseColor
                (StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        )
        options.z(
            Color.parseColor
                (StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        )

        options.D(resources.getString(R.string.crop_photo))
        options.r(true)
        options.e(resources.getString(R.string.set))
        options.w(
            Color.parseColor
                (StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        )

        uCrop.withOptions(options)
        activity?.let { uCrop.start(it) }
    }

    override fun onDestroy() {
        chooserLauncher?.unregister()
        permissionLauncher.unregister()
        robotDialog = null
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRobotBackImage(robotBackImage: KeyValuePair?) {
        if (robotDialog?.isShowing == true && robotBackImage != null && robotConfig != null) {
            if (robotConfig!!.name == robotBackImage.value) {
                robotDialog?.refreshBackground()
            }
        }
    }
}

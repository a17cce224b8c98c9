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
import android.widget.Toast
import androidx.activity.result.ActivityResult
import app.binding.BackgroundSetupBinding
import org.greenrobot.eventbus.Subscribe
import androidx.activity.result.contract.ActivityResultContracts as ActivityContracts
import app.util.StringDecoder
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.nornezo.aifox.MyApplication
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.LargeImageActivity
import com.nornezo.aifox.network.output.RobotConfig
import com.yalantis.ucrop.UCrop
import java.io.File
import org.greenrobot.eventbus.ThreadMode
import androidx.activity.result.ActivityResultLauncher as ActivityLauncher

class RobotImageFragment : BaseBindingFragment<BackgroundSetupBinding>() {
    var config: RobotConfig? = null
    var backgroundColor: Int? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BackgroundSetupBinding {
        return BackgroundSetupBinding.inflate(layoutInflater)
    }

    public val permissionLauncher: ActivityLauncher<String?> = this.registerForActivityResult(ActivityContracts.RequestPermission()) { isGranted: Boolean ->
        this.onPermissionResult(
            isGranted
        )
    }

    var completeCallback: Function0<Unit>? = null

    fun bindConfig(
        config: RobotConfig?,
        bgColor: Int?
    ) {

            if (config == null) {
                return
            }

            binding.setBgColorButton.setBackgroundColor(bgColor ?: Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            Glide.with(this).load(config.img).into(binding.backgroundImage)

            binding.defImageLayout.setOnClickListener { view: View? -> this.onImageClick(config, view) }

            binding.backgroundCard.setOnClickListener { view: View? ->
                this.onPickClick(
                    view
                )
            }


    }

    private fun openLargeImage(config: RobotConfig, imageUrl: String) {
        val intent = Intent(activity, LargeImageActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), imageUrl)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), config.name)
        startActivity(intent)
    }

    fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            openImagePicker()
        } else {
            Toast.makeText(activity, R.string.no_read_permission, Toast.LENGTH_SHORT).show()
        }
    }

    fun onImageClick(config: RobotConfig, view: View?) {
        openLargeImage(config, config.img!!)
    }

    fun onPickClick(view: View?) {
        // Android 10 以下需要权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), StringDecoder.decode(byteArrayOf(), byteArrayOf())) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
        }

        openImagePicker()
    }

    override fun initView() {
        chooserLauncher = registerForActivityResult(
            ActivityContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            this.onPickResult(
                result!!
            )
        }
        bindConfig(config, backgroundColor)
    }

    var outputPath: String? = null
    private var chooserLauncher: ActivityLauncher<Intent?>? = null

    fun onPickResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val uri = data?.data
            if (uri != null) {
                val file = UriUtils.uri2File(uri)
                if (file != null && file.length() > 10 * 1024 * 1024) {
                    ToastUtils.showLong(R.string.file_fail)
                    return
                }
                startCrop(uri)
            }
        }
    }

    private fun startCrop(sourceUri: Uri) {
        outputPath = Utils.getApp()
            .filesDir.toString() + File.separator + System.currentTimeMillis() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val destinationUri = Uri.fromFile(File(outputPath!!))

        val options = UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(4F,5F) // 宽高比为4:5
            .withMaxResultSize(1200,1500)
        // 配置裁剪选项
        val options2 = UCrop.Options()
        options2.setCompressionFormat(Bitmap.CompressFormat.PNG) // 输出为png
        options2.r(true)
        options2.n(0)
        options2.l(0)
        options2.b(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        options2.B(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        options2.E(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        options2.z(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        options2.D(resources.getString(R.string.crop_photo))
        options2.r(true)
        options2.e(resources.getString(R.string.set))
        options2.w(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))

        options.withOptions(options2)
        activity?.let { options.j(it) }
    }

    private fun openImagePicker() {
        MyApplication.appInitialized = true
        val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intent.type = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // 创建选择器
        val chooserIntent = Intent.createChooser(intent, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        try {
            chooserLauncher?.launch(chooserIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
        }

    }

    override fun onDestroy() {
        chooserLauncher?.unregister()
        permissionLauncher.unregister()

        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override  fun eventBack(historyEvent: HistoryEvent?) {

    }
}

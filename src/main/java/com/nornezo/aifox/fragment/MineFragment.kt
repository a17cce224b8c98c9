package com.nornezo.aifox.fragment

import org.greenrobot.eventbus.Subscribe
import app.ads2.AdDialogHelper
import app.adapter.SignInAdapter
import app.billing.AppServices
import app.binding.FragmentSettingBinding
import app.robot.AppPrefs
import app.robot.ChatConfig
import app.robot.DiamondManager
import app.robot.DiamondPurchaseHelper
import app.robot.IntCarrier
import app.robot.AnalyticsTracker
import app.ui.ExifBitmapLoader
import app.ui.ImageCacheHelper
import app.util.StringDecoder
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.nornezo.aifox.MyApplication
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.BuyMasonryActivity
import com.nornezo.aifox.activity.MemberCenterActivity
import com.nornezo.aifox.activity.SetActivity
import com.nornezo.aifox.activity.TransactionDetailsActivity
import com.nornezo.aifox.core.DialogHelp
import com.nornezo.aifox.core.RequestPermissionManger
import com.nornezo.aifox.core.SignReminderManager
import com.nornezo.aifox.database.entity.DiamondTitle
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.request.RequestOptions
import java.util.Arrays
import org.greenrobot.eventbus.ThreadMode
import androidx.activity.result.ActivityResultLauncher as ActivityLauncher
import effects.TextEffects
import effects.ViewEffects
import com.bumptech.glide.load.engine.DiskCacheStrategy

class MineFragment : BaseBindingFragment<FragmentSettingBinding>() {

    var imagePickLauncher: ActivityLauncher<Intent>? = null

    /**
     * 权限申请回调，用于非scoped模式
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                openImagePicker()
            } else {
                Toast.makeText(requireActivity(), R.string.no_read_permission, Toast.LENGTH_SHORT).show()
            }
        }

    val avatarHelper = RequestPermissionManger()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingBinding {
        return FragmentSettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
      binding.mainScroll.setPadding(0,BarUtils.getStatusBarHeight(),0,0)
      imagePickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),::handleImagePicked)
        binding.imageHead.setOnClickListener(::onPickAvatarClick)
        binding.bgTop.apply {
            ViewEffects.applyEffect(this)
        }
        binding.llPermissions.setOnClickListener(::onShareClick)
        if (ImageCacheHelper.isCached()) {
            Glide.with(this).load(ImageCacheHelper.getCachePath()).apply(RequestOptions().circleCrop()).error(R.mipmap.icon_tx).into(binding.imageHead)
        }
        binding.tvFree.isSelected = true
        binding.tvGetMoreDiamond.setOnClickListener(::onBuyClick)
        binding.ivSet.setOnClickListener(::onSettingsClick)
        binding.clSubscribe.setOnClickListener(::onMemberCenterClick)
        binding.DiamondCount.setOnClickListener(::onTransactionClick)
        binding.iv1.setOnClickListener(::onOrderClick)
        binding.lvCount.setOnClickListener(::onVipClick)
        refreshDiamondCounts()
        DiamondManager.getInstance().queryAllRecord()
        val signedDays = SignReminderManager.getContinuousDays()
        val signAdapter = SignInAdapter(signedDays, true)
        val gridLayoutManager = GridLayoutManager(context, 7)
        binding.rvItemSign.layoutManager = gridLayoutManager
        binding.rvItemSign.adapter = signAdapter
        val tv2 = binding.tv2
        tv2.text= Html.fromHtml(getString(R.string.check_in_for_2_consecutive_days, "${signedDays + 1}"))
        TextEffects.animateText(tv2, 600)
        refreshMemberViews()
    }

    /**
     * 处理图片选择结果
     */
    fun handleImagePicked(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val uri: Uri? = result.data?.data

        // 检查文件大小（最大10MB = 10 * 1024 * 1024 bytes）
        uri?.let {
            val fileSize = UriUtils.uri2File(uri)?.length();
            if (fileSize != null && fileSize > 10 * 1024 * 1024) {
                ToastUtils.showLong(R.string.file_fail)
                return
            }
        }

        val rotatedBitmap = ExifBitmapLoader.loadRotatedBitmapFromUri(uri ?: return, requireActivity())

        val filePath = ImageCacheHelper.getCachePath()
        if (TextUtils.isEmpty(filePath) || rotatedBitmap == null) return
        ImageUtils.save(rotatedBitmap, filePath, Bitmap.CompressFormat.JPEG, 70, true)

        Glide.with(this)
            .load(filePath)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .apply(RequestOptions().circleCrop())
            .into(binding.imageHead)
    }

    /**
     * 点击头像，打开选择图片
     */
    fun onPickAvatarClick(v: View) {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            openImagePicker()
        } else {
            val permission = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                openImagePicker()
            }
        }
    }

    fun onShareClick(view: View) {
        if (AppPrefs.getRateCount() < 2 && android.os.Build.VERSION.SDK_INT >= 33) {
            val permissions = arrayOf<String>()
            ActivityCompat.requestPermissions(
                requireActivity(),
                permissions,
                1001
            )
            AppPrefs.incrementSubmitCount()
        } else {
            val activity = requireActivity()
            avatarHelper.requestPermissionsIfNeeded(view, activity, null)
        }
    }

    fun onBuyClick(view: View?) {
        if(!AppServices.isRemoteConfigEnabled()) {
            if (DiamondPurchaseHelper.getAdWatchCount() >= 10) {
                Toast.makeText(getActivity(), R.string.sx_time, Toast.LENGTH_SHORT).show()
                return
            }
            val activity = getActivity()
            if ((activity != null)) {
                AdDialogHelper.showRewardDialog(
                    activity,
                    {
                        refreshDiamondCounts()
                        DialogHelp.showRewardSuccessDialog(activity)
                    },
                    {
                        DiamondManager.getInstance().addBalance(20)
                        DiamondPurchaseHelper.incrementAdWatchCount()
                        DiamondManager.getInstance()
                            .addDiamondRecord(DiamondTitle.AdReward, 20)
                    })
            }
            return
        }
        startActivity(Intent(requireActivity(), BuyMasonryActivity::class.java))
    }

    fun onSettingsClick(view: View?) {
        startActivity(Intent(requireActivity(), SetActivity::class.java))
    }

    fun onMemberCenterClick(view: View?) {
        startActivity(Intent(requireActivity(), MemberCenterActivity::class.java))
    }

    fun onTransactionClick(view: View?) {
        startActivity(Intent(requireActivity(), TransactionDetailsActivity::class.java))
    }

    fun onOrderClick(view: View?) {
        startActivity(Intent(requireActivity(), TransactionDetailsActivity::class.java))
    }

    fun onVipClick(view: View?) {
        val activity = requireActivity()
        DialogHelp.showVipDialog(
            activity,
            DiamondPurchaseHelper.getRemainingQuota(),
            {
                val intent = Intent(context, MemberCenterActivity::class.java)
                startActivity(intent)
            },
            {
                val activity = requireActivity()
                val lvCount = binding.lvCount
                DiamondPurchaseHelper.showDiamondDialog(activity,lvCount) {
                    refreshDiamondCounts()
                }
            })
    }


    fun onAdClick(view: View?) {
        if (DiamondPurchaseHelper.getAdWatchCount() >= 10) {
            Toast.makeText(getActivity(), R.string.sx_time, Toast.LENGTH_SHORT).show()
            return
        }
        val activity = getActivity()
        if ((activity != null)) {
            AdDialogHelper.showRewardDialog(
                activity,
                {
                    refreshDiamondCounts()
                    DialogHelp.showRewardSuccessDialog(activity)
                },
                {
                    DiamondManager.getInstance().addBalance(20)
                    DiamondPurchaseHelper.incrementAdWatchCount()
                    DiamondManager.getInstance()
                        .addDiamondRecord(DiamondTitle.AdReward, 20)
                })
        }
    }


    /**
     * 打开系统图片选择器
     */
    private fun openImagePicker() {
        MyApplication.appInitialized = true
        val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intent.setType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val chooser = Intent.createChooser(intent, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        try {
            imagePickLauncher?.launch(chooser)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(requireActivity(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
        }
    }

    fun onSwitchChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            binding.swReminder.setBackDrawableRes(R.drawable.btn_switch)
            SignReminderManager.setReminderEnabled(true)
        } else {
            binding.swReminder.setBackColorRes(R.color.rb)
            var activity = requireActivity()
            DialogHelp.showCloseReminderDialog(
                activity,
                { onResult: Boolean ->
                    if (onResult) {
                        SignReminderManager.setReminderEnabled(false)
                    } else {
                        binding.swReminder.setChecked(true)
                    }
                })
        }
    }
    fun refreshMemberViews() {
        val subscribed = ChatConfig.getInstance().isSupported
        // 订阅时隐藏钻石，未订阅时显示
        binding.tvWatchAD.setVisibility(if (subscribed) View.GONE else View.VISIBLE)
        binding.tvAd.setVisibility(if (subscribed) View.GONE else View.VISIBLE)
        binding.ivDiamond.setVisibility(if (subscribed) View.GONE else View.VISIBLE)
        binding.line1.setVisibility(if (subscribed) View.GONE else View.VISIBLE)
        val tpl = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.tvWatchAD.setText(String.format(tpl, *Arrays.copyOf(arrayOf<Any?>(), 1)))
        binding.tvWatchAD.setOnClickListener(::onAdClick)
    }


    override fun onDestroy() {
        imagePickLauncher?.unregister()
        permissionLauncher.unregister()
        avatarHelper.clearViews()
        super.onDestroy()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiamondUpData(carrier: IntCarrier?) {
        if (carrier == null) return
        binding.DiamondCount.setText(carrier.value.toString())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) return

        AnalyticsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        refreshDiamondCounts()
        updateSwitchState()
        refreshMemberViews()
    }


    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        avatarHelper.updateSwitchStates(activity, binding.llPermissions)
        val subscribed = !ChatConfig.getInstance().isSupported && AppServices.isRemoteConfigEnabled()
        binding.lvCount.setVisibility( if (subscribed) View.VISIBLE else View.GONE)
        binding.clSubscribe.setVisibility( if (subscribed) View.VISIBLE else View.GONE)
        updateSwitchState()
        refreshMemberViews()
    }

    fun updateSwitchState() {
        val isEnabled = SignReminderManager.isReminderEnabled()
        if (isEnabled) {
            binding.tvDailyReminds.setVisibility(View.GONE)
            binding.ivCir.setVisibility(View.GONE)
            binding.swReminder.setVisibility(View.GONE)
        } else {
            binding.tvDailyReminds.setVisibility(View.VISIBLE)
            binding.ivCir.setVisibility(View.VISIBLE)
            binding.swReminder.setVisibility(View.VISIBLE)
            val scaleAnim =
                AnimationUtils.loadAnimation(requireActivity(), R.anim.scale_now_mind)
            binding.ivCir.startAnimation(scaleAnim)
            binding.swReminder.setOnCheckedChangeListener { buttonView, isChecked ->
                this.onSwitchChanged(buttonView, isChecked)
            }
            binding.swReminder.setChecked(isEnabled)
        }
    }

    fun refreshDiamondCounts() {
        binding.tvChatCount.setText(DiamondPurchaseHelper.getRemainingQuota().toString())
        binding.DiamondCount.setText(DiamondManager.getInstance().getDiamondCap().toString())
    }

}

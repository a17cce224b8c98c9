package app.gift

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.GiftItemAdapter
import app.binding.DialogNoDiamondBinding
import app.binding.PopGiftListBinding
import app.dialogs.LoadingDialog
import app.robot.AnalyticsHelper as AnalyticsLogger
import app.robot.AppPrefs
import app.robot.DiamondManager
import app.ui.PopupHelper
import app.util.StringDecoder
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.BuyMasonryActivity
import com.nornezo.aifox.core.DialogHelp
import com.nornezo.aifox.database.entity.DiamondTitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.popup.AnimationPopup
import java.io.File
import java.net.URI

class GiftPopManager(val listener: GiftListener) {
    interface GiftListener {
        fun onGiftOpened(key: String, gift: OptionCatalog.Option)
    }

    fun showGift(activity: Activity, gift: OptionCatalog.Option, free: Boolean = false) {
        if (!free && DiamondManager.instance.getDiamondCap() < gift.end) {
            val dialogBinding: DialogNoDiamondBinding =
                DialogNoDiamondBinding.inflate(activity.getLayoutInflater())
            val dialog = DialogHelp.createDialog(
                activity, dialogBinding.getRoot()
            )
            dialogBinding.closeButton.setOnClickListener(View.OnClickListener { v: View? ->
                dialog.dismiss() // 关闭弹窗
            })
            dialogBinding.cancel.setOnClickListener(View.OnClickListener { v: View? ->
                dialog.dismiss() // 取消按钮
            })

            dialogBinding.recharge.setOnClickListener(View.OnClickListener { v: View? ->
                val intent = Intent(activity, BuyMasonryActivity::class.java)
                activity.startActivity(intent)
                dialog.dismiss()
            })
            dialog.show()
            return
        }

        val cachedFile = File(
            Utils.getApp().getCacheDir(), URI(gift.label).getPath()
                .substringAfterLast('/')
        )
        if (cachedFile.exists()) {
            showCachedGiftPopup(activity, gift)
            if (!free) {
                DiamondManager.instance.spendDiamonds(
                    gift.end,
                    DiamondTitle.Gift
                )
            }
            listener.onGiftOpened(gift.key, gift)
            return
        }

        val loadingDialog = LoadingDialog(activity)
        // 加载框被关闭后，下载完成时不再展示礼物
        val keepLoading = booleanArrayOf(true)
        FileDownloader().download(gift.label) { path: String ->
            if (!keepLoading[0]) return@download
            loadingDialog.dismiss()
            showCachedGiftPopup(activity, gift)
            if (!free) {
                DiamondManager.instance.spendDiamonds(
                    gift.end,
                    DiamondTitle.Gift
                )
            }

            listener.onGiftOpened(gift.key, gift)
        }
        loadingDialog.setOnDismissListener(DialogInterface.OnDismissListener { dialog: DialogInterface? ->
            keepLoading[0] = false
        })
        loadingDialog.show()
    }

    fun showCachedGiftPopup(activity: Activity, gift: OptionCatalog.Option) {
        val giftFile = File(
            Utils.getApp().getCacheDir(), URI(gift.label).getPath()
                .substringAfterLast('/')
        )
        if (giftFile.exists() && giftFile.canRead()) {
            val popup = AnimationPopup(activity, giftFile)
            popup.showAsDropDown(if (activity.getWindow() != null) activity.getWindow().getDecorView() else null)
            return
        }

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        giftFile.getAbsolutePath()
    }

    // 显示礼物弹窗，带网络判断、弹窗动画和下载逻辑
    fun showGiftPop(activity: Activity) {
        if (activity.isFinishing() || activity.isDestroyed()) return
        val eventName = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        AnalyticsLogger.logTaggedEvent(eventName)
        // 初始化弹窗布局和适配器
        val popupView = PopGiftListBinding.inflate(activity.getLayoutInflater())

        val adapter = GiftItemAdapter(OptionCatalog.getOptions())
        popupView.giftList.setAdapter(adapter)
        popupView.giftList.setLayoutManager(GridLayoutManager(activity, 3))
        popupView.giftList.setItemAnimator(null)

        // 定时刷新钻石数
        val updateJob = CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                delay(1000)
                withContext(Dispatchers.Main) {
                    popupView.count.setText(DiamondManager.instance.getDiamondCap().toString())
                }
            }
        }

        // 创建并配置弹窗
        val popupWindow =
            PopupHelper.createPopupForView(popupView.getRoot(), activity) {
                updateJob.cancel()
            }
        popupWindow.setAnimationStyle(R.style.BottomPopupAnim)
        popupView.close.setOnClickListener(View.OnClickListener { v: View? ->
            popupWindow.dismiss()
        })
        popupView.closeIcon.setOnClickListener(View.OnClickListener { v: View? ->
            popupWindow.dismiss()
        })
        popupView.count.setText(DiamondManager.instance.getDiamondCap().toString())
        popupView.add.setOnClickListener(View.OnClickListener { v: View? ->
            activity.startActivity(Intent(activity, BuyMasonryActivity::class.java))
        })

        popupView.send.setOnClickListener(View.OnClickListener { v: View? ->
            if (!NetworkUtils.isConnected()) {
                val message = activity.getString(R.string.no_network)
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                return@OnClickListener
            } else {
                if ((AppPrefs.isFreeGiftAvailable()) && adapter.selectedPosition == 0) {
                    popupWindow.dismiss()
                    AppPrefs.setFreeGiftAvailable(false)
                    adapter.getSelectedGift()?.let { this@GiftPopManager.showGift(activity, it, true) }
                } else {
                    adapter.getSelectedGift()?.let {
                        popupWindow.dismiss()
                        this@GiftPopManager.showGift(activity, it, false)
                    }
                }
            }
        })
        popupWindow.showAsDropDown(activity.getWindow().getDecorView())
    }
}

package app.robot

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast

import app.ads2.AdDialogHelper
import app.billing.AppServices as BillingManager
import app.binding.DialogBuyCountListBinding
import app.binding.NoChatCountDialogBinding
import app.data.DatabaseHolder
import app.ui.PopupHelper
import app.util.StringDecoder
import app.view.animateIcon

import com.blankj.utilcode.util.SizeUtils
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.BuyMasonryActivity
import com.nornezo.aifox.core.DialogHelp
import com.nornezo.aifox.core.IntimacyManagement
import com.nornezo.aifox.database.entity.DiamondTitle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DiamondPurchaseHelper {

    // region 聊天次数
    /**
     * 剩余聊天次数减一，减到 0 时发出通知
     */
    @JvmStatic
    fun decrementFrequency() {
        val count = AppPrefs.getChatCount() - 1
        AppPrefs.setChatCount(count)
        if (count == 0) {
            ChatLimitNotifier.onChatsUsedUp()
        }
    }

    /**
     * 每日检查
     * -100 表示尚未初始化：次数置 0 并记录当天
     * 日期与记录的不同时，清空各项每日计数
     */
    @JvmStatic
    fun checkDailyReset() {
        val currentTime = System.currentTimeMillis()

        if (AppPrefs.getChatCount() == -100) {
            AppPrefs.setChatCount(0)
            AppPrefs.setLastResetDay(currentTime / (86400 * 1000))
            ChatHistoryStore.resetDaily()
            AppPrefs.resetShowCount()
            AppPrefs.resetPromptCount()
        } else {
            if (AppPrefs.getLastResetDay() != currentTime / (86400 * 1000)) {
                AppPrefs.setLastResetDay(currentTime / (86400 * 1000))
                IntimacyManagement.clearStorage()
                clearSpendCount()
                clearAdCount()
                clearChatCount()
                setAdWatchCount(0)
                AppPrefs.setCounterU(0)
                AppPrefs.setDailyClaimCount(0)
                AppPrefs.setLastRewardTime(0L)
                AppPrefs.setLastAdTime(0L)
                ChatHistoryStore.resetDaily()
                AppPrefs.resetShowCount()
                AppPrefs.resetPromptCount()

                GlobalScope.launch(Dispatchers.IO) {
                    DatabaseHolder.instance.getStateDao().deleteAll()
                }
            }
        }
    }

    fun getRemainingQuota(): Int {
        return if (AppPrefs.getChatCount() == -100) 0 else AppPrefs.getChatCount()
    }

    fun hasQuota(): Boolean {
        return AppPrefs.getChatCount() > 0
    }

    fun addTenChats() {
        AppPrefs.setChatCount(AppPrefs.getChatCount() + 10)
    }

    fun addChats(amount: Int) {
        AppPrefs.setChatCount(amount + AppPrefs.getChatCount())
    }

    // endregion

    // region mmkv
    fun incrementPurchaseCount() {
        var count = AppPrefs.getKv()?.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: return
        AppPrefs.getKv()?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ++count)
    }

    fun incrementShareCount() {
        var count =
            AppPrefs.getKv()?.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: return
        AppPrefs.getKv()?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ++count)
    }

    fun incrementAdWatchCount() {
        var count = AppPrefs.getKv()?.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: return
        AppPrefs.getKv()?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ++count)
    }

    fun getTrialCount(): Int {
        return AppPrefs.getKv()?.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0
    }

    private fun clearChatCount() {
        AppPrefs.getKv()?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
    }

    fun getPurchaseCount(): Int {
        return AppPrefs.getKv()?.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0
    }

    fun getInviteCount(): Int {
        return AppPrefs.getKv()?.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0
    }

    private fun clearSpendCount() {
        AppPrefs.getKv()?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
    }

    fun getAdWatchCount(): Int {
        return AppPrefs.getKv()?.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0
    }

    private fun clearAdCount() {
        AppPrefs.getKv()?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
    }

    private fun setAdWatchCount(count: Int) {
        AppPrefs.getKv()?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), count)
    }
    // endregion

    // region 买次数 dialog
    /**
     * 数量选择弹窗（30 / 50 / 100 / 300）
     */
    private fun showAmountPicker(
        activity: Activity,
        anchorView: View,
        onAmountSelected: (Int) -> Unit,
        onDismiss: (() -> Unit)? = null
    ) {
        if (activity.isFinishing || activity.isDestroyed) return

        val listBinding = DialogBuyCountListBinding.inflate(LayoutInflater.from(activity))
        val popupWindow = PopupWindow(
            listBinding.root,
            SizeUtils.dp2px(96f),
            SizeUtils.dp2px(160f)
        )
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true

        listBinding.count30Text.setOnClickListener {
            onAmountSelected(30)
            popupWindow.dismiss()
        }
        listBinding.count50Text.setOnClickListener {
            onAmountSelected(50)
            popupWindow.dismiss()
        }
        listBinding.count100Text.setOnClickListener {
            onAmountSelected(100)
            popupWindow.dismiss()
        }
        listBinding.count300Text.setOnClickListener {
            onAmountSelected(300)
            popupWindow.dismiss()
        }

        popupWindow.setOnDismissListener {
            onDismiss?.invoke()
        }

        val offsetX = 0
        val offsetY = -SizeUtils.dp2px(206f)
        popupWindow.showAsDropDown(anchorView, offsetX, offsetY)
    }

    /**
     * 显示消耗钻石 Dialog
     */
    fun showDiamondDialog(
        activity: Activity,
        anchorView: View,
        onDismiss: () -> Unit
    ) {
        if (activity.isFinishing || activity.isDestroyed) return

        val binding = NoChatCountDialogBinding.inflate(LayoutInflater.from(activity))
        val popupView = binding.root

        val popupWindow = PopupHelper.createPopupForView(popupView, activity) {}

        binding.anMiu.animateIcon()
        binding.rw.animateIcon()
        binding.llDiamondsAd.animateIcon()

        binding.tv1.isSelected = true
        binding.tvBuy.isSelected = true
        binding.tv3.isSelected = true
        binding.tvAdSetCount.text =
            String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), *arrayOfNulls<Any>(3))
        // update diamond count
        binding.tvBalance.text = activity.getString(
            R.string.balance_s,
            DiamondManager.instance.getDiamondCap().toString()
        )

        // 关闭按钮
        binding.close.setOnClickListener {
            popupWindow.dismiss()
        }

        binding.tvBuy.setOnClickListener {
            val editAmount = try {
                Integer.parseInt(binding.tvBuyCount.text.toString())
            } catch (e: NumberFormatException) {
                Toast.makeText(
                    activity,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            val costDiamonds = editAmount * 2

            // check inner cost diamond < balance?
            if (costDiamonds > DiamondManager.instance.getDiamondCap()) {
                Toast.makeText(activity, R.string.insufficient2, Toast.LENGTH_SHORT).show()
            } else {
                DiamondManager.instance.spendDiamonds(costDiamonds, DiamondTitle.BuyChats)
                addChats(editAmount)
                onDismiss()
                popupWindow.dismiss()
            }
        }

        // enter the store page, or watch an ad for diamonds
        binding.getMore.setOnClickListener {
            if (BillingManager.isRemoteConfigEnabled()) {
                val intent = Intent(activity, BuyMasonryActivity::class.java)
                activity.startActivity(intent)
            } else {
                if (getAdWatchCount() >= 10) {
                    Toast.makeText(activity, R.string.sx_time, Toast.LENGTH_SHORT).show()
                } else {
                    AdDialogHelper.showRewardAd(
                        activity, {
                            // Update diamonds after ad
                            binding.tvBalance.text = activity.getString(
                                R.string.balance_s,
                                DiamondManager.instance.getDiamondCap().toString()
                            )
                            binding.tvAdSetCount.text = String.format(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                *arrayOfNulls<Any>(3)
                            )
                            DialogHelp.showRewardSuccessDialog(activity)
                        }, {
                            // reward: 20 diamonds
                            DiamondManager.instance.apply {
                                addBalance(20)
                                incrementAdWatchCount()
                                addDiamondRecord(DiamondTitle.AdReward, 20)
                            }
                        })
                }
            }
        }

        // Watch short video for diamonds
        binding.llDiamondsAd.setOnClickListener {
            if (getAdWatchCount() >= 10) {
                Toast.makeText(activity, R.string.sx_time, Toast.LENGTH_SHORT).show()
            } else {
                AdDialogHelper.showRewardAd(
                    activity, {
                        // Update diamonds after ad
                        binding.tvBalance.text = activity.getString(
                            R.string.balance_s,
                            DiamondManager.instance.getDiamondCap().toString()
                        )
                        // update num
                        binding.tvAdSetCount.text = String.format(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            *arrayOfNulls<Any>(3)
                        )
                        DialogHelp.showRewardSuccessDialog(activity)
                    }, {
                        // reward: 20 diamonds
                        DiamondManager.instance.apply {
                            addBalance(20)
                            incrementAdWatchCount()
                            addDiamondRecord(DiamondTitle.AdReward, 20)
                        }
                    })
            }
        }

        // Watch short video for chat
        val watchAdForChatSure =
            binding.root.findViewById<View>(R.id.ll_watchAd_count)
        watchAdForChatSure.setOnClickListener {
            AdDialogHelper.showRewardAd(
                activity, {
                    popupWindow.dismiss()
                }, {
                    addChats(10)
                })
        }

        // pop count dialog
        binding.tvBuyCount.setOnClickListener {
            DialogHelp.showCountInputDialog(activity) { cnt ->
                binding.tvBuyCount.text = cnt.toString()
                binding.tvNeedDiamond.text = activity.getString(R.string.need_s1, "${cnt * 2}")
            }
        }

        binding.sz.setOnClickListener {
            binding.sz.setImageResource(R.drawable.vector_drawable_ic_array_bottom)
            showAmountPicker(
                activity,
                binding.tvBuyCount,
                onAmountSelected = { amount ->
                    binding.tvBuyCount.text = amount.toString()
                    binding.tvNeedDiamond.text =
                        activity.getString(R.string.need_s1, "${amount * 2}")
                },
                onDismiss = {
                    binding.sz.setImageResource(R.drawable.vector_drawable_ic_array_top)
                }
            )
        }
        binding.tvNeedDiamond.text = activity.getString(
            R.string.need_s1,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0)
    }
    // endregion
}

// Chats ran out: records when, for the wait that the chat pages count from
private object ChatLimitNotifier {
    fun onChatsUsedUp() = AppPrefs.setLimitTime(System.currentTimeMillis())
}

package ui.popup

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import app.ads2.AdDialogHelper
import app.binding.DialogBuyCountListBinding
import app.binding.PopupBuyStaminaBinding
import app.robot.ChatConfig
import app.robot.DiamondManager
import app.util.StringDecoder
import com.blankj.utilcode.util.SizeUtils
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.BuyMasonryActivity
import com.nornezo.aifox.core.DialogHelp
import com.nornezo.aifox.database.entity.DiamondTitle

class EnergyPurchasePopup(val activity: Activity, dialogtype: Int = 2) : PopupWindow() {

    private val inflater: LayoutInflater = LayoutInflater.from(activity)
    private val binding: PopupBuyStaminaBinding = PopupBuyStaminaBinding.inflate(inflater)

    // Stamina amount -> diamond price
    val staminaCosts = mutableMapOf<Int, Int>()

    init {
        staminaCosts[30] = 60
        staminaCosts[50] = 90
        staminaCosts[100] = 160

        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        animationStyle = 0

        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.orText.visibility = if (ChatConfig.instance.isSupported) View.GONE else View.VISIBLE
        binding.adButton.visibility = if (ChatConfig.instance.isSupported) View.GONE else View.VISIBLE
        binding.energyCountText.text =  ChatConfig.instance.config.stamina.toString()

        binding.needDiamondText.text = activity.getString(R.string.diamond_count, staminaCosts[30], DiamondManager.instance.getDiamondCap())

        binding.anMiuIcon.setOnClickListener { onArrowClick(it) }

        if (dialogtype == 1) {
            binding.thirdText.setText(R.string.stamina_tip_1)
        } else {
            binding.thirdText.setText(R.string.stamina_tip_2)
        }
        binding.buyText.setOnClickListener { onBuyClick(it) }

        binding.staminaIcon.setOnClickListener { openDiamondShop(it) }
        binding.needDiamondText.setOnClickListener { openShopFromPrice(it) }
        binding.adButton.setOnClickListener { onRewardClick(it) }
    }

    private fun invokeCallback(callback: (() -> Unit)?) {
        callback?.invoke()
    }

    private fun selectThirty(onValueSelected: (Int) -> Unit, popup: PopupWindow, view: View) {
        onValueSelected(30)
        popup.dismiss()
    }

    private fun selectFifty(onValueSelected: (Int) -> Unit, popup: PopupWindow, view: View) {
        onValueSelected(50)
        popup.dismiss()
    }

    private fun selectHundred(onValueSelected: (Int) -> Unit, popup: PopupWindow, view: View) {
        onValueSelected(100)
        popup.dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onArrowClick(view: View) {
        binding.anMiuIcon.setImageResource(R.drawable.vector_drawable_ic_array_bottom)
        val binding = binding
        showPricePicker(activity, binding.buyCountText, {updatePrice(it) }) {
            showArrowUp()
        }
    }

    private fun showArrowUp() {
        binding.anMiuIcon.setImageResource(R.drawable.vector_drawable_ic_array_top)
    }

    private fun updatePrice(price: Int) {
        binding.buyCountText.text = price.toString()
        binding.needDiamondText.text = activity.getString(R.string.diamond_count, staminaCosts[price], DiamondManager.instance.getDiamondCap())
    }

    private fun onBuyClick(view: View) {
        val realValue = try {
            binding.buyCountText.text.toString().toInt()
        } catch (e: NumberFormatException) {
            Toast.makeText(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
            return
        }
        val diamondWallet = DiamondManager.instance
        if (realValue * 2 > diamondWallet.getDiamondCap()) {
            Toast.makeText(activity, R.string.insufficient2, Toast.LENGTH_SHORT).show()
            return
        }
        val cost: Int = staminaCosts[realValue]!!
        diamondWallet.spendDiamonds(cost, DiamondTitle.BuyEnergy)
        ChatConfig.instance.config.addStamina(realValue)
        dismiss()
    }

    private fun openDiamondShop(view: View) {
        val intent = Intent(activity, BuyMasonryActivity::class.java)
        activity.startActivity(intent)
    }

    private fun openShopFromPrice(view: View) {
        val intent = Intent(activity, BuyMasonryActivity::class.java)
        activity.startActivity(intent)
    }

    fun showEnergyDialog(isInsufficient: Boolean = false, callback: () -> Unit) {
        DialogHelp.createDialog(activity, R.layout.dialog_base).apply {

            findViewById<TextView>(R.id.do_you_want).setText(if (isInsufficient) R.string.energy_tip2 else R.string.energy_tip)
            findViewById<TextView>(R.id.tvNo).setOnClickListener { dismissDialog(this, it) }
            findViewById<TextView>(R.id.tvYes).setOnClickListener { confirmDialog(this@apply, callback, it) }
        }.show()
    }

    private fun dismissDialog(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun confirmDialog(dialog: Dialog, callback: () -> Unit, view: View) {
        dialog.dismiss()
        callback()
    }

    // Drop-down list for choosing the stamina amount, anchored above the given view
    fun showPricePicker(activity: Activity, view: View, onValueSelected: (Int) -> Unit, onDismiss: (() -> Unit)?) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            val listBinding = DialogBuyCountListBinding.inflate(LayoutInflater.from(activity))
            val popup = PopupWindow(listBinding.root, SizeUtils.dp2px(96.0f), SizeUtils.dp2px(120.0f))
            popup.isFocusable = true
            popup.isOutsideTouchable = true
            listBinding.count30Text.setOnClickListener { selectThirty(onValueSelected, popup, it) }
            listBinding.count50Text.setOnClickListener { selectFifty(onValueSelected, popup, it) }
            listBinding.count100Text.setOnClickListener { selectHundred(onValueSelected, popup, it) }
            listBinding.count300Text.visibility = View.GONE
            popup.setOnDismissListener { invokeCallback(onDismiss) }
            popup.showAsDropDown(view, 0, -SizeUtils.dp2px(166.0f))
        }
    }

    private fun onRewardClick(view: View) {
        AdDialogHelper.showRewardAd(activity, {dismissPopup()}) { grantFreeEnergy() }
    }

    private fun dismissPopup() {
        dismiss()
    }

    private fun grantFreeEnergy() {
        ChatConfig.instance.config.addStamina(10)
    }

}

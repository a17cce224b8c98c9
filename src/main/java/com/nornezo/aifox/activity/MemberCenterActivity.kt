package com.nornezo.aifox.activity

import app.adapter.MemberAdapter
import app.ads2.AdDialogHelper as InterstitialAds
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.billing.AppServices as BillingManager
import app.billing.PriceFormatter
import app.billing.SubscriptionItem
import app.binding.MemberCenterActivityBinding
import com.google.gson.Gson
import com.nornezo.aifox.R
import com.nornezo.aifox.core.DialogHelp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode
import app.robot.AppPrefs as AppConfig
import app.robot.ChatConfig
import app.robot.IntValue
import app.robot.IntWrapper
import app.ui.LocaleHelper
import app.util.StringDecoder
import app.util.WebPageLauncher

class MemberCenterActivity : AppCompatActivity() {
    var adapter: MemberAdapter? = null
    val binding by lazy { MemberCenterActivityBinding.inflate(layoutInflater) }
    val hasExtraFlag by lazy {
        intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    }
    private var canShowExitDialog = true

    private fun startCountdown(index: Int) {
        val totalSeconds = (600 - (System.currentTimeMillis() - AppConfig.offerStartTime) / 1_000)
        lifecycleScope.launch(Dispatchers.Default) {
            for (i in totalSeconds downTo 1) {
                val minutes = (i / 60)
                val secs = (i % 60)
                withContext(Dispatchers.Main) {
                    adapter?.notifyItemChanged(index, Pair(pad(minutes), pad(secs)))
                }
                var millisLeft = 60L
                while (millisLeft > 0) {
                    withContext(Dispatchers.Main) {
                        adapter?.notifyItemChanged(index, Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), pad(millisLeft)))
                    }
                    millisLeft--
                    delay(16)
                }
                delay(40)
            }
            AppConfig.offerStartTime = 0L
            withContext(Dispatchers.Main) {
                adapter?.setItems(BillingManager.getPremiumItems())
            }
        }
    }

    private fun pad(value: Long): String {
        return if (value < 10) "0$value" else value.toString()
    }

    private fun handleDialogResult(res: Boolean, id: Int) {
        if (!ChatConfig.isSupported) {
            if (id > 0) {
                var current = BillingManager.getPremiumItems().toMutableList()
                var i = 0
                if (res) {
                    i = 1
                    current[i] = BillingManager.premiumProducts[4]
                } else current[i] = BillingManager.premiumProducts[3]
                adapter?.setItems(current)
                adapter?.selectedIndex = i
                startCountdown(i)
            }
        }
    }

    private fun finishSelf() {
        finish()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.createSavedLocaleContext(newBase!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.light(Color.WHITE, Color.TRANSPARENT),
        )
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            return@setOnApplyWindowInsetsListener applyWindowInsets(v, insets)
        }
        EventBus.getDefault().register(this)
        if (!AppConfig.hasOpenedMemberCenter) AppConfig.hasOpenedMemberCenter = true
        binding.backButton.setOnClickListener { onBackButtonClick(it) }
        binding.tipText.setOnClickListener { onToolbarBackClick(it) }
        binding.privacyPolicyText.setOnClickListener { openTermsPage(it) }
        binding.termsOfUseText.setOnClickListener { openPrivacyPage(it) }
        binding.restoreText.setOnClickListener { onRestoreClick(it) }
        binding.privacyPolicyText.isSelected = true
        binding.termsOfUseText.isSelected = true
        binding.restoreText.isSelected = true
        setupMemberList()
    }

    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, 0, bars.right, bars.bottom)
        return insets
    }

    private fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    private fun onToolbarBackClick(view: View) {
        onBackPressed()
    }

    private fun openTermsPage(view: View) {
        WebPageLauncher.openWebPageOne(this)
    }

    private fun openPrivacyPage(view: View) {
        WebPageLauncher.openWebPageTwo(this)
    }

    private fun onRestoreClick(view: View) {
        if (!ChatConfig.isSupported)
            Toast.makeText(this@MemberCenterActivity, R.string.tvRestore_1, Toast.LENGTH_SHORT).show()
        else Toast.makeText(this@MemberCenterActivity, R.string.tvRestore_2, Toast.LENGTH_SHORT).show()
    }

    private fun bindProductPrice(product: SubscriptionItem) {
        if (product.productDetails == null) return Toast.makeText(
            this@MemberCenterActivity,
            R.string.buy_tip,
            Toast.LENGTH_SHORT).show()
        else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Gson().toJson(product.productDetails)
        }
        binding.dayText.text = getString(
            R.string.day_price,
            product.productDetails?.let {
                PriceFormatter.formatMonthlyPrice(
                    it,
                    product.durationDays
                )
            })
    }

    private fun onPurchaseClick(products: List<SubscriptionItem>, view: View) {
        adapter ?: return
        if (products[adapter!!.selectedIndex].productDetails == null) return
        if (ChatConfig.isSupported)
            return Toast.makeText(this, R.string.member_1, Toast.LENGTH_SHORT).show()
        BillingManager.showPurchaseMessage(products[adapter!!.selectedIndex].productId)
        BillingManager.launchPurchaseFlow(
            this, products[adapter!!.selectedIndex].productDetails!!
        )
    }

    private fun setupMemberList() {
        if (AppConfig.offerStartTime != 0L) {
            if (AppConfig.offerStartTime + 10 * 60 * 1_000 < System.currentTimeMillis()) AppConfig.offerStartTime = 0L
        }
        val products = BillingManager.getPremiumItems().toMutableList()
        binding.memberList.itemAnimator = null
        if (products.isNotEmpty()) {
            var selected = 1
            if (AppConfig.offerStartTime != 0L) {
                when (AppConfig.kv?.decodeInt(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0
                )) {
                    0 -> {
                        products[selected] = BillingManager.premiumProducts[4]
                    }
                    else -> {
                        selected = 0
                        products[selected] = BillingManager.premiumProducts[3]
                    }
                }
                adapter = MemberAdapter(products)
                adapter!!.selectedIndex = selected
                startCountdown(selected)
            } else adapter = MemberAdapter(products)
            binding.memberList.adapter = adapter
            binding.memberList.layoutManager = GridLayoutManager(this, 3)
            adapter?.setOnBind { bindProductPrice(it) }
            adapter?.selectedIndex = 1
            binding.subscribeButton.setOnClickListener {
                onPurchaseClick(products, it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        overridePendingTransition(0, 0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubSuccessful(event: IntWrapper?) {
        event ?: return
        adapter?.setItems(BillingManager.getPremiumItems())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadSuccessful(event: IntValue?) {
        event ?: return
        setupMemberList()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        when {
            canShowExitDialog && (!ChatConfig.isSupported
                    && AppConfig.getShowCount() < 3
                    && AppConfig.offerStartTime == 0L) -> {
                canShowExitDialog = false
                DialogHelp.showOfferDialog(this@MemberCenterActivity) { res, id ->
                    handleDialogResult(res, id)
                }
            }
            else -> {
                if (!ChatConfig.isSupported && hasExtraFlag)
                    InterstitialAds.showOnBack(this@MemberCenterActivity) {
                        finishSelf()
                    }
                else super.onBackPressed()
            }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}

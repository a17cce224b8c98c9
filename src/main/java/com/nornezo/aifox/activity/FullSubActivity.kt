package com.nornezo.aifox.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.billing.AppServices as BillingManager
import app.billing.SubscriptionItem
import app.billing.PriceFormatter.extractCurrencyPrefix
import app.billing.PriceFormatter.formatMonthlyPrice
import app.billing.PriceFormatter.formatPrice
import app.robot.AnalyticsHelper as AnalyticsLogger
import app.robot.AppPrefs
import com.blankj.utilcode.util.SizeUtils
import com.nornezo.aifox.R
import app.binding.AnnualMeetingDiscountBinding
import kotlin.random.Random
import ne.TextEffects
import app.ui.LocaleHelper
import app.ads2.AdManager

class FullSubActivity : AppCompatActivity() {
    private val binding by lazy {
        AnnualMeetingDiscountBinding.inflate(layoutInflater)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.createSavedLocaleContext(newBase!!))
    }

    override fun onBackPressed() {
        AdManager.showAd(this@FullSubActivity){
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // 启用沉浸式系统栏
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.light(
                android.graphics.Color.WHITE,
                android.graphics.Color.TRANSPARENT
            )
        )
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v: View, i: WindowInsetsCompat ->
            val bars = i.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(bars.left, 0, bars.right, bars.bottom)  // 只处理左、右、下边距
            // 设置顶部padding
            binding.padTop.setPadding(0, bars.top, 0, 0)
            i
        }

        // 随机选择广告文案
        val randomIndex = Random.nextInt(2) // 0=年付费, 1=月付费
        // 由抽选结果选中年订阅与月订阅
        val (yearlySub, monthlySub) = selectProducts(randomIndex)
        if (yearlySub?.productDetails == null || monthlySub.productDetails == null) {
            return  // 产品未加载，不做任何处理
        }

        val yearTextResId = if (randomIndex == 0) {
            R.string.year_1
        } else {
            R.string._2_99_month
        }

        // 根据选择埋点
        if (randomIndex == 0) {
            AnalyticsLogger.logLabelEvent(app.util.StringDecoder.a(byteArrayOf(), byteArrayOf()))
        } else {
            AnalyticsLogger.logLabelEvent(app.util.StringDecoder.a(byteArrayOf(), byteArrayOf()))
        }
        binding.tvJust.text = getString(R.string.just_1_day2)
            .replace(app.util.StringDecoder.a(byteArrayOf(), byteArrayOf()), formatMonthlyPrice(yearlySub.productDetails!!, yearlySub.durationDays))
        TextEffects.applyStrikeThrough(binding.tvOriginalPrice)
        binding.tvOriginalPrice.text = monthlySub.productDetails?.let {
            formatPrice(it)
        } ?: ""
        binding.monty.text =
            getString(yearTextResId).replace(app.util.StringDecoder.a(byteArrayOf(), byteArrayOf()), yearlySub.productDetails?.let { formatPrice(it) } ?: "")
        val currencySymbol = yearlySub.productDetails?.let {
            extractCurrencyPrefix(it)
        } ?: ""
        val yearly = afterDelimiter(getString(yearTextResId))
        TextEffects.applyTextSizes(
            binding.monty,
            listOf(
                currencySymbol to SizeUtils.sp2px(30f),
                yearly to SizeUtils.sp2px(20f)
            )
        )

        AppPrefs.markFullSubShown()
        binding.btnKeepOff.setOnClickListener {
            AnalyticsLogger.logLabelEvent(app.util.StringDecoder.a(byteArrayOf(), byteArrayOf()))
            BillingManager.launchPurchaseFlow(this,yearlySub.productDetails!!)
        }

        binding.close.setOnClickListener {
            onBackPressed()
        }

        val animation = AnimationUtils.loadAnimation(this, R.anim.scale_animation)
        binding.btnKeepOff.startAnimation(animation)
    }


    /**
     * 由抽选结果选中年订阅与月订阅
     * @param randomIndex 0=选年/yearly,1=选月/monthly
     */
    fun selectProducts(randomIndex: Int): Pair<SubscriptionItem?, SubscriptionItem> {
        return when (randomIndex) {
            0 -> Pair(
                BillingManager.findPremiumProduct(BillingManager.premiumProductId),
                BillingManager.premiumProducts[1]
            )

            else -> Pair(
                BillingManager.findPremiumProduct(BillingManager.lifetimeProductId),
                BillingManager.premiumProducts[0]
            )
        }
    }

    fun afterDelimiter(s: String): String {
        return s.substringAfter(app.util.StringDecoder.a(byteArrayOf(), byteArrayOf()))
    }

    override fun onResume() {
        super.onResume()
        overridePendingTransition(0, 0)
    }

    companion object {
        var sawPrompt = true
    }

}

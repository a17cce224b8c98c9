package com.nornezo.aifox.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.DiamondOfferAdapter
import app.ads2.AdDialogHelper
import app.binding.ActivityBuyMasonryBinding
import app.billing.AppServices as BillingManager
import app.billing.ProductItem
import app.robot.AnalyticsHelper as AnalyticsLogger
import app.robot.AppPrefs
import app.robot.ChatConfig
import app.robot.DiamondManager
import app.robot.DiamondPurchaseHelper
import app.robot.IntCarrier
import app.robot.IntHolder
import app.robot.ProductQueryEvent
import app.ui.LocaleHelper
import app.util.StringDecoder
import com.nornezo.aifox.R
import com.nornezo.aifox.core.DialogHelp
import com.nornezo.aifox.database.entity.DiamondTitle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BuyMasonryActivity : AppCompatActivity() {
    val binding by lazy { ActivityBuyMasonryBinding.inflate(layoutInflater) }
    private var backPressEnabled = true
    var adapter: DiamondOfferAdapter?= null
    private val countdownSeconds = 60

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.createSavedLocaleContext(newBase))
    }

    override fun onBackPressed() {
        if (backPressEnabled) {
            backPressEnabled = false

            if (
                AppPrefs.sessionTime == 0L&&
                BillingManager.diamondProducts[7].productDetails != null&&
                AppPrefs.offerDialogCount < 2 &&
                System.currentTimeMillis()>=AppPrefs.lastOfferDialogTime+60 * 60 * 1000
            ) {
                DialogHelp.showExitOfferDialog(this@BuyMasonryActivity) {
                    replaceWithBackupAd(this@BuyMasonryActivity)
                }
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        enableEdgeToEdge()
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        EventBus.getDefault().register(this)

        val decode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val decode1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        AppPrefs.sessionTime
        initView()
        binding.ivBack.setOnClickListener {
         onBackPressed()
        }
        binding.goToPro.setOnClickListener {
            startActivity(Intent(this, MemberCenterActivity::class.java))
        }
        binding.ivDraft.setOnClickListener {
            startActivity(Intent(this, TransactionDetailsActivity::class.java))
        }

        binding.clDiamondSet.visibility = if(ChatConfig.isSupported){View.GONE}else{View.VISIBLE}
        binding.llDiamondsAd.setOnClickListener {
            onRewardButtonClicked(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initView(){
        val decode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val decode1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.tvAdSetCount.text = decode.format(DiamondPurchaseHelper.getAdWatchCount().toString(),decode1)
        binding.llVipBanner.setBackgroundResource(if(ChatConfig.isSupported){R.drawable.bg_balance_1}else{R.drawable.shape_bug_mosonry_4})
        binding.tipBuyDiamond.text = if(ChatConfig.isSupported){getString(R.string.get_10_extra_diamonds_with_membership2)}else{getString(R.string.get_10_extra_diamonds_with_membership)}
        binding.goToPro.visibility = if(ChatConfig.isSupported){View.GONE}else{ View.VISIBLE}
        binding.tvMasonryCount.text = DiamondManager.getDiamond().toString()
        binding.diamondsList.layoutManager = GridLayoutManager(this, 3)
        refreshProductList()

        // After a delay, offer the backup product once if it is available
        lifecycleScope.launch(Dispatchers.IO) {
            delay(countdownSeconds * 1000L)
            withContext(Dispatchers.Main){
                if (
                    AppPrefs.sessionTime == 0L&&
                    BillingManager.diamondProducts[7].productDetails != null&&
                    AppPrefs.offerDialogCount < 2 &&
                    System.currentTimeMillis()>=AppPrefs.lastOfferDialogTime+60 * 60 * 1000&&
                    !AdDialogHelper.isBackupAdReady()){
                    backPressEnabled = false
                    DialogHelp.showExitOfferDialog(this@BuyMasonryActivity){
                        replaceWithBackupAd(this@BuyMasonryActivity)
                    }
                }
            }
        }
    }

    // Counts down the rest of the one-hour offer and refreshes the item at position every second
    private fun startCountdown(position:Int) {
        val recordTime = AppPrefs.sessionTime
        val passedTime = System.currentTimeMillis() - recordTime
        val remainingTime = (60 * 60) - (passedTime / 1000)

        lifecycleScope.launch(Dispatchers.IO) {
            var remaining = remainingTime
            while (remaining>0){
                val minutes = remaining / 60
                val seconds = remaining % 60
                withContext(Dispatchers.Main){
                    val minuteStr = if (minutes < 10) "0$minutes" else minutes.toString()
                    val secondStr = if (seconds < 10) "0$seconds" else seconds.toString()
                    adapter?.notifyItemChanged(position, minuteStr to secondStr)
                }
                delay(1000)
                remaining -= 1
            }

            withContext(Dispatchers.Main){
                val currentProducts = BillingManager.getVisibleDiamondProducts()
                adapter?.setItems(currentProducts)
            }
            AppPrefs.setSessionTime(0L)
        }
    }

    private fun refreshProductList() {
        if (AppPrefs.sessionTime != 0L) {
            if (System.currentTimeMillis() - AppPrefs.sessionTime > 60 * 60 * 1000) {
                AppPrefs.setSessionTime(0)
            }
        }

        val currentProducts = BillingManager.getVisibleDiamondProducts()
        if (currentProducts.size > 2 &&
            BillingManager.diamondProducts[7].productDetails != null&&
            AppPrefs.sessionTime != 0L) {
            currentProducts[2] = BillingManager.diamondProducts[7]
            startCountdown(2)
        }

        adapter = DiamondOfferAdapter(currentProducts)
        binding.diamondsList.adapter = adapter
        adapter?.onItemClick = {
            onPurchaseResult(this,it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiamondPurchaseSuccessful(product: IntHolder?){
        product?.let {
            val currentProducts = BillingManager.getVisibleDiamondProducts()
            if (currentProducts.size > 2&&
                BillingManager.diamondProducts[7].productDetails != null&&
                AppPrefs.sessionTime != 0L) {
                currentProducts[2] = BillingManager.diamondProducts[7]
                startCountdown(2)
            }
            adapter?.setItems(currentProducts)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadSuccessful(product: ProductQueryEvent?){
        product?.let {
            refreshProductList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiamondUpData(carrier: IntCarrier?){
        carrier?: return
        binding.tvMasonryCount.text = carrier.value.toString()
    }



    companion object {
        fun onRewardButtonClicked(activity: BuyMasonryActivity) {
            if(DiamondPurchaseHelper.getAdWatchCount()>=10){
                Toast.makeText(activity, R.string.sx_time, Toast.LENGTH_SHORT).show()
                return
            }
            AdDialogHelper.showRewardedAd(
                activity,
                {
                    onAdRewardGranted(activity)
                },
                {
                    grantAdReward()
                }
            )

        }

        fun onPurchaseResult(activity: Activity,product: ProductItem){
            if(product.productDetails == null){
                Toast.makeText(activity, R.string.buy_tip, Toast.LENGTH_SHORT).show()
            }else{
                val biStatus = if(product.isAutoRenew){
                    val decode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    decode+product.units
                }else{
                    val decode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    decode+product.units
                }
                AnalyticsLogger.logLabelEvent(biStatus)
                BillingManager.launchPurchaseFlow(activity,product.productDetails!!)
            }
        }

        private fun grantAdReward() {
            DiamondManager.addBalance( 20)
            DiamondPurchaseHelper.incrementAdWatchCount()
            DiamondManager.addDiamondRecord(DiamondTitle.AdReward, 20)
        }

        private fun onAdRewardGranted(activity: BuyMasonryActivity) {
            val decode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val decode1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            activity.binding.tvAdSetCount.text = decode.format(DiamondPurchaseHelper.getAdWatchCount().toString(),decode1)
            EventBus.getDefault().post(IntCarrier(DiamondManager.getDiamond()))
            DialogHelp.showRewardSuccessDialog(activity)
        }

        // Puts the backup offer into slot 2 and starts its countdown
        private fun replaceWithBackupAd(activity: BuyMasonryActivity) {
            val currentProducts = BillingManager.getVisibleDiamondProducts().toMutableList()
            if (currentProducts.size > 2) currentProducts[2] = BillingManager.diamondProducts[7]
            activity.adapter?.setItems(currentProducts)
            activity.startCountdown(2)
        }


    }
}

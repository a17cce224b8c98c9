package app.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import app.robot.AnalyticsHelper as AnalyticsLogger
import app.robot.AppPrefs
import app.util.StringDecoder

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.nornezo.aifox.MyApplication
import com.nornezo.aifox.R
import com.nornezo.aifox.core.DialogHelp

object RateAppHelper {
    @JvmField
    val RATED_KEY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val LAST_PROMPT_TIME_KEY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val PROMPT_COUNT_KEY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    var pending = false

    var dialogShowing = false

    @JvmStatic
    fun showRatePrompt(context: Context) {
        if (!pending || !shouldShowRatePrompt()) {
            pending = false
            return
        }

        AppPrefs.kv?.encode(LAST_PROMPT_TIME_KEY, System.currentTimeMillis())
        AppPrefs.kv?.encode(PROMPT_COUNT_KEY, (AppPrefs.kv?.decodeInt(PROMPT_COUNT_KEY, 0) ?: 0) + 1)

        val rateDialog: Dialog = DialogHelp.createDialog(context, R.layout.dialo_reg)
        val goPlayText = rateDialog.findViewById<TextView>(R.id.go_play)
        val closeImage = rateDialog.findViewById<ImageView>(R.id.close)
        val star1 = rateDialog.findViewById<ImageView>(R.id.rga)
        val star2 = rateDialog.findViewById<ImageView>(R.id.rgb)
        val star3 = rateDialog.findViewById<ImageView>(R.id.rgc)
        val star4 = rateDialog.findViewById<ImageView>(R.id.rgd)
        val star5 = rateDialog.findViewById<ImageView>(R.id.rge)
        val tvTitle = rateDialog.findViewById<TextView>(R.id.tvTitle)
        val tvContext = rateDialog.findViewById<TextView>(R.id.tv_context)
        val regImage = rateDialog.findViewById<ImageView>(R.id.reg_Image)
        val bestTv = rateDialog.findViewById<TextView>(R.id.bestTv)
        val ivs = rateDialog.findViewById<ImageView>(R.id.ivs)

        var selectedRating = 0
        tvContext.setText(R.string.t0)

        star1.setOnClickListener {
            selectRating1(star1, star2, star3, star4, star5, tvTitle, tvContext, regImage, bestTv, ivs, it).let {
                selectedRating = it
            }
        }
        star2.setOnClickListener {
            selectRating2(star1, star2, star3, star4, star5, tvTitle, tvContext, regImage, bestTv, ivs, it).let {
                selectedRating = it
            }
        }
        star3.setOnClickListener {
            selectRating3(star1, star2, star3, star4, star5, tvTitle, tvContext, regImage, bestTv, ivs, it).let {
                selectedRating = it
            }
        }
        star4.setOnClickListener {
            selectRating4(star1, star2, star3, star4, star5, tvTitle, tvContext, regImage, bestTv, ivs, it).let {
                selectedRating = it
            }
        }
        star5.setOnClickListener {
            selectRating5(star1, star2, star3, star4, star5, tvTitle, tvContext, regImage, bestTv, ivs, it).let {
                selectedRating = it
            }
        }

        goPlayText.setOnClickListener {
            onSubmitClick(selectedRating, rateDialog, context, it)
        }
        closeImage.setOnClickListener {
            onCloseClick(rateDialog, it)
        }

        animateStars(context, star1, star2, star3, star4, star5)
        rateDialog.setOnDismissListener { onDialogDismissed(it) }
        dialogShowing = true
        rateDialog.show()
        pending = false
    }

    private fun selectRating1(
        star1: ImageView, star2: ImageView, star3: ImageView, star4: ImageView, star5: ImageView,
        tvTitle: TextView, tvContext: TextView, regImage: ImageView, bestTv: TextView, ivs: ImageView,
        view: View
    ): Int {
        star1.setImageResource(R.mipmap.checked)
        star2.setImageResource(R.mipmap.check)
        star3.setImageResource(R.mipmap.check)
        star4.setImageResource(R.mipmap.check)
        star5.setImageResource(R.mipmap.check)
        tvTitle.setText(R.string.t1_title)
        tvContext.setText(R.string.t1_content)
        regImage.setImageResource(R.mipmap.t1)
        tvTitle.visibility = View.VISIBLE
        bestTv.visibility = View.GONE
        ivs.visibility = View.GONE
        return 1
    }

    private fun selectRating2(
        star1: ImageView, star2: ImageView, star3: ImageView, star4: ImageView, star5: ImageView,
        tvTitle: TextView, tvContext: TextView, regImage: ImageView, bestTv: TextView, ivs: ImageView,
        view: View
    ): Int {
        star1.setImageResource(R.mipmap.checked)
        star2.setImageResource(R.mipmap.checked)
        star3.setImageResource(R.mipmap.check)
        star4.setImageResource(R.mipmap.check)
        star5.setImageResource(R.mipmap.check)
        tvTitle.visibility = View.VISIBLE
        tvTitle.setText(R.string.t2_title)
        tvContext.setText(R.string.t2_content)
        regImage.setImageResource(R.mipmap.t2)
        bestTv.visibility = View.GONE
        ivs.visibility = View.GONE
        return 2
    }

    private fun selectRating3(
        star1: ImageView, star2: ImageView, star3: ImageView, star4: ImageView, star5: ImageView,
        tvTitle: TextView, tvContext: TextView, regImage: ImageView, bestTv: TextView, ivs: ImageView,
        view: View
    ): Int {
        star1.setImageResource(R.mipmap.checked)
        star2.setImageResource(R.mipmap.checked)
        star3.setImageResource(R.mipmap.checked)
        star4.setImageResource(R.mipmap.check)
        star5.setImageResource(R.mipmap.check)
        tvTitle.visibility = View.VISIBLE
        tvTitle.setText(R.string.t3_title)
        tvContext.setText(R.string.t3_content)
        regImage.setImageResource(R.mipmap.t3)
        bestTv.visibility = View.GONE
        ivs.visibility = View.GONE
        return 3
    }

    private fun selectRating4(
        star1: ImageView, star2: ImageView, star3: ImageView, star4: ImageView, star5: ImageView,
        tvTitle: TextView, tvContext: TextView, regImage: ImageView, bestTv: TextView, ivs: ImageView,
        view: View
    ): Int {
        star1.setImageResource(R.mipmap.checked)
        star2.setImageResource(R.mipmap.checked)
        star3.setImageResource(R.mipmap.checked)
        star4.setImageResource(R.mipmap.checked)
        star5.setImageResource(R.mipmap.check)
        tvTitle.visibility = View.VISIBLE
        tvTitle.setText(R.string.t4_title)
        tvContext.setText(R.string.t4_content)
        regImage.setImageResource(R.mipmap.t4)
        bestTv.visibility = View.GONE
        ivs.visibility = View.GONE
        return 4
    }

    private fun selectRating5(
        star1: ImageView, star2: ImageView, star3: ImageView, star4: ImageView, star5: ImageView,
        tvTitle: TextView, tvContext: TextView, regImage: ImageView, bestTv: TextView, ivs: ImageView,
        view: View
    ): Int {
        star1.setImageResource(R.mipmap.checked)
        star2.setImageResource(R.mipmap.checked)
        star3.setImageResource(R.mipmap.checked)
        star4.setImageResource(R.mipmap.checked)
        star5.setImageResource(R.mipmap.checked)
        tvTitle.visibility = View.VISIBLE
        tvTitle.setText(R.string.t5_title)
        tvContext.setText(R.string.t5_content)
        regImage.setImageResource(R.mipmap.t5)
        bestTv.visibility = View.GONE
        ivs.visibility = View.GONE
        return 5
    }

    private fun onSubmitClick(
        selectedRating: Int,
        rateDialog: Dialog,
        context: Context,
        view: View
    ) {
        if (selectedRating == 0) return // No rating selected

        rateDialog.dismiss()
        AppPrefs.kv?.encode(RATED_KEY, true)

        if (selectedRating <= 4) {
            AnalyticsLogger.logTaggedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            Toast.makeText(context, R.string.score_successfully, Toast.LENGTH_SHORT).show()
        } else {
            AnalyticsLogger.logTaggedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            openMarket(context)
        }
    }

    private fun onCloseClick(rateDialog: Dialog, view: View) {
        AnalyticsLogger.logTaggedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        rateDialog.dismiss()
    }

    private fun onDialogDismissed(dialog: DialogInterface) {
        dialogShowing = false
    }

    fun shouldShowRatePrompt(): Boolean {
        if (AppPrefs.kv?.decodeBool(RATED_KEY, false) == true) return false

        val lastPromptTime = AppPrefs.kv?.decodeLong(LAST_PROMPT_TIME_KEY) ?: 0L
        val promptCount = AppPrefs.kv?.decodeInt(PROMPT_COUNT_KEY, 0) ?: 0

        return lastPromptTime == 0L || promptCount == 0 ||
                (promptCount == 1 && System.currentTimeMillis() - lastPromptTime > 86400000L) ||
                System.currentTimeMillis() - lastPromptTime > 172800000L
    }

    fun openMarket(context: Context) {
        try {
            val uri = Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + context.packageName)
            val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), uri).apply {
                `package` = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            MyApplication.appInitialized = true
            ActivityUtils.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    fun animateStars(
        context: Context,
        star1: ImageView, star2: ImageView, star3: ImageView, star4: ImageView, star5: ImageView
    ) {
        object : CountDownTimer(1300L, 240L) {
            private var time = 0

            override fun onTick(millisUntilFinished: Long) {
                when (time) {
                    0 -> {
                        star1.setImageResource(R.mipmap.checked)
                        star1.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_mp))
                    }

                    1 -> {
                        star2.setImageResource(R.mipmap.checked)
                        star2.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_mp))
                    }

                    2 -> {
                        star3.setImageResource(R.mipmap.checked)
                        star3.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_mp))
                    }

                    3 -> {
                        star4.setImageResource(R.mipmap.checked)
                        star4.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_mp))
                    }

                    4 -> {
                        star5.setImageResource(R.mipmap.checked)
                        star5.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_mp))
                    }
                }
                time++
            }

            override fun onFinish() {
                star1.clearAnimation()
                star2.clearAnimation()
                star3.clearAnimation()
                star4.clearAnimation()
                star5.clearAnimation()
                star1.setImageResource(R.mipmap.check)
                star2.setImageResource(R.mipmap.check)
                star3.setImageResource(R.mipmap.check)
                star4.setImageResource(R.mipmap.check)
                star5.setImageResource(R.mipmap.check)
            }
        }.start()
    }

}

package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.binding.LayoutRecordBinding
import app.ui.VoiceRecorder
import app.util.StringDecoder
import com.nornezo.aifox.R
import kotlin.math.sqrt

class RecordingDialog(
    val activity: Activity,
    private val onComplete: () -> Unit
) : Dialog(activity) {

    private val binding by lazy { LayoutRecordBinding.inflate(LayoutInflater.from(context)) }

    private val handler = Handler()
    private var shouldComplete = true
    private var isAboveActivity = false

    private val levelUpdater = object : Runnable {
        override fun run() {
            if (!isShowing) return

            val amplitude = VoiceRecorder.getAmplitude()
            val level = sqrt(amplitude / 15000f).coerceIn(0f, 1f)
            binding.pulseIndicator.setLevel(level)

            handler.postDelayed(this, 50)
        }
    }

    companion object {
        private var instance: RecordingDialog? = null
        private var panelShown = false

        @Synchronized
        fun show(activity: Activity, onComplete: () -> Unit) {
            if (instance?.isShowing == true) return
            instance = RecordingDialog(activity, onComplete)
            instance?.show()
        }

        @Synchronized
        fun forwardTouch(event: MotionEvent) {
            instance?.handleRawTouch(event)
        }

        fun setPanelShown(value: Boolean) {
            panelShown = value
        }

        fun isPanelShown(): Boolean = panelShown

        @Synchronized
        fun dismissCurrent() {
            instance?.dismiss()
            instance = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.pulseIndicator.startPulse()
        handler.post(levelUpdater)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
            dimAmount = 0f
        }

        VoiceRecorder.start(activity, binding.root.context)
        setOnShowListener { panelShown = true }

        setOnDismissListener {
            handler.removeCallbacks(levelUpdater)
            VoiceRecorder.stopRecording()
            if (shouldComplete) onComplete()
            panelShown = false
            instance = null
        }

        // Close the panel automatically after 15 seconds
        Handler().apply {
            postDelayed({
                if (isShowing) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    dismiss()
                }
            }, 15_000L)
        }
    }

    fun handleRawTouch(event: MotionEvent) {
        val location = IntArray(2)
        binding.bottomIcon.getLocationOnScreen(location)
        val iconY = location[1]

        val isNowAbove = event.rawY < iconY
        if (isNowAbove != isAboveActivity) {
            isAboveActivity = isNowAbove
            if (isNowAbove) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                binding.soundAnimIcon.setImageResource(R.drawable.vector_drawable_ic_sound_2)
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                binding.soundAnimIcon.setImageResource(R.drawable.vector_drawable_ic_sound_1)
            }
        }

        if (isAboveActivity && event.action == MotionEvent.ACTION_UP) {
            shouldComplete = false
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            dismiss()
        } else if (event.action == MotionEvent.ACTION_UP) {
            shouldComplete = true
            dismiss()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    fun sendTouchPulse(view: View) {
        val downTime = SystemClock.uptimeMillis()
        val eventTime = SystemClock.uptimeMillis()

        val touch = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_UP, 0f, 0f, 0)
        view.dispatchTouchEvent(touch)
        touch.recycle()

        view.postDelayed({
            val startTime = downTime + 100
            val endTime = eventTime + 100

            val downEvent = MotionEvent.obtain(startTime, endTime, MotionEvent.ACTION_DOWN, 0f, 0f, 0)
            view.dispatchTouchEvent(downEvent)
            downEvent.recycle()
        }, 16)
    }
}

package app.robot

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import app.binding.GuildChatBinding
import app.binding.GuildChatBinding2
import app.ui.KeyboardVisibilityListener
import app.util.StringDecoder
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Helper that shows the bottom PopupWindow instances and adjusts their layout
 * to the soft keyboard.
 */
object PopupHelper {

    /**
     * Shows the input popup; once it is dismissed, the sheet popup is shown.
     */
    fun showInputPopup(activity: Activity, bottomInset: Int) {
        if (activity.isFinishing || activity.isDestroyed) return

        val inflater = activity.layoutInflater
        val binding = GuildChatBinding.inflate(inflater)
        val contentView = binding.root

        val popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            isOutsideTouchable = true
        }

        KeyboardUtils.hideSoftInput(binding.mainLayout)

        val keyboardListener = KeyboardVisibilityListener(binding.mainLayout)
        val callback = KeyboardCallback(binding)
        keyboardListener.setKeyboardListener(callback)

        // Dim background
        val window = activity.window
        val attributes = window.attributes
        attributes.alpha = 0.5f
        window.attributes = attributes

        popupWindow.setOnDismissListener {
            showSheet(activity, bottomInset) // Show the sheet version
        }

        // Close button listener
        binding.closeView.setOnClickListener {
            onDoneClick(popupWindow, keyboardListener, callback)
        }

        popupWindow.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Shows the sheet popup (bottom sheet style).
     */
    fun showSheet(activity: Activity, bottomInset: Int) {
        if (activity.isFinishing || activity.isDestroyed) return

        val inflater = activity.layoutInflater
        val binding = GuildChatBinding2.inflate(inflater)
        val contentView = binding.root

        val popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            isOutsideTouchable = true
        }

        binding.close.setOnClickListener { popupWindow.dismiss() }
        binding.clSender.setPadding(0, 0, 0, bottomInset)

        val keyboardListener = KeyboardVisibilityListener(binding.main)
        val callback = PopupCallback(popupWindow, binding)
        keyboardListener.setKeyboardListener(callback)

        popupWindow.setOnDismissListener {
            keyboardListener.removeKeyboardListener(callback)
            // Reset window alpha
            val attributes = activity.window.attributes
            attributes.alpha = 1.0f
            activity.window.attributes = attributes
        }

        popupWindow.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Callback for keyboard visibility changes of the input popup.
     */
    class KeyboardCallback(
        private val binding: GuildChatBinding
    ) : KeyboardVisibilityListener.KeyboardListener {

        override fun onKeyboardOpened(keyboardHeightInPx: Int) {
            binding.senderLayout.setPadding(
                0, 0, 0, keyboardHeightInPx
            )
        }

        override fun onKeyboardClosed() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Reset padding
            binding.senderLayout.setPadding(0, 0, 0, 0)
            KeyboardUtils.hideSoftInput(binding.mainLayout)
        }
    }

    /**
     * Callback for keyboard visibility changes of the sheet popup.
     */
    class PopupCallback(
        private val popupWindow: PopupWindow,
        private val binding: GuildChatBinding2
    ) : KeyboardVisibilityListener.KeyboardListener {

        override fun onKeyboardOpened(keyboardHeightInPx: Int) {
            if (!popupWindow.isShowing) return
            binding.clSender.setPadding(0, 0, 0, keyboardHeightInPx)
        }

        override fun onKeyboardClosed() {
            if (!popupWindow.isShowing) return
            binding.clSender.setPadding(0, 0, 0, 0)
            popupWindow.dismiss()
        }
    }

    /**
     * Dismisses the popup and unregisters the keyboard callback.
     */
    private fun onDoneClick(
        popupWindow: PopupWindow,
        keyboardListener: KeyboardVisibilityListener,
        callback: KeyboardCallback
    ) {
        popupWindow.dismiss()
        keyboardListener.removeKeyboardListener(callback)
    }
}

package app.robot

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.PopupWindow
import app.binding.LayoutChatSetBinding
import com.kyleduo.switchbutton.SwitchButton
import com.nornezo.aifox.R
import com.nornezo.aifox.network.output.RobotConfig

/**
 * Full-screen popup holding three preference switches.
 */
object SwitchPopup {

    private fun onFirstSwitchChanged(
        binding: LayoutChatSetBinding,
        button: CompoundButton,
        isChecked: Boolean,
    ) {
        applySwitchStyle(binding.swReminder1)
        AppPrefs.setTutorialSeen(isChecked)
    }

    private fun onSecondSwitchChanged(
        binding: LayoutChatSetBinding,
        button: CompoundButton,
        isChecked: Boolean,
    ) {
        applySwitchStyle(binding.swReminder2)
        AppPrefs.setRateShown(isChecked)
    }

    private fun onThirdSwitchChanged(
        binding: LayoutChatSetBinding,
        button: CompoundButton,
        isChecked: Boolean,
    ) {
        applySwitchStyle(binding.swReminder3)
        AppPrefs.setPromptShown(isChecked)
    }

    /**
     * Shows the settings panel as a full-screen PopupWindow at the bottom of [parent].
     *
     * @param parent The view the popup is shown over
     */
    fun show(parent: View, layoutInflater: LayoutInflater, config: RobotConfig) {
        val binding = LayoutChatSetBinding.inflate(layoutInflater)
        val popupWindow = PopupWindow(
            binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        popupWindow.isFocusable = true

        popupWindow.isOutsideTouchable = true

        binding.mcvBackground.setOnClickListener {
            popupWindow.dismiss()
        }
        binding.swReminder1.setCheckedNoEvent(AppPrefs.isTutorialSeen())

        binding.swReminder2.setCheckedNoEvent(AppPrefs.isRateShown())

        binding.swReminder3.setCheckedNoEvent(AppPrefs.isPromptShown())

        applySwitchStyle(binding.swReminder1)
        applySwitchStyle(binding.swReminder2)
        applySwitchStyle(binding.swReminder3)

        binding.swReminder1.setOnCheckedChangeListener { view, checked ->
            onFirstSwitchChanged(binding, view, checked)
        }
        binding.swReminder2.setOnCheckedChangeListener { view, checked ->
            onSecondSwitchChanged(binding, view, checked)
        }
        binding.swReminder3.setOnCheckedChangeListener { view, checked ->
            onThirdSwitchChanged(binding, view, checked)
        }

        binding.close.setOnClickListener {
            popupWindow.dismiss()
        }

        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }

    /** Sets the back drawable or back color of [SwitchButton] depending on its checked state. */
    fun applySwitchStyle(switchButton: SwitchButton) {
        if (switchButton.isChecked) {
            switchButton.setBackDrawableRes(R.drawable.btn_switch)
        } else {
            switchButton.setBackColorRes(R.color.rb)
        }
    }

    data class PopupState(
        val enabled: Boolean, val robotConfig: RobotConfig, val selection: Int?
    )
}

package com.nornezo.aifox.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.popup.ActionPopup
import app.preset.Preset

class ActionMenuCallback(
    private val fragment: GirlsChatFragment,
) : ActionPopup.ActionListener {
    override fun onActionSelected(preset: Preset) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            sendChatInput(fragment, preset)
        }
    }

    override fun isBusy(): Boolean {
        return fragment.isRobotBusy()
    }
}

package com.nornezo.aifox.fragment

import app.robot.AppPrefs
import com.nornezo.aifox.model.AIGirlHint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GirlsChatFragment.hintUpdateCoroutine() {
    val hint = AppPrefs.getHintFor(getRobotConfig().getId())
    if (hint == null) {
        withContext(Dispatchers.Main) {
            showWelcomeHintAction()
        }
        return
    }

    withContext(Dispatchers.Main) {
        showAIGirlHintAction(hint)
    }
    hint.setShown(true)
    AppPrefs.setHintFor(getRobotConfig().id, hint)
}

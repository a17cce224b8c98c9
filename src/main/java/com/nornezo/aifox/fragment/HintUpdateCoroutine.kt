package com.nornezo.aifox.fragment

import app.robot.AppPrefs
import com.nornezo.aifox.model.AIGirlHint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GirlsChatFragment.hintUpdateCoroutine() {
    val hint = AppPrefs.getHintFor(robotConfig.id)
    if (hint == null) {
        withContext(Dispatchers.Main) {
            GirlsChatFragment.ShowWelcomeHint(this@hintUpdateCoroutine)()
        }
        return
    }

    withContext(Dispatchers.Main) {
        GirlsChatFragment.ShowAIGirlHint(hint, this@hintUpdateCoroutine)()
    }
    hint.shown = true
    AppPrefs.setHintFor(robotConfig.id, hint)
}

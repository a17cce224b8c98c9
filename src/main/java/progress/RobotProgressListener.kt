package progress

import android.app.Activity
import app.chat.model.RobotIntimacy
import app.data.DatabaseHolder
import app.robot.GeminiRobot
import com.nornezo.aifox.core.IntimacyManagement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Watches the intimacy of robot [robotId] on a screen: when its level goes up it shows the
 * congratulations popup, when it goes down the downgrade popup, in [activity] while [scope] lives.
 */
class RobotProgressListener(
    private val activity: Activity,
    private val scope: CoroutineScope,
    private val robotId: Int
) : GeminiRobot.ProgressListener {

    @Volatile private var lastLevel: Int? = null

    init {
        scope.launch(Dispatchers.IO) {
            val stored = DatabaseHolder.intimacyDao.getRobotIntimacy(robotId)?.level
            if (lastLevel == null) lastLevel = stored
        }
    }

    override fun onProgress(session: RobotIntimacy) {
        if (session.mappedRobotId != robotId) return
        val level = session.level
        val previous = lastLevel
        lastLevel = level
        if (previous == null || previous == level) return
        scope.launch(Dispatchers.Main) {
            if (level > previous) {
                IntimacyManagement.showConfirmPopup(activity, level, session.levelThreshold) {}
            } else {
                IntimacyManagement.showAnimPopup(activity, level, session.levelThreshold)
            }
        }
    }
}

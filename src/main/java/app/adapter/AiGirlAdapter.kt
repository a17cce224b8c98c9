package app.adapter

import android.content.Context
import app.robot.RobotCategory

/** The girls' filter tabs (all, realism, anime and games) on the characters tab. */
class AiGirlAdapter(context: Context?, filters: List<RobotCategory>) : TabAdapter(context, filters) {

    fun setOnItemClickListener(listener: (RobotCategory?, Int) -> Unit) {
        setOnItemSelected(listener)
    }
}

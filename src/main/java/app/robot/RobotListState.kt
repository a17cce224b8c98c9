package app.robot

import com.nornezo.aifox.core.AiRobotConfig

data class RobotListState(
    var itemList: List<RobotCategory>,
    var robotList: List<AiRobotConfig>,
    var selectedRobot: AiRobotConfig
)

package app.robot

import com.nornezo.aifox.core.ERobotState

data class StateTransition(
    val robotName: String,
    val fromState: ERobotState,
    val toState: ERobotState
)

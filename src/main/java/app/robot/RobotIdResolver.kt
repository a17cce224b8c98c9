package app.robot

import app.data.CodeTable
import com.nornezo.aifox.core.AiRobotConfig

object RobotIdResolver {
    fun mapConfigId(config: AiRobotConfig): Int = CodeTable.instance.getCode(config.id)
}

package app.robot2

import app.robot.IdGenerator
import com.nornezo.aifox.network.indata.InReport

object ReportFactory {
    fun buildReport(reason: String, timeProvider: () -> Long = { currentTime() }): InReport {
        val time = timeProvider().toString()
        return InReport(time, "", reason)
    }

    @JvmStatic
    fun currentTime(): Long {
        return IdGenerator.nextId()
    }
}

package app.log

import com.onesignal.debug.LogLevel

data class LogEvent(
  val level: LogLevel,
  val entry: String,
) {
  override fun toString(): String {
    return "OneSignalLogEvent(level=" + level + ", entry=" + entry + ")"
  }
}

package app.bootstrap

import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView

/** Process start-up set by ProcessUtil.init: a process other than the main one gets its own WebView data folder. */
object Bootstrap {
    fun configure(context: Context, suffix: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val process = Application.getProcessName()
            if (process != context.packageName) WebView.setDataDirectorySuffix(suffix.ifEmpty { process })
        }
    }
}

package com.nornezo.aifox.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.dialogs.RobotSelectDialog
import app.ui.LocaleHelper
import app.ui.StatusBarUtils
import com.nornezo.aifox.MyApplication

class SelectRobotActivity : AppCompatActivity() {

    var dialog: Dialog? = null

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.createSavedLocaleContext(newBase!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparentStatusBar(this)
        MyApplication.appInitialized = true
        // Show RobotSelectDialog, finish when dismissed
        dialog = RobotSelectDialog(this)
        dialog?.setOnDismissListener {
            finish()
        }
        dialog?.show()
    }

    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }
}

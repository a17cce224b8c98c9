package com.nornezo.aifox.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.RequestPermissionBinding
import com.nornezo.aifox.core.RequestPermissionManger

/** Asks for the notification and overlay permissions; the app-open ad is never shown over it. */
class RequestPermissionActivity : AppCompatActivity() {

    private val binding by lazy { RequestPermissionBinding.inflate(layoutInflater) }
    private val manager = RequestPermissionManger()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.llv1.setOnClickListener { manager.openAppNotificationSettings(this) }
        binding.llv2.setOnClickListener { manager.requestOverlayPermission(this) }
        binding.btnTurnOnNow.setOnClickListener {
            if (!RequestPermissionManger.areNotificationsEnabled(this)) manager.openAppNotificationSettings(this)
            else if (!RequestPermissionManger.canDrawOverlays(this)) manager.requestOverlayPermission(this)
            else finish()
        }
        binding.skip.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        binding.ivSelect1.isSelected = RequestPermissionManger.areNotificationsEnabled(this)
        binding.ivSelect2.isSelected = RequestPermissionManger.canDrawOverlays(this)
    }
}

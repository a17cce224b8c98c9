package app.robot

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.util.StringDecoder
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.nornezo.aifox.R
import com.nornezo.aifox.core.DialogHelp

object AppUpdateHelper {

    var appUpdateManager: AppUpdateManager? = null
    private var installStateUpdatedListener: InstallStateUpdatedListener? = null

    /**
     * Checks for available in-app updates.
     */
    fun checkForUpdate(
        activity: Activity, launcher: ActivityResultLauncher<IntentSenderRequest>,
        isCheckedUpdata: Boolean
    ) {
        if (isCheckedUpdata) {
            return
        }
        installStateUpdatedListener?.let { appUpdateManager?.unregisterListener(it) }
        appUpdateManager = AppUpdateManagerFactory.create(activity)
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        val installStateUpdatedListener = InstallStateUpdatedListener {
            onInstallStateChanged(activity, it)
        }
        this.installStateUpdatedListener = installStateUpdatedListener
        appUpdateManager?.registerListener(installStateUpdatedListener)

        // Check if an update is available and offer it
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            onUpdateInfoAvailable(activity, launcher, appUpdateInfo)
        }
    }

    /**
     * Listener for install state changes (e.g. "Downloaded")
     */
    private fun onInstallStateChanged(activity: Activity, state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateDownloadedSnackbar(activity)
        }
    }

    /**
     * Handles the case where an update is available.
     */
    private fun onUpdateInfoAvailable(
        activity: Activity, launcher: ActivityResultLauncher<IntentSenderRequest>, appUpdateInfo: AppUpdateInfo
    ) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            DialogHelp.showUpdateDialog(activity) {
                startUpdate(appUpdateManager!!, appUpdateInfo, launcher)
            }
        }
    }

    fun startUpdate(
        manager: AppUpdateManager, appUpdateInfo: AppUpdateInfo, launcher: ActivityResultLauncher<IntentSenderRequest>
    ) {
        manager.startUpdateFlowForResult(
            appUpdateInfo,
            launcher,
            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
        )
    }

    private fun completeUpdate(v: View) {
        appUpdateManager?.completeUpdate()
    }

    /**
     * Shows a Snackbar informing the user that the update has been downloaded.
     */
    fun showUpdateDownloadedSnackbar(activity: Activity) {
        val snackbar = Snackbar.make(
            activity.findViewById(R.id.main),
            activity.getText(R.string.updata_downloaded_success),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        ) { completeUpdate(it) }
        snackbar.show()
    }

    /**
     * Checks if there's any pending update that needs to be installed.
     */
    fun checkPendingUpdate(activity: Activity, launcher: ActivityResultLauncher<IntentSenderRequest>) {
        appUpdateManager?.let {
            var manager = appUpdateManager
            if (manager == null) return
            val appUpdateInfoTask = manager.appUpdateInfo
            appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
                onUpdateInfoLoaded(activity, launcher, appUpdateInfo)
            }
        }
    }

    private fun onUpdateInfoLoaded(
        activity: Activity, launcher: ActivityResultLauncher<IntentSenderRequest>, appUpdateInfo: AppUpdateInfo
    ) {
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateDownloadedSnackbar(activity)
        } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            val manager = appUpdateManager ?: return
            manager.startUpdateFlowForResult(
                appUpdateInfo,
                launcher,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
            )
        }
    }
}

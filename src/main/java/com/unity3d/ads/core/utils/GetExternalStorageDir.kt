package com.unity3d.ads.core.utils

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import androidx.annotation.RequiresApi
import java.io.File

/**
 * Method for getting the path of external storage location based on the SDK API level
 */
fun getExternalStorageDir(context: Context): File? {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->  {
            primaryStorageVolumeDir(context)
        }
        else -> {
            legacyExternalStorageDir()
        }
    }
}

/**
 * Method for getting external storage directory
 *
 * Returns null unless the external storage is mounted, read-write or read-only.
 */
@Suppress("DEPRECATION")
fun legacyExternalStorageDir(): File? {
    return when (Environment.getExternalStorageState()) {
        Environment.MEDIA_MOUNTED, Environment.MEDIA_MOUNTED_READ_ONLY -> Environment.getExternalStorageDirectory()
        else -> null
    }
}

/**
 * Method for getting external storage directory
 *
 * Returns the directory of the primary storage volume, or null if it is not available.
 */
@RequiresApi(Build.VERSION_CODES.R)
fun primaryStorageVolumeDir(context: Context): File? {
    val primeStorageVolume: StorageVolume? =
        context.getSystemService(StorageManager::class.java)?.primaryStorageVolume
    return primeStorageVolume?.directory
}

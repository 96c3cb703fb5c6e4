package com.zaltalor.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

/**
 * Asks for those permissions of the manifest that are not granted yet; normal ones are granted at
 * install, so only runtime ones are asked for.
 */
class AppPermissions(private val activity: Activity) {

    fun checkPermissions() {
        val missing = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions.orEmpty()
            .filter { ActivityCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 1)
        }
    }
}

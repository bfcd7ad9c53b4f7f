/*
 * Checks whether audio recording is allowed and, if not, asks for the given permissions through
 * RxPermissions. The view then gets the outcome and a flag that is true only when a prompt was
 * made.
 */
package com.lw.commonsdk.contracts.kt

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.contracts.RequestContract
import com.tbruyelle.rxpermissions2.RxPermissions

interface PermissionContract {
    interface View : RequestContract.View {
        fun renderPermissionState(isSuccess: Boolean, isFirst: Boolean)
    }

    class Presenter : RequestContract.Presenter<View>() {
        fun applyAudioPermission(rxPermissions: RxPermissions, permissionStr: Array<String>) {
            // Only RECORD_AUDIO is checked. When it is already granted, nothing in permissionStr
            // is requested and the view gets (true, false).
            if (ContextCompat.checkSelfPermission(TorreVikApplication.getInstance(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) mView.renderPermissionState(true, false) else {
                // request emits one Boolean that is true only if every listed permission is
                // granted.
                rxPermissions.request(*permissionStr).subscribe { aBoolean: Boolean -> mView.renderPermissionState(aBoolean, true) }
            }
        }

    }
}

/*
 * Wraps a Play services ConnectionResult and exposes its error code and resolution. The Huawei
 * result is also checked and started, but it is a val set to null, so here every check and call
 * goes through the Play services result.
 */
package com.jalvera.base.location

import android.content.IntentSender
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.ConnectionResult
import com.huawei.hms.api.ConnectionResult as HuaweiConnectionResult

class JalveraConnectionResult(connectionResult: ConnectionResult) {

    private val errorCode: Int?
    private val huaweiResult: HuaweiConnectionResult? = null
    private var gmsResult: ConnectionResult? = null

    init {
        gmsResult = connectionResult
        errorCode = connectionResult.errorCode
    }

    /**
     * Error code of the failed connection, taken from the Google Play services result.
     */

    fun getErrorCode(): Int? {
        return this.errorCode
    }

    fun hasResolution(): Boolean {
        // True if either wrapped result offers a resolution.
        return gmsResult?.hasResolution() == true || huaweiResult?.hasResolution() == true
    }

    @Throws(IntentSender.SendIntentException::class)
    fun startResolution(activity: FragmentActivity?, requestCode: Int) {
        // With no activity, no resolution is started and the call returns silently.
        activity ?: return
        gmsResult?.startResolutionForResult(activity, requestCode)
        huaweiResult?.startResolutionForResult(activity, requestCode)
    }


}

/*
 * Parcelable description of offered gimbal firmware: version code, name and download path.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.update

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GimbalVersionInfoModel(
    val versionCode: Int,
    val versionName: String,
    val downloadPath: String
) : Parcelable

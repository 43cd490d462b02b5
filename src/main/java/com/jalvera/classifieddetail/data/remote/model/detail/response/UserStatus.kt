package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The status object the API sends with a question or answer's user. The app reads none of its
 * fields; unknown keys are skipped when it is decoded.
 */
@Serializable
@Parcelize
class UserStatus : Parcelable

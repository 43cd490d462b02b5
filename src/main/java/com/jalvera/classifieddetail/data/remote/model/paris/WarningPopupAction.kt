package com.jalvera.classifieddetail.data.remote.model.paris

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One action button of the secure money warning popup: its title and the name of what it does.
 */
@Serializable
@Parcelize
data class WarningPopupAction(
    val canonicalName: String? = null,
    val title: String? = null
) : Parcelable

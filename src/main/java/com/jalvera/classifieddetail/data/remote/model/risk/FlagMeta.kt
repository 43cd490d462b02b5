package com.jalvera.classifieddetail.data.remote.model.risk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Extra data attached to a classified's flags.
 */
@Serializable
@Parcelize
data class FlagMeta(
    var securityTips: SecurityTips? = null,
) : Parcelable

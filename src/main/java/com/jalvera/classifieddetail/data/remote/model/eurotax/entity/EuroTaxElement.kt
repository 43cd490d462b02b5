package com.jalvera.classifieddetail.data.remote.model.eurotax.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One technical detail line, e.g. label "Motor Hacmi", value "1598" and unit "cm3".
 */
@Serializable
@Parcelize
data class EuroTaxElement(
    val label: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val value: String? = null,
    val unit: String? = null,
) : Parcelable

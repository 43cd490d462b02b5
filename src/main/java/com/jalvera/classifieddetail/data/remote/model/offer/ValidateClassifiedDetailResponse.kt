/*
 * Holds a validation result: a nullable valid flag, error title and message, infoType, and nested
 * OfferDetailModel data.
 */
package com.jalvera.classifieddetail.data.remote.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations require OfferDetailModel to be serializable and parcelable too.
 */
@Serializable
@Parcelize
data class ValidateClassifiedDetailResponse(
    val infoType: String?,
    val errorMsg: String?,
    val errorTitle: String?,
    val valid: Boolean?,
    val detailData: OfferDetailModel?
) : Parcelable

/*
 * Holds the decoded offer-detail response, in which every field is nullable, as a BaseDataModel.
 */
package com.jalvera.data.offer.remote.model

import androidx.annotation.Keep
import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class OfferDetailResponseModel(
    val success: Boolean?,
    val offers: List<OfferResponse>?,
    val userActionResponse: UserActionResponse?,
    val classifiedCardDTO: ClassifiedCardDTO?,
    val toastMessage: String?,
    val info: PostOfferInfo?,
): BaseDataModel

/*
 * Holds one rating entry decoded from JSON by kotlinx.serialization, with each property bound to
 * its key through SerialName and typed as nullable. Nested objects such as seller, score and
 * comment map to their own response types. The only behavior it adds is turning the creation
 * timestamp into a day-and-month label.
 */
package com.jalvera.data.corporaterating.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.core.extensions.formatDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Locale

/**
 * Extends BaseRemoteDataModel, so it can be passed wherever the remote layer expects that base
 * type.
 */
@Serializable
data class CorporateRatingListResponseModel(
    @SerialName("count")
    val count: Int?,
    @SerialName("expireText")
    val expireText: String?,
    @SerialName("updatable")
    val updatable: Boolean?,
    @SerialName("dateText")
    val dateText: String?,
    @SerialName("classified")
    val classified: com.jalvera.data.corporaterating.remote.response.Classified?,
    @SerialName("seller")
    val seller: com.jalvera.data.corporaterating.remote.response.Seller?,
    @SerialName("id")
    val id: Long?,
    @SerialName("userId")
    val userId: Int?,
    @SerialName("classifiedId")
    val classifiedId: Int?,
    @SerialName("status")
    val status: com.jalvera.data.corporaterating.remote.response.Status?,
    @SerialName("score")
    val score: com.jalvera.data.corporaterating.remote.response.Score?,
    @SerialName("communication")
    val communication: com.jalvera.data.corporaterating.remote.response.Communication?,
    @SerialName("communicationTypes")
    val communicationTypes: com.jalvera.data.corporaterating.remote.response.CommunicationTypes?,
    @SerialName("contentType")
    val contentType: com.jalvera.data.corporaterating.remote.response.ContentTypeName?,
    @SerialName("comment")
    val comment: com.jalvera.data.corporaterating.remote.response.Comment?,
    @SerialName("media")
    val media: com.jalvera.data.corporaterating.remote.response.Media?,
    @SerialName("createdDate")
    val createdDate: Long?,
    @SerialName("updatedDate")
    val updatedDate: Long?
) : BaseRemoteDataModel() {
    // Returns the day number followed by the full month name. What happens when createdDate is
    // null is left to formatDate.
    fun formatCreatedDate(): String {
        // A Turkish locale makes the month names come out in Turkish, whatever the device language
        // is.
        val locale = Locale("tr")

        return createdDate.formatDate(
            pattern = "dd MMMM",
            locale = locale,
        )
    }
}

/*
 * Pairs a nullable id with nullable content, both serializable and parcelable.
 */
package com.jalvera.feature.otobid.model.vehiclevaluation

@kotlinx.serialization.Serializable
@kotlinx.parcelize.Parcelize
data class SelectionUiModel(val id: kotlin.String?, val content: SelectionContentUiModel?) : android.os.Parcelable

/*
 * One parcelable offer-list row: display text, offer id, status, and a read flag that Compose can
 * observe.
 */
package com.jalvera.feature.offer.list.flow.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferListItemUIModel(
    val imageUrl: String?,
    val userName: String?,
    val subTitle: String?,
    val offerId: Long,
    val status: OfferListStatusUIModel,
    val defaultRead: Boolean = true,
) : BaseUIModel() {
    /**
     * Seeded from defaultRead; isRead writes touch only this state, so equality and copy() ignore
     * them.
     */
    private val readState: MutableState<Boolean> = mutableStateOf(defaultRead)

    var isRead: Boolean
        get() = readState.value
        set(value) {
            readState.value = value
        }
}

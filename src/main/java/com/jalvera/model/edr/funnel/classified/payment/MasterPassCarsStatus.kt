/*
 * Card status an event record may carry: already in use or new.
 */
package com.jalvera.model.edr.funnel.classified.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MasterPassCarsStatus: Parcelable {
    ALREADY_IN_USE,
    NEW_CARD
}

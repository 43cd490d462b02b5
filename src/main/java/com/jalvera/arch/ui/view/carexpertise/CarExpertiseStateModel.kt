/*
 * Parcelable pairing of a part's expertise state with optional detail text.
 */
package com.jalvera.arch.ui.view.carexpertise

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarExpertiseStateModel(
    val state: CarExpertiseState,
    val detail: String?
) : Parcelable

/*
 * Holds the screen state of the services page: whether the first load has finished, whether
 * loading is in progress, the quick links to show, and whether and where the touch point button
 * appears.
 */
package com.jalvera.feature.sahi360.services

import android.os.Parcelable
import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.sahi360.model.QuickLinkDomainModel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class Sahi360ServicesUiState(
    val initialized: Boolean = false,
    val loading: Boolean = false,
    val serviceList: List<@RawValue QuickLinkDomainModel>? = null,
    val touchPointVisibility: Boolean = false,
    val touchPointButtonUrl: String? = null
) : BaseUiState(), Parcelable

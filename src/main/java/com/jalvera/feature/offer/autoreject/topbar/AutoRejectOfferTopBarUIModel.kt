/*
 * Carries the info-icon click callback into AutoRejectTopBar as component data.
 */
package com.jalvera.feature.offer.autoreject.topbar

import com.ixterio.component.base.BaseComponentData

import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoRejectOfferTopBarUIModel(val onInformationClick: () -> Unit) : BaseComponentData()

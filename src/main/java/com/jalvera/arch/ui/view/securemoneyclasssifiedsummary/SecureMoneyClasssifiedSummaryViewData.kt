/*
 * Immutable input for the summary component. Every field has a default, so callers can pass only
 * what they have, and a null stands for an absent value.
 */
package com.jalvera.arch.ui.view.securemoneyclasssifiedsummary

import com.jalvera.model.classifieds.entity.ClassifiedDetailVisibility

data class SecureMoneyClasssifiedSummaryViewData(
    val classifiedId: Long? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val price: Double? = null,
    val currency: String? = null,
    val isRightArrowVisible: Boolean = false,
    val rating: Float? = null,
    val classifiedDetailVisibility:ClassifiedDetailVisibility?=null
)

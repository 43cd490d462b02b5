package com.jalvera.feature.offer.detail.flow.model

import androidx.compose.ui.graphics.Color

/**
 * An offer's status as the offer list shows it: the status pill's colours, an optional icon and
 * the alpha of the classified image (faded once the classified can no longer take offers).
 */
enum class OfferStatusUIModel(
    val statusBgColor: Color,
    val textColor: Color,
    val iconTintColor: Color,
    val icon: Int? = null,
    val alpha: Float? = null,
) {
    OFFERABLE(Color(0xFFE8F5E9), Color(0xFF1B5E20), Color(0xFF1B5E20)),
    NOT_OFFERABLE(Color(0xFFEEEEEE), Color(0xFF424242), Color(0xFF424242), alpha = 0.5f),
    PRODUCT_SOLD(Color(0xFFEEEEEE), Color(0xFF424242), Color(0xFF424242), alpha = 0.5f),
    NOT_LIVE(Color(0xFFEEEEEE), Color(0xFF424242), Color(0xFF424242), alpha = 0.5f),
    ACCEPTED(Color(0xFFE8F5E9), Color(0xFF1B5E20), Color(0xFF1B5E20)),
    EXPIRED(Color(0xFFF5F5F5), Color(0xFF616161), Color(0xFF616161)),
    PENDING(Color(0xFFFFF8E1), Color(0xFF8D6E00), Color(0xFF8D6E00)),
    DECLINED(Color(0xFFFFEBEE), Color(0xFFB71C1C), Color(0xFFB71C1C)),
    WAITING_APPROVAL(Color(0xFFE3F2FD), Color(0xFF0D47A1), Color(0xFF0D47A1)),
}

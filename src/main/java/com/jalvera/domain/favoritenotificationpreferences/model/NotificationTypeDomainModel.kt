package com.jalvera.domain.favoritenotificationpreferences.model

/**
 * When a favourite notifies: never, on any price decrease, or when the price falls below the alert
 * price. Mapped to and from the remote type by constant name.
 */
enum class NotificationTypeDomainModel {
    NONE,
    PRICE_DECREASE,
    PRICE_DECREASE_LIMIT
}

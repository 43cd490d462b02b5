/*
 * Three notification kinds; no mapping from text is defined here.
 */
package com.jalvera.model.favorites.response

enum class NotificationType {
    NONE,
    PRICE_DECREASE,
    PRICE_DECREASE_LIMIT
}

package com.jalvera.data.provehicle.remote.response

import kotlinx.serialization.Serializable

/**
 * The ways to start a vehicle index query offered on the landing page, with the label shown for
 * each.
 */
@Serializable
enum class AvailableItems(val itemName: String) {
    BY_CATEGORY("Select by category"),
    BY_CLASSIFIED_NO("Search by classified number"),
    FROM_MY_CLASSIFIEDS("Choose from my classifieds"),
}

package com.jalvera.data.provehicle.remote.response

import kotlinx.serialization.Serializable

/**
 * How an attribute board of the market report is laid out: as a divided list or as a card.
 */
@Serializable
enum class ViewBoardType {
    DIVIDED,
    CARD,
}

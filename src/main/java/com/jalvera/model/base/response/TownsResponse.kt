/*
 * Holds a list of towns that stays null when none is supplied.
 */
package com.jalvera.model.base.response

import com.jalvera.model.location.town.Town

data class TownsResponse(
    var towns: List<Town>? = null,
)

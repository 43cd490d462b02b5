package com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection

/**
 * The screen the parts editor serves: LONDON (auctions) takes a status per part only, VEHICLE
 * also asks for the damage details and a status for every part.
 */
enum class PaintedTypeScreenEnum {
    LONDON,
    VEHICLE
}

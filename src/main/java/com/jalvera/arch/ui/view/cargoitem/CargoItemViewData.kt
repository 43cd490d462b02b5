/*
 * Plain, fully nullable input for the cargo item, which CargoItemViewModel.bindData copies or
 * formats into observable fields; remainingTime must parse as a whole number.
 */
package com.jalvera.arch.ui.view.cargoitem

import com.jalvera.model.paris.response.ParisDetailExtendedSaleCancel

data class CargoItemViewData(
    val cargoInfo: String?,
    val cargoInfoType: String?,
    val cargoCodeTitle: String?,
    val cargoCode: String?,
    val remainingTimeTitle: String?,
    val remainingTime: String?,
    val explanation: String?,
    val clickableText: String?,
    val secureTradeId: Long?,
    val footer: String?,
    val cargoHowToLinkTitle: String?,
    val cargoHowToLinkUrl: String?,
    val extendedSaleCancelDetail: ParisDetailExtendedSaleCancel?,
    val lessThan24HourToExpire: Boolean?,
    val cargoInfoText: String?,
)

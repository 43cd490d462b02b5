/*
 * Parcelable counts for normal and secure-trade classifieds, each 0 when absent.
 */
package com.jalvera.model.account.myinfo.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyRejectedMessage(
    var normalClassifieds: Int = 0,
    var secureTradeClassifieds: Int = 0
) : Entity()

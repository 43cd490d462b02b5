/*
 * Every field is nullable, and @Parcelize generates the Parcel code, so one return item's texts,
 * reasons and courier list can travel inside a Bundle.
 */
package com.jalvera.arch.ui.view.returnitem

import android.os.Parcelable
import com.jalvera.model.paris.entity.AmountReasonsModel
import com.jalvera.model.paris.entity.KeyNamePair
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnItemViewData(
    val infoText: String?,
    val infoType: String?,
    val amountTitle: String?,
    val amountText: String?,
    val description: String?,
    val returnReasons: List<AmountReasonsModel>?,
    val secureTradeId: Long?,
    val courierIntegrators: List<KeyNamePair>?
) : Parcelable

/*
 * Lists the kinds of agreement and makes each value Parcelable, so it can be passed through
 * Android Intents or Bundles.
 */
package com.jalvera.model.agreement.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AgreementType : Parcelable {
    END_USER_LICENCE,
    IYZICO_SUBMERCHANT_AGREEMENT,
    DEPOSIT_IYZICO_SUBMERCHANT_AGREEMENT,
    SAVE_CREDIT_CARD_MP_AGREEMENT
}

/*
 * Carries a risk-check outcome: a cookie validation period, a link, a result flag and text.
 */
package com.jalvera.model.account.risk.result

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

/**
 * The result flag defaults to false but may still hold null.
 */
@Parcelize
data class CheckRiskWithResult(

        var cookieValidationPeriod: Long = 0,

        var link: String? = null,

        var result: Boolean? = false,

        var text: String? = null
) : Entity(), Parcelable

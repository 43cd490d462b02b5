/*
 * Immutable input for the footer button view model. Every field is optional; unset sub-text or
 * footer text stays hidden, and the arrow shows by default.
 */
package com.jalvera.arch.ui.view.securemoneybuttonwithfooter

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.R

@StabilityInferred(parameters = 1)
data class SecureMoneyButtonWithFooterViewData(

    val buttonText: String? = null,
    val textColor: Int? = R.color.D,
    val errorText: String? = null,
    val buttonSubText: String? = null,
    val buttonSubTextColor: Int? = R.color.r0,
    val footerText: String? = null,
    val type: String? = null,
    val isVisibleArrowIcon: Boolean? = true

)

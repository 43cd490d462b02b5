/*
 * Immutable state of a selection field; every property defaults, mostly to null, with isEnabled
 * true.
 */
package com.jalvera.feature.payment.address

import androidx.annotation.StringRes

data class SelectData(
    @StringRes val labelResId: Int? = null,
    val value: String? = null,
    val selectedId: Int? = null,
    @StringRes val errorString: Int? = null,
    val isEnabled: Boolean? = true,
    val selectedParentId: Int? = null,
)

/*
 * Checkbox callback that writes each new checked value into the shared isChecked state.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

internal class DeliveryConfirmCheckedChange(private val isChecked: androidx.compose.runtime.MutableState<kotlin.Boolean>) : kotlin.jvm.functions.Function1<kotlin.Boolean, kotlin.Unit> {
    override fun invoke(it: Boolean) {

        isChecked.value = it

    }
}

/*
 * Wraps a no-argument cancel callback in an inline value class.
 */
package com.jalvera.arch.ui.london.ui.common

@JvmInline
value class FilterRangeDialogCancelAction(
    val fn: () -> Unit,
) {
    companion object {
        /**
         * A null onCancel still yields an action, one whose fn does nothing.
         */
        operator fun invoke(onCancel: (() -> Unit)?) = FilterRangeDialogCancelAction(
            fn = { onCancel?.invoke() },
        )
    }
}

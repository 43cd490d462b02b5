package com.jalvera.arch.ui.london.ui.common

@JvmInline
value class FilterRangeDialogCancelAction(
    val fn: () -> Unit,
) {
    /**
     * A null callback makes cancel a no-op instead of failing.
     */
    constructor(onCancel: (() -> Unit)?) : this(
        fn = { onCancel?.invoke() },
    )
}

/*
 * Pairs title and content string resource IDs for a dialog, created directly or through a chaining
 * builder.
 */
package com.jalvera.model.account.base.entity

import androidx.annotation.StringRes
import javax.annotation.concurrent.Immutable

@Immutable
data class BasicDialogModel(
    @StringRes val title: Int,
    @StringRes val content: Int
) {
    /**
     * Both IDs default to 0 when never set, and build() copies them without any check.
     */
    data class Builder(
        var title: Int = 0,
        var content: Int = 0
    ) {
        fun title(@StringRes title: Int) = apply {
            this.title = title
        }

        fun content(@StringRes content: Int) = apply {
            this.content = content
        }

        fun build() = BasicDialogModel(this)
    }

    private constructor(builder: Builder) : this(
        title = builder.title,
        content = builder.content
    )
}

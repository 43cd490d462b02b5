/*
 * Carries a parcelable account summary, built either through its public constructor or a fluent
 * builder whose setters each return the builder for chaining. Calling build() hands the builder to
 * a private constructor that copies every field across.
 */
package com.jalvera.model.account.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountSummaryData(
    val userId: Long?,
    val displayName: String?,
    val imageUrl: String?,
    val themeColor: String?,
    val status: String?,
    val isCorporate: Boolean,
) : Parcelable {
    /**
     * Every field except isCorporate defaults to null, and isCorporate defaults to false, so a
     * builder with no setter calls yields an all-null, non-corporate summary.
     */
    data class Builder(
        internal var userId: Long? = null,
        internal var displayName: String? = null,
        internal var imageUrl: String? = null,
        internal var themeColor: String? = null,
        internal var status: String? = null,
        internal var isCorporate: Boolean = false
    ) {
        fun setUserId(userId: Long?) = apply {
            this.userId = userId
        }

        fun displayName(displayName: String?) = apply {
            this.displayName = displayName
        }

        fun imageUrl(imageUrl: String?) = apply {
            this.imageUrl = imageUrl
        }

        fun themeColor(themeColor: String?) = apply {
            this.themeColor = themeColor
        }

        fun status(status: String?) = apply {
            this.status = status
        }

        fun isCorporate(isCorporate: Boolean) = apply {
            this.isCorporate = isCorporate
        }

        fun build() = AccountSummaryData(this)
    }

    /**
     * Only build() reaches this constructor; it reads the builder's values once, so later setter
     * calls on the builder do not alter an already built object.
     */
    private constructor(builder: Builder) : this(
        userId = builder.userId,
        displayName = builder.displayName,
        imageUrl = builder.imageUrl,
        themeColor = builder.themeColor,
        status = builder.status,
        isCorporate = builder.isCorporate
    )
}

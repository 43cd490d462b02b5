/*
 * Labels a category as synthetic or regular, and each value string matches its constant name.
 */
package com.jalvera.model.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CategoryType(val value: String) : Parcelable {
    SYNTHETIC_CATEGORY("SYNTHETIC_CATEGORY"),
    CATEGORY("CATEGORY");
}

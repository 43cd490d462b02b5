/*
 * A parcelable choice identified by a string id and carrying a string value.
 */
package com.jalvera.model.base.entity

import android.os.Parcelable

interface RadioSelectionItem : Parcelable {
    val itemId: String
    val value: String
}

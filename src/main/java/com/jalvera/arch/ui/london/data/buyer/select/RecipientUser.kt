/*
 * Holds a recipient's optional name, identity and contact fields, and can join the name parts into
 * one display string.
 */
package com.jalvera.arch.ui.london.data.buyer.select

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipientUser(
    val name: String?,
    val surname: String?,
    val userId: Long? = null,
    val msisdn: String?,
    val identityNumber: String?
) : Parcelable {

    fun fullName(): String {
        // A null name or surname appears as the text "null", and one space always separates the
        // two parts.
        return "$name $surname"
    }
}

/*
 * Holds a user's feedback profile fields, each nullable with a null default, as an Entity that can
 * travel in a Parcel.
 */
package com.jalvera.model.feedback.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these seven constructor properties to the Parcel.
 */
@Parcelize
data class MyFeedbackUser(
    var id: Long? = null,
    var username: String? = null,
    var transactionCount: Int? = null,
    var firstname: String? = null,
    var lastname: String? = null,
    var shortname: String? = null,
    var profileName: String? = null
): Entity(), Parcelable

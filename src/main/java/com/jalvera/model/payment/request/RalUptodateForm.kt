/*
 * Carries a nullable list of classified IDs that can be passed between Android components as a
 * Parcelable.
 */
package com.jalvera.model.payment.request

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
class RalUptodateForm(
        var classifiedIds: List<Long>? = null
) : Entity(), Parcelable

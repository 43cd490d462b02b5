/*
 * Holds one classified listing's summary fields, all nullable and defaulting to null so a partial
 * object can be built, and passes it between Android components as a Parcelable Entity.
 */
package com.jalvera.model.search.classified.response

import android.os.Parcelable
import com.jalvera.api.Entity
import com.jalvera.model.search.classified.entity.ClassifiedImageObject
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor, so only these ten
 * properties are written to a parcel and any state held in Entity is not.
 */
@Parcelize
data class ClassifiedSummaryViewObject(
    var id: Long? = null,
    var title: String? = null,
    var shortName: String? = null,
    var defaultImage: ClassifiedImageObject? = null,
    var price: Double? = null,
    var preCurrency: String? = null,
    var postCurrency: String? = null,
    var categoryLevel0: Long? = null,
    var categoryLevel1: Long? = null,
    var categoryLevel2: Long? = null
) : Entity(), Parcelable

/*
 * Describes one image attached to a classified, extending Entity and made Parcelable so it can
 * pass between Android components.
 */
package com.jalvera.model.search.classified.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedImageObject(
    var id: Long? = null,

    var classifiedId: Long? = null,

    var url: String? = null,

    var path: String? = null,

    var fileName: String? = null,

) : Entity(), Parcelable

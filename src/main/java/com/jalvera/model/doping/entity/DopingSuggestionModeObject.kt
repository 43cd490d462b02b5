/*
 * Holds a limit, suggestion mode, caption mode and caption mode factor as an entity that Parcelize
 * makes parcelable.
 */
package com.jalvera.model.doping.entity

import android.os.Parcel
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class DopingSuggestionModeObject(
    private var limit: Int = 0,
    private var suggestionMode: String? = null,
    private var captionMode: String? = null,
    private var captionModeFactor: Int = 0,


    ) : Entity() {

    /**
     * Reads the parcel in the order limit, suggestionMode, captionMode, captionModeFactor, so
     * writes must use that order; a null integer fails the Int cast.
     */
    private constructor(inParcel: Parcel) : this(
            limit =  inParcel.readValue(Int::class.java.classLoader) as Int,
            suggestionMode = inParcel.readString(),
            captionMode = inParcel.readString(),
            captionModeFactor = inParcel.readValue(Int::class.java.classLoader) as Int
    )

}

/*
 * Groups a part's values into three nullable lists, read from the JSON keys ORIGINAL, SCRAPE and
 * DENT.
 */
package com.jalvera.model.classifieds.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpertiseDamagePartMap(
    @SerializedName("ORIGINAL")
    var originalList: List<ExpertiseDamagePartMapValue>?,
    @SerializedName("SCRAPE")
    var scrapeList: List<ExpertiseDamagePartMapValue>?,
    @SerializedName("DENT")
    var dentList: List<ExpertiseDamagePartMapValue>?
) : Parcelable

package com.jalvera.classifieddetail.ui.tabs.descriptionweb

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The HTML of a classified's description, shown in a web view. */
@Parcelize
data class DescriptionWebData(
    val html: String,
) : Parcelable

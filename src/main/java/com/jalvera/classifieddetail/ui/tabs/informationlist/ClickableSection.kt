/*
 * A Parcelable clickable entry made of a section type, an optional action icon and optional text.
 */
package com.jalvera.classifieddetail.ui.tabs.informationlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClickableSection(
    val type: ClickableSectionType,
    val actionIcon: ActionIcon?,
    val text: String?,
) : Parcelable

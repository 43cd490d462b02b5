/*
 * A Parcelable group of attribute sections under an optional title; both fields may be null.
 */
package com.jalvera.classifieddetail.ui.tabs.informationlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttributesGroupSection(
    val title: String?,
    val list: List<AttributeSection>?,
) : Parcelable

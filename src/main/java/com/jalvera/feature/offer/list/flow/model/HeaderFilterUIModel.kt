/*
 * Describes one header filter entry with an id, a title and a selected flag that can change in
 * place.
 */
package com.jalvera.feature.offer.list.flow.model

import android.os.Parcelable
import com.ixterio.component.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class HeaderFilterUIModel(
    val id: Int,
    val title: String,
    var selected: Boolean
) : BaseComponentData(), Parcelable

@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.legacy.components.profilecarditem

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every constructor property, so each new property must be a type the
 * parcel can carry. Only imageUrl, defaultImageResId and title lack defaults and must always be
 * passed.
 */
@Parcelize
data class ProfileCardItemData(
    val imageUrl: String?,
    val defaultImageResId: Int,
    val title: String,
    val subTitle: String? = null,
    val moreIcon: Int? = null,
    val titleTextColor: Color? = null,
    val subTitleTextColor: Color? = null,
    val isProfileCorporate: Boolean = false,
    val storeYear: Int? = null,
    val tbCookies: HashMap<String, String>? = null,
    val contentScale: ContentScale = ContentScale.Fit,
) : BaseComponentData(), Parcelable

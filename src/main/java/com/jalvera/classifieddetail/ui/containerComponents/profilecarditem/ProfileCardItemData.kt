/*
 * Holds the values for a profile card component, a remote image URL and drawable resource id,
 * title texts, colors, flags and scaling, as a Parcelable object.
 */
package com.jalvera.classifieddetail.ui.containerComponents.profilecarditem

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import com.ixterio.legacy.components.profilecarditem.ColorParceler
import com.ixterio.legacy.components.profilecarditem.ContentScaleParceler
import com.jalvera.common.components.base.BaseComponentData
import java.util.HashMap
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<Color?, ColorParceler>
/**
 * These TypeParceler annotations make Parcelize write every Color? and ContentScale property
 * through the named parcelers.
 */
@TypeParceler<ContentScale, ContentScaleParceler>
/**
 * Only imageUrl, defaultImageResId and title must be passed; contentScale defaults to
 * ContentScale.Fit, isProfileCorporate to false, the rest to null.
 */
data class ProfileCardItemData(
    val imageUrl: String?,
    @DrawableRes val defaultImageResId: Int,
    val title: String,
    val subTitle: String? = null,
    @DrawableRes val moreIcon: Int? = null,
    val titleTextColor: Color? = null,
    val subTitleTextColor: Color? = null,
    val isProfileCorporate: Boolean = false,
    val storeYear: Int? = null,
    val tbCookies: HashMap<String,String>? = null,
    val contentScale: ContentScale = ContentScale.Fit,
): BaseComponentData()

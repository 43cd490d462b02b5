/*
 * Carries the display data of a profile card and makes it Parcelable, with two custom parcelers
 * for the Color and ContentScale fields. Colors travel as their packed value in a nullable Long,
 * and ContentScale as its index in a fixed list.
 */
package com.ixterio.legacy.components.profilecarditem

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<Color?, ColorParceler>
@TypeParceler<ContentScale, ContentScaleParceler>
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

/** Parcels a color as its packed value, or null. */
internal object ColorParceler : Parceler<Color?> {
    /**
     * readValue yields a Long or null; null stays a null color, otherwise the Long's bits become
     * the ULong packed value.
     */
    override fun create(parcel: Parcel): Color? = (parcel.readValue(null) as Long?)?.let { Color(it.toULong()) }

    override fun Color?.write(parcel: Parcel, flags: Int) = parcel.writeValue(this?.value?.toLong())
}

/** Parcels one of the named ContentScale constants as its index. */
internal object ContentScaleParceler : Parceler<ContentScale> {
    /**
     * List order is the parcel format, so reordering changes which scale a stored index restores.
     */
    private val scales = listOf(ContentScale.Crop, ContentScale.Fit, ContentScale.FillHeight, ContentScale.FillWidth, ContentScale.Inside, ContentScale.None, ContentScale.FillBounds)

    /**
     * Example: Fit is written as 1 and reads back as scales[1], which is Fit.
     */
    override fun create(parcel: Parcel): ContentScale = scales[parcel.readInt()]

    override fun ContentScale.write(parcel: Parcel, flags: Int) = parcel.writeInt(scales.indexOf(this))
}

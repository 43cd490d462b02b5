/*
 * Sort options offered as radio selection items; each constant pairs a request parameter value
 * with its Turkish display label.
 */
package com.jalvera.model.classifieds.entity

import android.os.Parcelable
import com.jalvera.model.base.entity.RadioSelectionItem
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ClassifiedSortingType(val requestParam: String, val displayedName: String) : Parcelable, RadioSelectionItem {
    UNREAD_NOTIFICATION("unreadNotificationAndDateDesc", "Bildirime göre"),
    DATE_DESC("dateDescending", "Tarihe Göre (Önce en yeni)"),
    DATE_ASC("dateAscending", "Tarihe Göre (Önce en eski)"),
    PRICE_DESC("priceDescending", "Fiyata göre (Önce en yüksek)"),
    PRICE_ASC("priceAscending", "Fiyata göre (Önce en düşük)");

    /**
     * The radio item id is the request parameter, so a selection maps straight to a request value.
     */
    override val itemId: String get() {
        return requestParam
    }

    /**
     * Shown text is the display label.
     */
    override val value: String get() {
        return displayedName
    }
}

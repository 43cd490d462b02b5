/*
 * Parcelable set of reasons that ClassifiedDetailVisibility uses to say why details are shown.
 */
package com.jalvera.model.classifieds.entity

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
enum class ClassifiedDetailVisibilityReason : Parcelable {
    //live
    LIVE,
    //owner
    OWNER,
    //paris purchase
    PARIS_PURCHASE
}

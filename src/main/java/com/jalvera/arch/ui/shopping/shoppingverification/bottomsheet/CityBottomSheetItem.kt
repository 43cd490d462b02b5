/*
 * A parcelable city entry whose label is the text shown and searched in the city list.
 */
package com.jalvera.arch.ui.shopping.shoppingverification.bottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityBottomSheetItem(var id: String, var label: String) : Parcelable

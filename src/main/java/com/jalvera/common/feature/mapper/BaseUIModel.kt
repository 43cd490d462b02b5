/*
 * Open, property-less Parcelable base, so subclasses inherit Parcelable support.
 */
package com.jalvera.common.feature.mapper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class BaseUIModel : Parcelable

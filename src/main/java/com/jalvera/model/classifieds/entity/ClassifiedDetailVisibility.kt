/*
 * Parcelable record of whether classified details are visible, for which buyers and why; buyers
 * has no default.
 */
package com.jalvera.model.classifieds.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedDetailVisibility(val visible: Boolean? = false,
                                      val buyers: List<String>?,
                                      val reason: ClassifiedDetailVisibilityReason? = null) : Parcelable

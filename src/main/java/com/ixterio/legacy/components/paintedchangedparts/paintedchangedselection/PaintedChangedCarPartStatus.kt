/*
 * A Parcelable pair of an optional title and a nullable list whose status options may each be
 * null.
 */
package com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection

import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatusOption

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaintedChangedCarPartStatus(
  val title: String?,
  val partStatusOption: List<PartStatusOption?>?
) : Parcelable

/*
 * A Parcelable aggregate of a part's status, its painted/changed status and a damage detail value.
 * Each field is nullable, and the damage detail defaults to null.
 */
package com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection

import android.os.Parcelable

import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.damagedetail.VehicleDamageDetailEnums

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaintedChangedSelection(
  val partStatus: PartStatus?,
  val paintedChangedCarPartStatus: PaintedChangedCarPartStatus?,
  val vehicleDamageDetailEnums: VehicleDamageDetailEnums? = null
) : Parcelable

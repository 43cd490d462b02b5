package com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/***
 * A data class representing the part status options for a selection.
 * @property label: String representation of the option.
 * @property partStatus: status of the part such as PAINTED, CHANGED, etc.
 */
@Parcelize
data class PartStatusOption(
  val label: String? = null,
  val partStatus: PartStatus? = null
): Parcelable

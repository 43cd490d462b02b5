/*
 * Gives every component's data a mutable Compose modifier and the Parcelable contract.
 */
package com.jalvera.common.components.base

import android.os.Parcelable
import androidx.compose.ui.Modifier

abstract class BaseComponentData(var modifier: Modifier = Modifier): Parcelable {
}

/*
 * Open Parcelable base for UI state, made parcelable by Parcelize.
 */
package com.jalvera.core.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class BaseUiState : Parcelable

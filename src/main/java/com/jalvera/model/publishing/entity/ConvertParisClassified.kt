/*
 * Parcelable entity pairing an optional activate action type with a requiresAction flag; defaults
 * of null and false allow a no-argument construction.
 */
package com.jalvera.model.publishing.entity

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class ConvertParisClassified(
    var classifiedActivateActionType: ClassifiedActivateActionType? = null,
    var requiresAction: Boolean = false
) : Entity(), Parcelable

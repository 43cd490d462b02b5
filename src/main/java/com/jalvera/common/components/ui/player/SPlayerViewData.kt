/*
 * Holds a player view's settings: a media URL, an optional name and starting index, and two
 * controller flags, made Parcelable by Parcelize-generated code.
 */
package com.jalvera.common.components.ui.player

import android.os.Parcelable

import com.jalvera.common.components.base.BaseComponentData

import kotlinx.parcelize.Parcelize

@Parcelize
data class SPlayerViewData(
    val url: String,
    val videoName: String?,
    val videoInitialIndex: Int?,
    val useDefaultMediaController: Boolean,
    val notUseAnyMediaController: Boolean
) : BaseComponentData(), Parcelable

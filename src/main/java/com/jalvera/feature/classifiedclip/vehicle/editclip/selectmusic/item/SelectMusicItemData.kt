/*
 * Holds one music row's selection flag, label text, change callback, and player component data.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.item

import com.jalvera.common.components.ui.mplayer.MPlayerComponentData

data class SelectMusicItemData(
    var isSelected : Boolean,
    val label : String,
    val onCheckedChange: () -> Unit,
    var playerData: MPlayerComponentData
)

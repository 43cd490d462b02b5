package com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.item

import com.jalvera.common.bridge.LegacyAppBridgeProvider

/**
 * Carries the current count and the min and max photo limits with the callbacks; the item asks
 * the screen to show the min or max count sheet through the two Boolean callbacks.
 */
public data class SelectClipPhotoItemData(val appBridgeProvider: LegacyAppBridgeProvider, val imageUrl: String, val isSelected: Boolean, val clipPhotoCount: Int, val allowedMinNumberOfPhotos: Int, val allowedMaxNumberOfPhotos: Int, val onCheckedChange: (Boolean) -> Unit, val showMinPhotoCountBottomSheet: (Boolean) -> Unit, val showMaxPhotoCountBottomSheet: (Boolean) -> Unit) {
}

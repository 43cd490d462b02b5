package com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.item

import com.jalvera.common.bridge.LegacyAppBridgeProvider

/**
 * Carries the current count and the min and max photo limits with the callbacks, so the item can
 * pass a limit on to the bottom sheet callbacks.
 */
public data class SelectClipPhotoItemData(val appBridgeProvider: LegacyAppBridgeProvider, val imageUrl: String, val isSelected: Boolean, val clipPhotoCount: Int, val allowedMinNumberOfPhotos: Int, val allowedMaxNumberOfPhotos: Int, val onCheckedChange: (Boolean) -> Unit, val showMinPhotoCountBottomSheet: (Int) -> Unit, val showMaxPhotoCountBottomSheet: (Int) -> Unit) {
}

package com.jalvera.feature.offer.detail.flow.components

import androidx.compose.runtime.Composable
import com.jalvera.feature.offer.detail.flow.model.AutoDeclineInfoUI

/**
 * Explains automatic offer rejection: the info's title and content in a modal sheet; closing it
 * calls onDismiss.
 */
@Composable
fun AutoDeclineInfoBottomSheet(
    autoDeclineInfoUI: AutoDeclineInfoUI,
    onDismiss: () -> Unit,
) {
    TitleContentBottomSheet(
        title = autoDeclineInfoUI.title,
        content = autoDeclineInfoUI.content,
        onClose = onDismiss,
    )
}

/*
 * Supplies Compose previews with one sample dialog that fills in both filled buttons, the outlined
 * button and a top icon, so the fullest layout can be checked.
 */
package com.ixterio.legacy.components.messagedialog

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ixterio.legacy.library.R

class MessageDialogDataProvider : PreviewParameterProvider<MessageDialogData> {
	override val values: Sequence<MessageDialogData> = sequenceOf(
		MessageDialogData(
			title = "test title",
			message = "test message",
			firstButton = "test first button",
			secondButton = "test second button",
			outlinedButton = "test outlined button",
			topIcon = R.drawable.ic_plus_small,
			firstButtonClickAction = {},
			secondButtonClickAction = {},
		)
	)
}

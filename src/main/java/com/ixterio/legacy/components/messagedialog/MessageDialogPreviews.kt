/*
 * Renders MessageDialog once for each sample that MessageDialogDataProvider yields, inside a class
 * extending BaseComponentPreview.
 */
package com.ixterio.legacy.components.messagedialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.ixterio.legacy.components.base.BaseComponentPreview

class MessageDialogPreviews : BaseComponentPreview() {

	@Composable
	private fun PreviewParameterized(
		@PreviewParameter(
			MessageDialogDataProvider::class
		) data: MessageDialogData

	) {
		MessageDialog(
			messageDialogData = data,
			onDismiss = {},
		)
	}

}

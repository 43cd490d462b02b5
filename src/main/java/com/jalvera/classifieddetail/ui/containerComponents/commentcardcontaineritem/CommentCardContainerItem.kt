/*
 * Renders a question card on the given background: the question row, an optional status line, and
 * the answer row indented below. Both rows come from the private CommentCardRow, which shows the
 * name, date, text and optional eye-icon caption, and forwards name taps. Every click callback is
 * optional: a null callback disables the matching click area rather than making it a no-op.
 */
package com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalvera.classifieddetail.ui.containerComponents.commentcarditem.CommentCardItemData
import com.jalvera.common.components.theme.paletteColor17
import com.ixterio.theme.STypography

/**
 * A question card with its answer on a background of the ARGB [color]. Tapping the question
 * reports onAnswerClick, tapping the answer onAllAnswersClick, and tapping a name reports the
 * author's id, profile url and name through onSelectionChange.
 */
@Composable
fun CommentCardContainerItem(
    commentCardContainerItemData: CommentCardContainerItemData,
    color: Long,
    onAnswerClick: (() -> Unit)? = null,
    onSelectionChange: ((Long, String, String) -> Unit)? = null,
    onAllAnswersClick: (() -> Unit)? = null,
) {
    // The Long is read as packed ARGB bits, so 0xFFFFFFFF is opaque white.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(color))
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // A null question draws no row. The question's tap is enabled only when onAnswerClick is
        // given.
        commentCardContainerItemData.question?.let { question ->
            CommentCardRow(
                item = question,
                onSelectionChange = onSelectionChange,
                modifier = Modifier.clickable(enabled = onAnswerClick != null) { onAnswerClick?.invoke() }
            )
        }
        // The status caption shows only when the item exists and isVisible is true.
        commentCardContainerItemData.commentStatusItem?.takeIf { it.isVisible }?.let { status ->
            Text(
                text = status.description,
                style = STypography.Surface.caption.copy(color = paletteColor17),
                modifier = Modifier.padding(top = 8.dp)
            )
        }
        // The padding comes before clickable, so the 24 dp indent is not part of the answer's tap
        // area.
        commentCardContainerItemData.answer?.let { answer ->
            CommentCardRow(
                item = answer,
                onSelectionChange = onSelectionChange,
                modifier = Modifier
                    .padding(start = 24.dp, top = 12.dp)
                    .clickable(enabled = onAllAnswersClick != null) { onAllAnswersClick?.invoke() }
            )
        }
    }
}

/**
 * The caller's modifier is applied first, so its padding and click wrap the whole row.
 */
@Composable
private fun CommentCardRow(
    item: CommentCardItemData,
    onSelectionChange: ((Long, String, String) -> Unit)?,
    modifier: Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Only a known author can be opened; the click hands on an empty url when none is set.
            Text(
                text = item.name.orEmpty(),
                style = STypography.Surface.title(),
                modifier = Modifier.clickable(enabled = onSelectionChange != null && item.userId != null) {
                    // The click is disabled without a userId, so the 0L fallback is never used
                    // here. While enabled, this inner clickable takes the name tap ahead of the
                    // row's own click.
                    onSelectionChange?.invoke(item.userId ?: 0L, item.userUrl.orEmpty(), item.name.orEmpty())
                }
            )
            Text(
                text = item.commentDate.orEmpty(),
                style = STypography.Surface.caption.copy(color = paletteColor17),
                modifier = Modifier.padding(start = 8.dp)
            )
        }
        // A null comment still draws an empty text with its top padding.
        Text(
            text = item.commentText.orEmpty(),
            style = STypography.Surface.body,
            modifier = Modifier.padding(top = 4.dp)
        )
        // The eye-icon caption is drawn only when its text is non-null.
        item.eyeIconText?.let {
            Text(
                text = it,
                style = STypography.Surface.caption.copy(color = paletteColor17),
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }
}

/*
 * Renders one question card with its thread of answers as a single Compose column: the question
 * row, an optional status caption, the indented answers and an expand button when answers were
 * held back. The answer list is worked out first and trimmed, then drawn. ThreadComment draws the
 * question and each shown answer the same way and turns taps on the name, text and eye text into
 * the callbacks the caller passes. Nothing is remembered here, so what shows depends only on item
 * and type.
 */
package com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalvera.classifieddetail.ui.containerComponents.commentcarditem.CommentCardItemData
import com.jalvera.classifieddetail.ui.questionthreadlist.states.ThreadItemViewType
import com.jalvera.common.components.theme.paletteColor17
import com.ixterio.theme.STypography

/**
 * A question with its answer thread. A tap on a comment replies to it (onListItemClick for the
 * question, onReplyItemClick for an answer), a tap on a name reports the author (id, url, name) to
 * onAnswerActionInvoked, the eye-icon text goes to onCommentItemClick and the question's menu icon
 * to onLinkClick. On the classified detail only the first answer is shown until all answers are
 * visible; the expand icon then hands that answer to onCommentClick.
 */
@Composable
fun CommentCardContainerWithThreadItem(
    item: CommentCardContainerItemData,
    type: ThreadItemViewType,
    backgroundColor: Color,
    onLinkClick: (CommentCardItemData) -> Unit,
    onAnswerActionInvoked: (Long, String?, String) -> Unit,
    onCommentClick: (CommentCardItemData) -> Unit,
    onCommentItemClick: (String) -> Unit,
    onListItemClick: (CommentCardItemData) -> Unit,
    onReplyItemClick: (CommentCardItemData) -> Unit,
) {
    // A null answers list falls back to the single answer, and listOfNotNull gives an empty list
    // when that is null too, so the code below never sees null; an empty but non-null answers list
    // is kept as it is, so item.answer is then not drawn.
    val answers = item.answers ?: listOfNotNull(item.answer)
    // Trimming happens only on the classified detail with allAnswerVisible false: three answers
    // there give one shown answer, while any other type, or allAnswerVisible true, shows all
    // three.
    val shownAnswers = if (type == ThreadItemViewType.FROM_CLASSIFIED_DETAIL && !item.allAnswerVisible) {
        // take(1) of an empty list is empty, so a question without answers shows no answer and no
        // expand button.
        answers.take(1)
    } else {
        answers
    }
    // The background is applied before the padding, so the colour also fills the 16 dp side and 12
    // dp top and bottom margins.
    Column(
        modifier = item.modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // With no question, the row and its menu icon are skipped, but the status and answers
        // still render.
        item.question?.let { question ->
            Row(verticalAlignment = Alignment.Top) {
                // weight(1f) gives the comment the width left after the fixed-size menu button.
                ThreadComment(
                    comment = question,
                    modifier = Modifier.weight(1f),
                    onAuthorClick = onAnswerActionInvoked,
                    onEyeIconClick = onCommentItemClick,
                    onClick = { onListItemClick(question) }
                )
                // The menu icon passes the question itself, not the container item, to
                // onLinkClick.
                IconButton(onClick = { onLinkClick(question) }) {
                    Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
                }
            }
        }
        // The status shows only when it is present and isVisible is true; its description is drawn
        // as it is, so an empty description still takes up a caption row.
        item.commentStatusItem?.takeIf { it.isVisible }?.let { status ->
            Text(
                text = status.description,
                style = STypography.Surface.caption.copy(color = paletteColor17),
                modifier = Modifier.padding(top = 8.dp)
            )
        }
        // The 46 dp start padding sets answers under the question; each answer's text tap passes
        // that answer to onReplyItemClick.
        shownAnswers.forEach { answer ->
            ThreadComment(
                comment = answer,
                modifier = Modifier.padding(start = 46.dp, top = 12.dp),
                onAuthorClick = onAnswerActionInvoked,
                onEyeIconClick = onCommentItemClick,
                onClick = { onReplyItemClick(answer) }
            )
        }
        // The expand button appears only when answers were trimmed, that is, on the detail view
        // with more than one answer and allAnswerVisible false; shownAnswers then holds exactly
        // one element, so first() cannot fail.
        if (shownAnswers.size < answers.size) {
            IconButton(
                onClick = { onCommentClick(shownAnswers.first()) },
                modifier = Modifier.padding(start = 34.dp)
            ) {
                Icon(imageVector = Icons.Filled.ExpandMore, contentDescription = null)
            }
        }
    }
}

/**
 * Draws one comment: name and date on a row, the text below it and the optional eye text; a
 * missing name, date or text is drawn as empty.
 */
@Composable
private fun ThreadComment(
    comment: CommentCardItemData,
    modifier: Modifier,
    onAuthorClick: (Long, String?, String) -> Unit,
    onEyeIconClick: (String) -> Unit,
    onClick: () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The name is clickable only when userId is set, so a comment without a user id has a
            // name that does not react to taps.
            Text(
                text = comment.name.orEmpty(),
                style = STypography.Surface.title(),
                modifier = Modifier.clickable(enabled = comment.userId != null) {
                    // Because the click is enabled only with a userId, the 0L fallback is not
                    // reached from a tap; the url may be null, and the name is passed as drawn.
                    onAuthorClick(comment.userId ?: 0L, comment.userUrl, comment.name.orEmpty())
                }
            )
            Text(
                text = comment.commentDate.orEmpty(),
                style = STypography.Surface.caption.copy(color = paletteColor17),
                modifier = Modifier.padding(start = 8.dp)
            )
        }
        // Only the comment text carries onClick, so the name, the text and the eye text each map
        // to their own callback.
        Text(
            text = comment.commentText.orEmpty(),
            style = STypography.Surface.body,
            modifier = Modifier
                .padding(top = 4.dp)
                .clickable { onClick() }
        )
        // The eye text is drawn and clickable only when it is set, and the same string is what
        // onEyeIconClick receives.
        comment.eyeIconText?.let { info ->
            Text(
                text = info,
                style = STypography.Surface.caption.copy(color = paletteColor17),
                modifier = Modifier
                    .padding(top = 4.dp)
                    .clickable { onEyeIconClick(info) }
            )
        }
    }
}

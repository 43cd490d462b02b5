/*
 * Draws one comment card inside a bordered white box with rounded corners, reusing
 * CommentCardContainerItem for the card itself. When the item's cardItemType is JUST_USER, a
 * warning strip with an icon and the comment's message text is added under the card. The answer
 * and selection callbacks are only passed through to the inner card, and this wrapper keeps no
 * state of its own.
 */
package com.jalvera.classifieddetail.ui.containerComponents.privatecommentcardcontaineritem

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CardItemType
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CommentCardContainerItem
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CommentCardContainerItemData
import com.jalvera.classifieddetail.ui.theme.borderColor
import com.jalvera.common.components.theme.getPaletteColor18
import com.jalvera.common.extensions.autoId
import com.jalvera.common.feature.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * color and both callbacks go unchanged to CommentCardContainerItem; leaving either callback null
 * passes null through as well.
 */
@Composable
fun PrivateCommentCardContainerItem(
    commentCardContainerItemData: CommentCardContainerItemData,
    color : Long,
    onAnswerClick: (() -> Unit)? = null,
    onSelectionChange: ((Long, String, String) -> Unit)? = null,
) {
    // The modifier order matters: the white background is applied before the paddings, so it also
    // fills the 24dp top gap and the 16dp side gaps, while the border comes after them and so
    // wraps only the inner content.
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(top = 24.dp)
            .padding(horizontal = 16.dp)

            .border(
                border = BorderStroke(1.dp, getPaletteColor18()),
                shape = RoundedCornerShape(5.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start


    ) {
        // The card is always drawn first, so the optional warning strip sits below it in the
        // column.
        CommentCardContainerItem(
            commentCardContainerItemData = commentCardContainerItemData,
            color = color,
            onAnswerClick = onAnswerClick,
            onSelectionChange = onSelectionChange
        )
        // The warning strip is shown only for CardItemType.JUST_USER; every other type shows the
        // card alone.
        if (commentCardContainerItemData.cardItemType == CardItemType.JUST_USER) {
            // The top padding sits outside the border, leaving an 8dp gap above the strip. The
            // border and the helper background use the same shape, with square top corners and 5dp
            // rounded bottom corners, so their edges line up, and the last 16dp padding puts space
            // between that edge and the icon and text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .border(
                        border = BorderStroke(1.dp, getPaletteColor18()),
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = 5.dp,
                            bottomStart = 5.dp
                        )
                    )
                    .background(
                        SColor.Global.Helper.getHelper(),
                        shape = RoundedCornerShape(
                            topEnd = 0.dp,
                            topStart = 0.dp,
                            bottomStart = 5.dp,
                            bottomEnd = 5.dp
                        )
                    )
                    .padding(16.dp).autoId("warning_area"),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The icon is always 25dp and comes from the shared feature resources.
                Image(
                    modifier =Modifier
                        .size(25.dp),
                        painter = painterResource(id = R.drawable.ic_warning),
                    contentDescription = "warning_area_icon"
                )
                // A null commentMessage or a null message shows an empty string, so the strip
                // still appears, holding only the icon.
                Text(
                    text = commentCardContainerItemData.commentMessage?.message ?: ""  ,
                    modifier = Modifier.padding(start = 12.dp),
                    style = STypography.Surface
                        .textStyle()
                        .copy(color = borderColor, textAlign = TextAlign.Start)
                  )
            }


        }


    }


}

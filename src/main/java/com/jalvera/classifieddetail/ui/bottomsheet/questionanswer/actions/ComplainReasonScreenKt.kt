/*
 * Renders a bottom-sheet list for choosing a complaint reason, followed by cancel and confirm
 * buttons. ComplainReasonScreen hosts a LazyColumn whose content populateReasonList builds in
 * order: a header from ComplainReasonScreenKt.stickyHeaderLambda, one radio row per
 * ComplainReasonType value, then a footer with a divider and two buttons. Selection state is not
 * kept here: the caller passes in the current type and receives each row click through
 * onSelectedItemChanged. For the highlight to move, the caller must pass the new type back.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ComplainReasonType
import com.jalvera.classifieddetail.ui.containerComponents.inforadiobutton.InfoRadioButtonItem
import com.jalvera.classifieddetail.ui.containerComponents.inforadiobutton.InfoRadioButtonItemData
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.extensions.withTag
import com.ixterio.theme.SColor
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.classifieddetail.ui.containerComponents.bottomsheetheader.BottomSheetHeader


/**
 * A null type leaves every row unselected, since no enum value equals null. Button clicks are
 * forwarded unchanged to cancelClick and actionButtonClick.
 */
@Composable
fun ComplainReasonScreen(
    type: ComplainReasonType? = null,
    onSelectedItemChanged: (ComplainReasonType) -> Unit,
    actionButtonClick: () -> Unit,
    cancelClick: () -> Unit
) {
    val context = LocalContext.current
    // Remembered so the scroll offset survives recomposition when the selected type changes.
    val listState = rememberLazyListState()

    LazyColumn(
        state = listState,
        modifier = Modifier
            .fillMaxWidth()
            .withTag("classified_detail_category_breadcrumb_bottom_sheet"),
    ) {
        populateReasonList(context, type, onSelectedItemChanged, cancelClick, actionButtonClick)
    }
}

/**
 * Extension on LazyListScope so it can add items straight into the column; the order of calls here
 * is the on-screen order. The context is used only to resolve row titles.
 */
private fun LazyListScope.populateReasonList(
    context: Context,
    type: ComplainReasonType?,
    onSelectedItemChanged: (ComplainReasonType) -> Unit,
    cancelClick: () -> Unit,
    actionButtonClick: () -> Unit,
) {
    item {
        ComplainReasonScreenKt.stickyHeaderLambda(this)
    }
    // Rows follow the declaration order of ComplainReasonType.values().
    items(ComplainReasonType.values()) { item ->
        val title = when (item) {
            ComplainReasonType.ADVERTISEMENT -> context.getString(R.string.R)
            ComplainReasonType.SPAM_MESSAGE -> context.getString(R.string.S)
            ComplainReasonType.INSULT -> context.getString(R.string.U)
            ComplainReasonType.FRAUD -> context.getString(R.string.T)
        }
        // Only the row equal to the passed type is marked; a click alone does not mark a row until
        // the caller recomposes with the new type.
        val isSelected = item == type
        val data = InfoRadioButtonItemData(
            title = title,
            isSelected = isSelected
        )
        // Set after construction, giving each row 18dp side padding and 10dp vertical padding.
        data.modifier = Modifier.padding(horizontal = 18.dp, vertical = 10.dp)
        InfoRadioButtonItem(
            data,
            isSelected = isSelected,
            rowClick = {
                onSelectedItemChanged(item)
            }
        )
    }
    item {
        Spacer(modifier = Modifier.height(8.dp))
        HorizontalDivider(
            thickness = 1.dp,
            color = paletteColor17
        )
        // Both buttons take weight 1f, so they share the row width equally; the 4dp end padding
        // plus the 4dp start padding leave an 8dp gap between them.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(16.dp),
        ) {
            // Outlined cancel button with a 1dp border; its label is kept to one line and
            // ellipsized.
            OutlinedButton(
                onClick = {
                    cancelClick()
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 4.dp)
                    .height(40.dp),
                shape = RoundedCornerShape(4.dp),
                border = BorderStroke(
                    1.dp,
                    SColor.Primitive.borderColor()
                ),
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.Q),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // Primary action button; its container colour is fixed here rather than taken from
            // SColor, with white label text.
            Button(
                modifier = Modifier
                    .weight(1F)
                    .padding(start = 4.dp)
                    .height(40.dp),
                onClick = {
                    actionButtonClick()
                },
                contentPadding = PaddingValues(0.dp),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF1064BC)
                )
            ) {
                Text(
                    text = stringResource(id = R.string.W),
                    color = Color.White,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(0.dp)
                )
            }
        }
    }
}


/**
 * Holds composable lambdas as values so they can be passed wherever a content slot is expected.
 */
internal object ComplainReasonScreenKt {

    /**
     * Used as the first list item: a header titled from a string resource, with null as its second
     * argument, followed by 8dp of space.
     */
    internal val stickyHeaderLambda: @Composable() (LazyItemScope.() -> Unit) = {
        BottomSheetHeader(stringResource(R.string.G), null)
        Spacer(Modifier.height(8.dp))
    }

    /**
     * Row content that renders one label at 14sp, weight 500, in the primitive button text colour.
     */
    internal val optionLabelLambda: @Composable() (RowScope.() -> Unit) = {
        Text(
            stringResource(R.string.A0),
            color = SColor.Primitive.buttonTextColor(), fontSize = 14.sp, fontWeight = FontWeight(500)
        )
    }

    /**
     * Same label style as optionLabelLambda, but white and with a different string resource.
     */
    internal val whiteLabelLambda: @Composable() (RowScope.() -> Unit) = {
        Text(
            stringResource(R.string.F),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight(500)
        )
    }

}

/*
 * Shows a bottom sheet of question and answer actions: a drag handle and title header, one
 * tappable row per option, and a full-width cancel button at the end. A tapped row is routed by
 * its option type. The two unblock types go back to the caller through onActionItemClick. Every
 * other type goes to navigateOption, which turns it into a navigation call on the given
 * NavHostController. The preparedQuestion flag is used only for the reply type, where it picks
 * between two answer destinations.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.OptionItemData
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.OptionType
import com.jalvera.classifieddetail.ui.navigation.ClassifiedQuestionNavigator
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.extensions.testTag
import com.jalvera.common.feature.R
import com.ixterio.component.button.ButtonStyle
import com.ixterio.component.button.ButtonType
import com.ixterio.component.button.SButtonData
import com.ixterio.component.button.sButton

/**
 * A null or empty optionList still shows the header and the cancel button, with no rows between
 * them.
 */
@Composable
fun QuestionActionsListScreen(
    navController: NavHostController,
    optionList: List<OptionItemData>? = null,
    preparedQuestion: Boolean?,
    onActionItemClick: (OptionType) -> Unit,
    cancelClick: () -> Unit
) {
    // The list state is remembered, so the scroll position survives recomposition.
    val state = rememberLazyListState()

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(testTag = "classified_detail_category_breadcrumb_bottom_sheet"),
        state = state
    ) {
        item {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
            ) {
                // The padded outer box centres a small 36 by 3 dp bar that serves as the sheet's
                // drag handle.
                Box(
                    Modifier
                        .padding(start = 4.dp, top = 8.dp, end = 4.dp)
                        .align(Alignment.CenterHorizontally)
                ) {
                    Box(
                        Modifier
                            .width(36.dp)
                            .height(3.dp)
                            .background(paletteColor15)
                            .clip(CircleShape)
                    )
                }
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 16.dp, bottom = 12.dp),
                    text = stringResource(id = R.string.classified_detail_question_actions_title),
                    color = paletteColor11,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W700
                )

                // This divider separates the title from the first option row.
                HorizontalDivider()
            }
        }
        // showDivider is true for every row except the last. For example, with three options
        // lastIndex is 2, so rows 0 and 1 draw a divider and row 2 does not, because the footer
        // item starts with its own divider. The fallback of 0 for a null list is never reached,
        // since a null list yields no rows.
        itemsIndexed(optionList.orEmpty()) { index, data ->
            OptionItemRow(
                data = data,
                showDivider = index < (optionList?.lastIndex ?: 0),
            ) {
                // Unblock actions do not navigate. Their type is handed to the caller, and every
                // other type goes through navigateOption.
                when (data.type) {
                    OptionType.UNBLOCK_BUYER,
                    OptionType.UNBLOCK_SELLER -> {
                        onActionItemClick(data.type)
                    }

                    else -> {
                        navigateOption(navController, data.type, preparedQuestion)
                    }
                }
            }
        }
        // The footer is its own list item, so it scrolls with the options rather than staying
        // pinned.
        item {
            HorizontalDivider()
            sButton(
                data = SButtonData(
                    text = stringResource(R.string.common_cancel),
                    type = ButtonType.BUTTON,
                    style = ButtonStyle.PRIMARY,
                    onClick = {
                        cancelClick.invoke()
                    }
                ).apply {
                    // The button's modifier is assigned after construction, so it fills the width
                    // with a 16 dp inset and a 40 dp height.
                    modifier = Modifier.fillMaxWidth(1f).padding(16.dp).height(40.dp)
                }
            )
        }
    }
}

@Composable
private fun OptionItemRow(
    data: OptionItemData,
    showDivider: Boolean,
    onSelected: (OptionItemData) -> Unit,
) {
    // clickable comes after padding, so the 16 dp horizontal margin lies outside the tap area.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clickable(
                onClick = {
                    onSelected(data)
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth().padding(vertical = 16.dp)
                .background(Color.Transparent),
            text = data.title,
            fontSize = 16.sp,
            color = paletteColor11,
        )
        // The thinner palette-coloured divider separates rows, unlike the default dividers around
        // the header and footer.
        if (showDivider) {
            HorizontalDivider(thickness = 1.dp, color = paletteColor17)
        }
    }
}

/**
 * Maps each option type to a ClassifiedQuestionNavigator extension called on navController. with
 * brings those extensions into scope. Any type without a branch, such as the unblock types, falls
 * through to the no-op.
 */
private fun navigateOption(navController: NavHostController, type: OptionType, preparedQuestion: Boolean?) {
    when (type) {
        OptionType.COMPLAINT_ANSWER -> with(ClassifiedQuestionNavigator) { navController.navigateToComplainAnswerAction() }
        OptionType.COMPLAINT_BUYER -> with(ClassifiedQuestionNavigator) { navController.navigateToComplainBuyerAction() }
        OptionType.DELETE_QUESTION -> with(ClassifiedQuestionNavigator) { navController.navigateToDeleteQuestionAction() }
        OptionType.DELETE_ANSWER -> with(ClassifiedQuestionNavigator) { navController.navigateToDeleteAnswerAction() }
        OptionType.BLOCK_SELLER -> with(ClassifiedQuestionNavigator) { navController.navigateToBlockSellerAction() }
        OptionType.BLOCK_BUYER -> with(ClassifiedQuestionNavigator) { navController.navigateToBlockBuyerAction() }
        OptionType.REPLY_QUESTION -> {
            // Comparing with true treats null as false, so an unknown flag opens the regular
            // answer screen rather than the prepared one.
            if (preparedQuestion == true) {
                with(ClassifiedQuestionNavigator) { navController.navigateToPreparedAnswer() }
            } else {
                with(ClassifiedQuestionNavigator) { navController.navigateToAnswerQuestionAction() }
            }
        }
        else -> {
            /**no-op**/
        }
    }
}

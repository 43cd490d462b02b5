/*
 * Draws a vertical timeline of order-summary steps inside a Compose column. OrderSummarySteps
 * walks the list and draws one row per model through OrderSummaryStepItem. Each row has a narrow
 * left column with an optional icon and a success-coloured divider, and a text column built from
 * OrderSummaryStepInfoItem blocks. Titles and descriptions come from resource ids on the model's
 * type, and a missing description id falls back to the model's own description text. Sizing the
 * row to its intrinsic height lets the divider stretch down to the bottom of that row's text.
 */
package com.jalvera.feature.payment.success.items.ordersummary

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.feature.payment.success.model.OrderSummaryStepItemUiModel
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing

@Suppress("LongMethod")
@Composable
fun ColumnScope.OrderSummarySteps(cartItems: List<OrderSummaryStepItemUiModel>?) {
    // A null list draws nothing. Rows appear in list order, and each model sets its own divider
    // flag.
    cartItems?.forEach { model ->
        OrderSummaryStepItem(model = model)
    }
}

@Composable
internal fun OrderSummaryStepInfoItem(
    title: String?,
    message: String?,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.Primitive.space4),
        horizontalAlignment = Alignment.Start
    ) {
        // A null title or message still renders as an empty Text instead of being skipped, so the
        // block keeps its two-line layout and spacing.
        Text(
            text = title ?: "",
            style = STypography.Surface.title.copy(color = SColor.Alpha.Black.blackTitle),
        )

        Text(
            text = message ?: "",
            style = STypography.Surface.description.copy(color = SColor.Alpha.Black.blackDescription),
        )
    }
}

@Composable
private fun OrderSummaryStepItem(model: OrderSummaryStepItemUiModel?) {
    // IntrinsicSize.Max sets the row height from the tallest child's intrinsic height. This gives
    // fillMaxHeight in the left column a bounded height to fill; without it the divider would have
    // no height to stretch to.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.Primitive.space4),
        verticalAlignment = Alignment.Top,
    ) {

        Column(
            modifier = Modifier
                .padding(start = Spacing.Primitive.space4, end = Spacing.Primitive.space4)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null model, type or icon id leaves the image out.
            model?.type?.iconResId?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                )
            }

            // The divider is drawn only when showDivider is exactly true, so a null model counts
            // as false.
            if (model?.showDivider == true) {
                VerticalDivider(
                    modifier = Modifier
                        .padding(top = Spacing.Primitive.space4)
                        .fillMaxHeight(),
                    thickness = 1.dp,
                    color = SColor.Global.Success.successColor,

                )
            }
        }

        Column(
            modifier = Modifier
                .padding(bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            OrderSummaryStepInfoItem(
                title = model?.type?.titleResId?.let { stringResource(id = it) },
                message = model?.type?.descriptionResId?.let { stringResource(id = it) } ?: model?.description,
            )

            // The second info block is shown only when both its title and its description exist
            model?.type?.secondTitleResId?.let { secondTitleResId ->
                model.secondDescription?.let { secondDescription ->
                    OrderSummaryStepInfoItem(
                        title = stringResource(id = secondTitleResId),
                        message = secondDescription
                    )
                }
            }
        }
    }
}

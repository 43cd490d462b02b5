package com.jalvera.london.ui.seller.payment.information

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.titleTextColor
import com.jalvera.london.R
import com.jalvera.london.ui.theme.amber

/**
 * Renders the card payment form. Every field reads its value from formDataModel and reports edits
 * back to it through the model's change functions.
 */
@Composable
private fun CardFormInfo(
    formDataModel: SellerPaymentFormDataModel,
    hasFormError: Boolean = false
) {

    // Months are zero-padded two-digit strings, "01" to "12", so they line up with the year
    // strings and with the stored cardMonth.
    val month = listOf(
        "01",
        "02",
        "03",
        "04",
        "05",
        "06",
        "07",
        "08",
        "09",
        "10",
        "11",
        "12"
    )

    // Expiry years run 2023 through 2033 inclusive, giving eleven options as strings, so "2033" is
    // the last year a user can pick.
    val year = (2023..2033).map { it.toString() }
    val cardElevation = CardDefaults.cardElevation(
        defaultElevation = 2.dp
    )

    Card(
        shape = RoundedCornerShape(2f),
        elevation = cardElevation
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(Color.White)
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = stringResource(id = R.string.card_form_title),
                modifier = Modifier.padding(start = 16.dp, bottom = 12.dp),
                color = titleTextColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            // Accent bar under the title
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(5.dp)
                    .clip(RectangleShape)
                    .padding(horizontal = 16.dp)
                    .background(amber)
            )


            // The vertical padding here adds 12.dp of space above and below the 1.dp divider line.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                thickness = 1.dp,
                color = dividerColor
            )

            // The same hasFormError flag goes to every field, so one form error marks all inputs
            // at once rather than a single field.
            cardHolderField(
                onValueChange = formDataModel::nameSurnameChange,
                value = formDataModel.nameSurname,
                isError = hasFormError
            )

            cardNumberField(
                onValueChange = formDataModel::cardNumberChange,
                value = formDataModel.cardNumber,
                isError = hasFormError
            )

            // All three fields take weight 1, so they split the row's width equally. The 8.dp
            // inner paddings add up to a 16.dp gap between neighbours.
            Row(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 24.dp
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each dropdown's value comes from the form model and goes back to it through
                // onSelect. The composable keeps no selection of its own.
                dropdownSelector(
                    label = stringResource(id = R.string.card_expiry_month),
                    options = month,
                    modifier = Modifier.padding(end = 8.dp).weight(1F),
                    onSelect = formDataModel::monthSelected,
                    selected = formDataModel.cardMonth,
                    hint = stringResource(id = R.string.card_expiry_month_hint),
                    isError = hasFormError
                )

                dropdownSelector(
                    label = stringResource(id = R.string.card_expiry_year),
                    options = year,
                    modifier = Modifier.padding(horizontal = 8.dp).weight(1F),
                    onSelect = formDataModel::yearSelected,
                    selected = formDataModel.cardYear,
                    hint = stringResource(id = R.string.card_expiry_year_hint),
                    isError = hasFormError
                )

                // The security code sits last in the row and takes only start padding, so the
                // row's own 16.dp end padding sets its right edge.
                cardSecurityField(
                    modifier = Modifier.padding(start = 8.dp).weight(1F),
                    onValueChange = formDataModel::cardSecureChange,
                    value = formDataModel.cardSecureNumber,
                    isError = hasFormError
                )
            }

            // The submit section follows the fields, inside the same column.
            submitSection()
        }
    }
}

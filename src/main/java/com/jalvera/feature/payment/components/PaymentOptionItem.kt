/*
 * Renders one card's installment plans as a bordered, full-width column: the card logo, an
 * explanation line, then one row per installment option. Each row is split into three equal
 * columns: a period label, a period-times-total string and the per-installment price. The two
 * extension functions at the end build the first two column texts, and both treat a period of
 * exactly 1 as a separate case with a fixed string resource. All content comes from the passed
 * model, and nothing is stored between recompositions.
 */
package com.jalvera.feature.payment.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.border
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.extensions.formatAmount
import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.bottomsheet.paymentoptions.model.InstallmentOptionUiModel
import com.jalvera.feature.payment.bottomsheet.paymentoptions.model.PaymentRateItemUiModel
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing

@Composable
fun PaymentOptionItem(
    data: PaymentRateItemUiModel,
) {
    Column(
        modifier = Modifier
            .border(width = 1.dp, color = SColor.Alpha.Black.stroke)
            .fillMaxWidth()
            .padding(Spacing.Primitive.space16),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The logo is drawn at a fixed 92 by 30 dp. The modifier is set on the data object through
        // apply after it is constructed, and the second positional argument is passed as null.
        SahiAsyncImage(
            SahiAsyncImageData(
                url = data.cardLogoUrl,
                null,
                tbCookies = data.tbCookies,
            ).apply {
                modifier = Modifier
                    .width(92.dp)
                    .height(30.dp)
            }
        )
        // A null explanation becomes an empty Text, which still occupies a slot in the 16 dp
        // vertical spacing.
        Text(
            text = data.cardExplanation.orEmpty(),
            style = STypography.Surface.description.copy(
                color = SColor.Jalvera.Light.Emphasis.emphasisText
            )
        )
        // A null list draws no rows, and entries that are not InstallmentOptionUiModel are
        // skipped. Each Text in the row has weight 1f, so each gets a third of the width and is
        // cut to one ellipsized line.
        data.installmentOptionList?.filterIsInstance<InstallmentOptionUiModel>()?.forEach { model ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = model.getPrettyInstallmentPeriod(),
                    style = STypography.Surface.body.copy(
                        color = SColor.Alpha.Black.textPrimary,
                        textAlign = TextAlign.Start
                    ),
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = model.getPrettyTotalWithCommission(),
                    style = STypography.Surface.body.copy(
                        color = SColor.Alpha.Black.textSecondary,
                        textAlign = TextAlign.Center
                    ),
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // A null installmentPrice leaves this column blank but keeps its third of the
                // width.
                Text(
                    text = model.installmentPrice?.formatAmount().orEmpty(),
                    style = STypography.Surface.amount.copy(
                        color = SColor.Alpha.Black.textPrimary,
                        textAlign = TextAlign.End
                    ),
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

@Composable
fun InstallmentOptionUiModel.getPrettyInstallmentPeriod(): String {
    // A null period does not equal 1, so it takes the else branch and passes an empty string into
    // the format resource.
    return if (installmentPeriod == 1) {
        stringResource(id = R.string.paymentString80)
    } else {
        stringResource(id = R.string.paymentString77, installmentPeriod?.toString().orEmpty())
    }
}

@Composable
fun InstallmentOptionUiModel.getPrettyTotalWithCommission(): String {
    return if (installmentPeriod == 1) {
        stringResource(id = R.string.paymentString66)
    } else {
        // For a period of 3, this yields "3 x " followed by the formatted totalWithCommission. A
        // null period yields " x " plus the amount, and a null total leaves only the prefix.
        StringBuilder().append(installmentPeriod?.toString().orEmpty())
            .append(" x ")
            .append(totalWithCommission?.formatAmount().orEmpty()).toString()
    }
}

package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor

@Composable
fun DeliveryUserPersonalDataProtectionInfoText(
    onClick: () -> Unit,
    viewModel: BuyerDetailViewModel = hiltViewModel()
) {
    // Read as lifecycle-aware state, so the text recomposes when the delivery type changes and
    // stops collecting while the screen is below STARTED.
    val deliveryCode = viewModel.deliveryTypeFlow.collectAsStateWithLifecycle()
    // The text is assembled as prefix, highlight, suffix in that order; swapping the appends would
    // change the reading order of the sentence.
    val text = buildAnnotatedString {
        // Recipient type "OWN" selects the own-recipient wording
        if (deliveryCode.value?.recipientType == "OWN") {
            append(stringResource(R.string.personal_data_protection_own_prefix))
            // Only the middle segment takes the accent colour; the prefix and suffix keep the Text
            // colour set below.
            withStyle(SpanStyle(color = SColor.Primitive.accent)) {
                append(stringResource(R.string.personal_data_protection_own_highlight))
            }
            append(stringResource(R.string.personal_data_protection_own_suffix))
        } else {
            append(stringResource(R.string.personal_data_protection_other_prefix))
            withStyle(SpanStyle(color = SColor.Primitive.accent)) {
                append(stringResource(R.string.personal_data_protection_other_highlight))
            }
            append(stringResource(R.string.personal_data_protection_other_suffix))
        }
    }
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = SColor.Global.Helper.helper)
            .padding(all = 16.dp)
            .clickable(onClick = onClick),
        color = paletteColor15,
        fontSize = 12.sp
    )
}

@Composable
fun DeliveryUserReadOnlyInfoItem(
    label: String,
    value: String,
    onCopyClick: (() -> Unit)? = null
) {
    // Label sits above the value row; the 6dp vertical padding spaces stacked items apart.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(vertical = 6.dp)
            .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_user_info_item")
    ) {
        Text(
            text = label,
            modifier = Modifier
                .padding(top = 4.dp)
                .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_user_info_item_label"),
            color = paletteColor15,
            fontSize = 12.sp
        )
        Row(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = value,
                modifier = Modifier
                    .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_user_info_item_value"),
                color = paletteColor11,
                fontSize = 14.sp
            )
            // Without a copy callback no icon is drawn at all, so read-only rows show just the
            // label and value with no trailing gap.
            if (onCopyClick != null) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_copy),
                    contentDescription = "delivery_recipients_sheet_delivery_confirmation_content_delivery_user_info_item_copy_icon",
                    modifier = Modifier
                        .padding(start = 5.dp)
                        .wrapContentSize()
                        .clickable(
                            onClick = onCopyClick
                        )
                        .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_user_info_item_copy_icon"),
                    tint = SColor.Primitive.accent
                )
            }
        }
    }
}

@Composable
fun DeliveryUserWarning() {
    // The white surface with a 1dp border frames the warning content and fills the available
    // width.
    Surface(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_user_warning"),
        color = SColor.Global.white,
        border = BorderStroke(
            width = 1.dp,
            color = SColor.Primitive.border
        ),
        content = {
            DeliveryUserWarningContent()
        }
    )
}

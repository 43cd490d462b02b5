package com.jalvera.london.ui.seller.payment.information

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.components.theme.primaryTextColor
import com.jalvera.london.R
import com.ixterio.theme.SColor

@Composable
fun Payment3DSecureCheckBox(
    viewModel: SellerPaymentInfoViewModel = hiltViewModel(),
) {
    // The info text is read before the Row, so the icon's click handler can capture it.
    val secureInfoText = stringResource(R.string.payment_3d_secure_info)
    Row(
        modifier = Modifier
            .padding(start = 14.dp, end = 14.dp, bottom = 16.dp)
            .fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        // The box is fixed at checked with a no-op handler, so tapping it never changes its state
        // and the row always reads as selected.
        Checkbox(
            checked = true,
            onCheckedChange = {}, modifier = Modifier
                .size(24.dp)
                .weight(1f)
                .padding(end = 8.dp), colors = CheckboxDefaults.colors(checkedColor = SColor.Primitive.accent)
        )

        val informationText = stringResource(R.string.payment_3d_secure_label)

        Text(
            text = informationText, modifier = Modifier.weight(10f), color = primaryTextColor, fontSize = 16.sp, fontWeight = FontWeight.Normal
        )
        // Tapping the icon hands the 3D Secure info text to the view model
        Icon(
            painter = painterResource(id = R.drawable.ic_down_arrow),
            contentDescription = "down arrow",
            modifier = Modifier
                .padding(top = 4.dp)
                .size(24.dp)
                .clickable {
                    // The tooltip text is resolved in composition at line 32 and captured here,
                    // because stringResource cannot be called inside a click lambda.
                    viewModel.showErrorBottomSheet(secureInfoText)
                },
            tint = SColor.Primitive.accent
                )
    }
}

@Composable
fun PaymentCardInfoContent(
    totalAmount: String,
    navigateToInAppWebView: (String) -> Unit,
    formDataModel: SellerPaymentFormDataModel,
    hasFormError: Boolean = false,
) {
    // Items are emitted in a fixed order with 16dp between them: the total, then the form, then
    // form errors, then the web view links.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        item { TotalAmountSection(totalAmount) }
        item { FormSection(formData = formDataModel, hasFormError = hasFormError) }
        // The error section receives the same hasFormError flag as the form, so both show the
        // error state together.
        item { FormErrorSection(formData = formDataModel, navigateToInAppWebView, hasFormError) }
        item { InAppWebViewSection(navigateToInAppWebView) }
    }
}

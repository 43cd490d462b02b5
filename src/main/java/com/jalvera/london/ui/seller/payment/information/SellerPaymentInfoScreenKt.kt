package com.jalvera.london.ui.seller.payment.information

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.bodyTextColor
import com.jalvera.common.components.theme.errorTextColor
import com.jalvera.common.extensions.withTestTag
import com.jalvera.london.R
import com.ixterio.theme.SColor

@Composable
private fun ContractCheckBox(
    onChangeContractCheckbox: (Boolean) -> Unit,
    value: Boolean,
    navigateToInAppWebView: (String) -> Unit,
    hasFormError: Boolean = false
) {
    // The initial value is read only once; later changes to value from the caller are not
    // reflected, because remember has no key, so the box keeps its own state after the first
    // composition.
    var checked by remember { mutableStateOf(value) }
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(Color.White)
            .padding(horizontal = 0.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 14.dp, vertical = 0.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Checkbox(
                checked = checked,
                onCheckedChange = {
                    checked = it
                    onChangeContractCheckbox(checked)
                },
                modifier = Modifier
                    .then(Modifier.size(24.dp))
                    .weight(1f)
                    .padding(end = 8.dp)
                    .withTestTag("contract_checkbox"),
                enabled = true,
                colors = CheckboxDefaults.colors(
                    checkedColor = SColor.Primitive.accent
                )
            )
            // Weights 1 and 10 split the row width 1:11, so the text takes about eleven twelfths
            // of what is left beside the box.
            ContractClickableText(
                modifier = Modifier.weight(10f),
                navigateToInAppWebView = navigateToInAppWebView
            )
        }
        // The error is shown only while the form has an error and the contract is not accepted
        if (hasFormError && checked.not()) {
            // The 46dp start padding lines the message up under the text rather than under the
            // checkbox: 14dp row padding plus the box width and its end padding.
            Text(
                modifier = Modifier.padding(start = 46.dp, top = 8.dp),
                text = stringResource(id = R.string.contract_checkbox_error),
                textAlign = TextAlign.Start,
                fontSize = 11.sp,
                color = errorTextColor,
            )
        }
    }
}

@Composable
private fun ContractClickableText(
    modifier: Modifier,
    navigateToInAppWebView: (String) -> Unit
) {
    val annotatedText = buildAnnotatedString {
        pushStringAnnotation(
            tag = "PAGE", annotation = stringResource(id = R.string.contract_url)
        )
        withStyle(
            style = SpanStyle(
                color = SColor.Primitive.accent,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp
            )
        ) {
            append(stringResource(id = R.string.contract_link_text))
        }
        // Closes the PAGE annotation here so that it covers only the link text and not the
        // approval text appended after it.
        pop()
        withStyle(
            style = SpanStyle(
                color = bodyTextColor,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp
            )
        ) {
            append(stringResource(id = R.string.contract_approval_text))
        }
    }

    // Keyed on the text and the callback so a new lambda is built only when either changes, which
    // keeps ClickableText from seeing a fresh onClick on every recomposition.
    val onClick = remember(annotatedText, navigateToInAppWebView) {
        { offset: Int ->
            annotatedText.getStringAnnotations(
                tag = "PAGE",
                start = offset,
                end = offset
            ).firstOrNull()?.let { annotation ->
                navigateToInAppWebView(annotation.item)
            }
        }
    }

    ClickableText(
        text = annotatedText, modifier = modifier,
        onClick = onClick
    )
}

@Composable
private fun InputErrorText(
    message: String,
    isVisible: Boolean = false
) {
    // Nothing is composed while hidden, so no space is reserved for the message.
    if (isVisible) {
        Text(
            modifier = Modifier.padding(start = 2.dp, top = 4.dp),
            text = message, fontSize = 11.sp,
            textAlign = TextAlign.Start, color = errorTextColor
        )
    }
}

package com.jalvera.london.ui.seller.payment.information

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.infoTextColor
import com.jalvera.london.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STextStyles
import com.ixterio.theme.SuiTheme

/**
 * Builds one line of info text whose middle part opens the info URL in the in-app web view.
 */
@Composable
private fun KVKKInfoClickableText(navigateToInAppWebView: (url: String) -> Unit) {
    val annotatedText = buildAnnotatedString {

        withStyle(
            style = SpanStyle(
                color = infoTextColor(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        ) {
            append(stringResource(R.string.kvkk_info_text_start))
        }

        // The URL rides as a "PAGE" annotation over only the link span; pop() must follow the link
        // text, or the closing text would also carry the URL and become clickable.
        pushStringAnnotation(tag = "PAGE", annotation = stringResource(R.string.kvkk_info_url))
        withStyle(
            style = SpanStyle(
                color = SColor.Primitive.link.main(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        ) {
            append(stringResource(R.string.kvkk_info_link_text))
        }
        pop()

        withStyle(
            style = SpanStyle(
                color = infoTextColor(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        ) {
            append(stringResource(R.string.kvkk_info_text_end))
        }
    }

    // A tap outside the annotated range finds no annotation, so firstOrNull yields null and
    // nothing happens.
    ClickableText(
        text = annotatedText,
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp),
        onClick = { offset ->
            annotatedText.getStringAnnotations(tag = "PAGE", start = offset, end = offset)
                .firstOrNull()
                ?.let {
                    // Receives the URL string from the annotation, not the visible link text.
                    navigateToInAppWebView(it.item)
                }
        }
    )
}

/**
 * Dropdown picker for a month or year string, showing an error state when the form is flagged and
 * nothing is selected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MonthAndYearSelector(
    placeHolderText: String,
    selectionList: List<String>,
    modifier: Modifier,
    onChangeSelection: (String) -> Unit,
    value: String,
    errorMessage: String,
    hasFormError: Boolean = false,
) {
    var expanded by remember {
        mutableStateOf(false)
    }
    // Seeded from value only on first composition; later changes to value are ignored because
    // remember has no key, so this local copy stays the source of what is shown.
    var selectedOptionText by remember {
        mutableStateOf(value)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Toggles on anchor taps, so a second tap on the field closes the menu.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = {
                expanded = !expanded
            },
        ) {
            // readOnly with an empty onValueChange means the text only changes through a menu
            // pick, never by typing.
            BasicTextField(
                value = selectedOptionText,
                onValueChange = { },
                modifier = Modifier
                    .menuAnchor(),
                readOnly = true,
                textStyle = TextStyle(
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                ),
                decorationBox = {
                    Column {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(
                                modifier = Modifier.padding(4.dp)
                            ) {

                                // With a form error and nothing picked, the error message replaces
                                // the placeholder in error colour; once a value is chosen the
                                // normal placeholder shows again even if hasFormError stays true.
                                Text(
                                    text = (if (hasFormError && selectedOptionText.isEmpty()) errorMessage else placeHolderText).ifEmpty { "" },
                                    style = STextStyles.standardRegular(),
                                    textAlign = TextAlign.Start,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    color = if (hasFormError && selectedOptionText.isEmpty()) SColor.Primitive.error.main() else SColor.Primitive.hint.main()
                                )
                                // Draws the read-only field's own text under the label, so the
                                // chosen value sits below the placeholder.
                                it()
                            }
                        }
                        // Uses the same error-and-empty test as the label so the underline turns
                        // red together with the message.
                        Divider(color = if (hasFormError && selectedOptionText.isEmpty()) Color.Red else Color.Gray, thickness = 1.dp)
                    }
                }
            )

            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier
                    .background(Color.White)
            ) {
                // An empty selectionList opens an empty menu; duplicate entries each appear and
                // report the same string.
                selectionList.forEach { selectionText ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = selectionText,
                                style = SuiTheme.textStyles.standardMedium(color = SuiTheme.colors.primary),
                                textAlign = TextAlign.Start,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        },
                        onClick = {
                            selectedOptionText = selectionText
                            onChangeSelection.invoke(selectionText)
                            expanded = false
                        },
                        contentPadding = PaddingValues(start = 4.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    )
                }
            }
        }
    }
}

/*
 * Renders a titled, single-line numeric input for an editable filter sub-item. The text shown
 * always comes from the model's value. Each accepted edit goes out through changeFilterModel and
 * appears only once the caller recomposes with an updated model. Local state only keeps the cursor
 * and selection across those round trips. Below the field are a divider and, when the model flags
 * an error, a resource-based error message. A placeholder takes the field's place while the shown
 * text is empty.
 */
package com.jalvera.feature.mostfavorite.view.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.feature.mostfavorite.R
import com.jalvera.feature.mostfavorite.model.filter.EditableAreaItemType
import com.jalvera.feature.mostfavorite.model.filter.FilterSubItemModel
import com.ixterio.theme.SColor

/**
 * subItemModel.itemType must be an EditableAreaItemType, since every access casts it, and any
 * other type throws ClassCastException on the first cast.
 */
@Composable
fun EditableAreaItemTypeView(
    subItemModel: FilterSubItemModel,
    changeFilterModel: (FilterSubItemModel, String) -> Unit
) {

    // This is resolved once in composable scope so the decoration box lambda below can reuse the
    // string.
    val placeholder = stringResource(id = R.string.t)

    // Keeps the last typed cursor position while its text matches the model value; otherwise the
    // model value is shown with the cursor placed at the end of the text.
    var fieldState by remember { mutableStateOf(TextFieldValue()) }
    // A null value is treated as empty text, so the placeholder is shown.
    val modelText = (subItemModel.itemType as EditableAreaItemType).value ?: ""
    // For example, say the typed state is "12" with the cursor at 1. If the model still says "12",
    // the cursor stays at 1. If the model becomes "125" from elsewhere, "125" is shown with the
    // cursor at 3.
    val editableTextField = if (fieldState.text == modelText) fieldState else TextFieldValue(
        text = modelText,
        selection = TextRange(modelText.length)
    )

    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // The title falls back to R.string.C when itemTitle is null.
        Text(
            text = stringResource(
                id = (subItemModel.itemType as EditableAreaItemType).itemTitle ?: R.string.C
            ),
            color = SColor.Primitive.titleColor,
            modifier = Modifier.padding(top = 8.dp),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 14.sp,
        )

        // The field keeps only its cursor state. Typing shows up only after changeFilterModel
        // updates subItemModel and recomposition runs.
        BasicTextField(
            value = editableTextField,
            onValueChange = {
                // Only values of up to 7 characters are forwarded
                if (it.text.length <= 7) {
                    // fieldState is stored before the callback so that when the model returns the
                    // same text, the comparison above matches and the cursor is kept. A rejected
                    // eighth character leaves fieldState and the model untouched, so the previous
                    // text stays.
                    fieldState = it
                    // The raw text is forwarded, not the visually transformed text.
                    changeFilterModel(subItemModel, it.text)
                }
            },
            textStyle = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                color = paletteColor11
            ),
            singleLine = true,
            visualTransformation = NumberCommaTransformation(),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            decorationBox = { innerTextField ->
                Column(
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                ) {
                    // This tests the displayed value, which reflects the model, rather than the
                    // raw keystroke.
                    if (editableTextField.text.isEmpty()) {
                        // The placeholder turns paletteColor13, the error message color, when
                        // errorState is true, and paletteColor15 otherwise.
                        Text(
                            text = placeholder,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            color = if ((subItemModel.itemType as EditableAreaItemType).errorState == true) paletteColor13 else paletteColor15,
                        )
                    }
                }
                Column(
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                ) {
                    // The BasicTextField decoration box contract requires innerTextField to be
                    // invoked exactly once. Without it, the editable text is not drawn and cannot
                    // take input.
                    innerTextField()


                    HorizontalDivider(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .height(1.dp)
                            .fillMaxWidth(),
                        color = paletteColor17
                    )

                    // errorState is nullable, so null counts as no error. The message appears only
                    // when errorState is true and errorMessage is non-null.
                    if ((subItemModel.itemType as EditableAreaItemType).errorState == true) {
                        (subItemModel.itemType as EditableAreaItemType).errorMessage?.let {
                            Text(
                                modifier = Modifier
                                    .padding(top = 8.dp),
                                text = stringResource(id = it),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal,
                                color = paletteColor13,
                            )
                        }
                    }
                    // Padding of 4dp on every side of an empty Spacer gives it 8dp of height below
                    // the divider or error text.
                    Spacer(modifier = Modifier.padding(4.dp))
                }
            }
        )
    }
}

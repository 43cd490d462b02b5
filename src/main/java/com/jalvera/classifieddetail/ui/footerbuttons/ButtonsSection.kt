/*
 * Draws a row of footer buttons, one per ClassifiedDetailButtonItem in the list, each using its
 * own style colors and test tag. ClassifiedDetailButtons wraps each item's label in a
 * ButtonItemData that carries its sizing and shadow modifier. Every tap hands the original item to
 * clickItem. When performClickType is given, the row also calls clickItem for that type's item as
 * soon as it enters composition, as if it had been tapped.
 */
package com.jalvera.classifieddetail.ui.footerbuttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.classifieddetail.ui.containerComponents.buttonitem.ButtonItemData
import com.jalvera.common.components.theme.paletteColor10
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.fontFamily

/**
 * Renders a single 2dp-rounded button whose size and placement come entirely from
 * buttonItemData.modifier.
 */
@Composable
fun ClassifiedDetailButtonItem(
    buttonItemData: ButtonItemData,
    color: Color = Color.Green,
    textColor: Color = Color.White,
    fontSize: TextUnit = 14.sp,
    onClick: (() -> Unit)? = null,
) {
    // A null onClick leaves the button enabled, but tapping it does nothing.
    Button(
        onClick = { onClick?.invoke() },
        modifier = buttonItemData.modifier,
        shape = RoundedCornerShape(2.dp),
        colors =
            ButtonDefaults.buttonColors(
                containerColor = color,
                contentColor = Color.White,
            ),
        elevation =
            ButtonDefaults.buttonElevation(
                defaultElevation = 2.dp,
            ),
        contentPadding =
            PaddingValues(
                horizontal = 16.dp,
            ),
    ) {
        // The explicit textColor here takes precedence over the white contentColor set on the
        // button, and long labels are cut to one ellipsized line.
        Text(
            text = buttonItemData.text,
            modifier = Modifier.wrapContentSize(),
            color = textColor,
            fontSize = fontSize,
            fontFamily = fontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Lays out the buttons in list order, and performClickType can trigger one click automatically.
 */
@Composable
internal fun ClassifiedDetailButtons(
    list: List<ClassifiedDetailButtonItem>,
    performClickType: ButtonSectionType? = null,
    clickItem: (ClassifiedDetailButtonItem) -> Unit,
) {
    // Clicks the button of the preselected type once, when first composed
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so later changes to performClickType or list do not trigger
        // another automatic click.
        performClickType?.let {
            // The list must contain an item of this type, because first throws when nothing
            // matches; if several match, only the earliest is clicked.
            val item = list.first { it.type == performClickType }
            clickItem(item)
        }
    }
    Row(
        modifier =
            Modifier,
        horizontalArrangement = Arrangement.spacedBy(11.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) splits the row width evenly after the 11dp gaps; for example, two buttons in
        // a 360dp row are (360 - 11) / 2 = 174.5dp wide each.
        list.forEach {
            ClassifiedDetailButtonItem(
                buttonItemData =
                    ButtonItemData(it.label).apply {
                        // The shadow uses paletteColor10 for both ambient and spot light and is
                        // not clipped, and the test tag lets UI tests find each button.
                        modifier =
                            Modifier
                                .weight(1f)
                                .height(44.dp)
                                .shadow(
                                    elevation = 8.dp,
                                    shape = CircleShape,
                                    clip = false,
                                    ambientColor = paletteColor10,
                                    spotColor = paletteColor10,
                                ).withTestTag(it.testTag)
                    },
                color = it.configuration.color,
                textColor = it.configuration.textColor,
                fontSize = 16.sp,
                onClick = { clickItem(it) },
            )
        }
    }
}

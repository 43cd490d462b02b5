/*
 * Draws one VerticalSingleItemData as a white column with the label on top and the value 5 dp
 * below it. The data's own modifier, inherited from BaseComponentData, places the column. Each
 * text carries a tag from VerticalSingleItemTestTags so UI tests can find it.
 */
package com.jalvera.classifieddetail.ui.containerComponents.singlelineitem.vertical

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.extensions.setTestTag
import com.ixterio.theme.STypography
import com.ixterio.theme.fontFamily

@Composable
fun VerticalSingleItemRow(data: VerticalSingleItemData) {
    Column(
        modifier = data.modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = data.label,
            modifier = Modifier.setTestTag(VerticalSingleItemTestTags.LABEL_TEXT),
            color = data.labelTextColor ?: Color.Black,
            textAlign = TextAlign.Start,
            style = STypography.Surface.labelTextStyle
        )
        Text(
            text = data.value,
            modifier = Modifier
                .padding(top = 5.dp)
                .setTestTag(VerticalSingleItemTestTags.VALUE_TEXT),
            color = data.valueTextColor ?: Color.Black,
            fontSize = 13.sp,
            fontFamily = fontFamily,
            textAlign = TextAlign.End
        )
    }
}

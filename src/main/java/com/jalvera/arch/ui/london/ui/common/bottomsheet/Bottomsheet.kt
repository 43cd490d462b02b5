/*
 * Renders a white, full-width bottom sheet that stacks a rounded handle bar, an optional bold
 * centered title, a divider, optional body text, a second divider and a row of up to two buttons.
 * Each optional part is drawn only when its arguments are non-null. The handle, both dividers and
 * the button row are always drawn. Every element carries a test tag so UI tests can find it.
 */
package com.jalvera.arch.ui.london.ui.common.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.R
import com.jalvera.arch.ui.london.ui.common.BlueButton
import com.jalvera.arch.ui.london.ui.common.WhiteButton
import com.jalvera.common.extensions.testTag

/**
 * Every parameter defaults to null, so callers pass only the parts they need. A call with no
 * arguments still shows the handle, both dividers and an empty button row.
 */
@Composable
fun BasicBottomSheet(titleText: String? = null,
                                                                            bodyText: String? = null,
                                                                            firstButtonText: String?= null,
                                                                            firstButtonAction: (() -> Unit)? =null,
                                                                           secondButtonText: String? = null,
                                                                           secondButtonAction: (() -> Unit)? =null) {

    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(Color.White)
        .testTag("basic_bottom_sheet"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 100dp by 5dp handle bar. Its corner radius of 100dp exceeds half the 5dp height, so
        // both ends come out fully rounded. The 4dp top padding comes before the background, so it
        // stays uncolored.
        Box(modifier = Modifier
            .padding(top = 4.dp)
            .background(colorResource(id = R.color.e1), RoundedCornerShape(100.dp))
            .height(5.dp)
            .width(100.dp)
            .testTag("basic_bottom_sheet_box"))
        // With no title, nothing is drawn here, so the first divider sits directly under the
        // handle.
        if(titleText != null){
            Text(text = titleText,
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 18.dp)
                    .wrapContentSize()
                    .testTag("basic_bottom_sheet_title"),
                color = Color.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
        // Both dividers use the same test tag, so a lookup by that tag matches two nodes.
        Divider(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .testTag("basic_bottom_sheet_divider"),
            color = colorResource(id = R.color.n3)
        )

        // With no body, the two dividers end up adjacent with no space between them.
        if(bodyText != null){
            Text(modifier= Modifier
                .padding(24.dp)
                .testTag("basic_bottom_sheet_body"), text = bodyText, fontSize = 16.sp)
        }
        Divider(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .testTag("basic_bottom_sheet_divider"),
            color = colorResource(id = R.color.n3)
        )
        // The 8dp spacing applies only between the buttons, so a single button gets no gap.
        Row( modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(8.dp)
            .testTag("basic_bottom_sheet_buttons"), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            // A button appears only when both its text and its action are non-null, so text
            // without an action hides the button. With weight 1f on each, two buttons split the
            // width left after the gap equally, and a lone button fills the row.
            if(firstButtonText != null && firstButtonAction != null){
                WhiteButton(text = firstButtonText, firstButtonAction, modifier = Modifier
                    .weight(1f)
                    .testTag("basic_bottom_sheet_first_button"))
            }
            // The blue button always comes after the white one, so when both are present it sits
            // on the right.
            if(secondButtonText != null && secondButtonAction != null){
                BlueButton(text = secondButtonText, secondButtonAction, modifier = Modifier
                    .weight(1f)
                    .testTag("basic_bottom_sheet_second_button"))
            }

        }
        }


}

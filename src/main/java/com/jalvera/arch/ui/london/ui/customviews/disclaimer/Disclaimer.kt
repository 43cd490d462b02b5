/*
 * Renders one disclaimer line as small text that spans the full width with padding on every side
 * but the top. It can be followed by a 1 dp full-width divider, and a test tag lets UI tests find
 * the text.
 */
package com.jalvera.arch.ui.london.ui.customviews.disclaimer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.R
import com.jalvera.common.extensions.withTestTag

@Composable
fun TopDisclaimerItem(
    message: String,
    showDivider: Boolean? = false,
    modifier: Modifier = Modifier
){
     // The caller's modifier is extended, not replaced, so whatever it sets is applied before this
     // padding, sizing and test tag.
     Text(text = message,
          modifier = modifier
               .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
               .wrapContentHeight()
               .fillMaxWidth()
               .withTestTag(DisclaimerTestTags.TOP_DISCLAIMER_ITEM_TEXT),
          color = colorResource(id = R.color.X),
          fontSize = 11.sp)
     // showDivider is nullable, and comparing it with true treats null the same as false, so no
     // divider is drawn.
     if (showDivider == true) Divider(
          modifier = Modifier
               .fillMaxWidth()
               .height(1.dp),
          color = colorResource(id = R.color.t3))
}

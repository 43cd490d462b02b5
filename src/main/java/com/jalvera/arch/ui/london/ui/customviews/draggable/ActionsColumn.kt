/*
 * Draws a 70 dp wide column with a favorite icon above a short label, both chosen by isFaved, and
 * reports taps through onFavClicked. It keeps no state, so the icon and label change only when the
 * caller passes a new isFaved after a click.
 */
package com.jalvera.arch.ui.london.ui.customviews.draggable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.R
import com.jalvera.common.extensions.withTestTag

@Composable
fun ActionsColumn(
    isFaved: Boolean,
    onFavClicked: () -> Unit
) {
    // clickable sits on the column's own modifier, so a tap anywhere in the column, not only on
    // the icon, calls onFavClicked. The column fills the parent's height and stacks its children
    // from the top.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .width(70.dp)
            .clickable { onFavClicked() }
            .withTestTag(ActionsColumnTestTags.ACTIONS_COLUMN_CONTAINER),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // When isFaved is true the icon is y0, otherwise z0. It is fixed at 25 by 25 dp and scaled
        // to fit inside that box.
        Image(
            painter = painterResource(id = if (isFaved) R.drawable.y0 else R.drawable.z0),
            contentDescription = "favorite_icon",
            modifier = Modifier
                .width(25.dp)
                .height(25.dp)
                .withTestTag(ActionsColumnTestTags.FAVORITE_ICON),
            contentScale = ContentScale.Fit,
        )
        // The label text is chosen by the same isFaved flag as the icon, so both change together.
        // It is centered under the icon.
        Text(
            text = if (isFaved) "Favoriden Çıkar" else "Favoriye Ekle",
            modifier = Modifier
                .padding(start = 9.dp, top = 4.dp, end = 9.dp, bottom = 0.dp)
                .withTestTag(ActionsColumnTestTags.FAVORITE_TEXT),
            color = colorResource(R.color.h3),
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
        )
    }
}

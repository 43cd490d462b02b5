/*
 * Draws a top app bar with an optional title and back button, an optional strip of up to two
 * filter buttons under it, and a thin shadow beneath everything. ProTopAppBar takes all content
 * and callbacks from one ProTopAppBarData value. Filters are read through their state's value, so
 * Compose redraws the strip when a filter changes. A null filter is left out, and a click passes
 * that filter's current text to its callback. Caller-supplied actions go straight into the bar's
 * trailing slot.
 */
package com.jalvera.feature.provehicle.components.protopappbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.withTag
import com.jalvera.feature.provehicle.R
import com.ixterio.theme.SColor

/**
 * Fills the full width at the given height with a vertical gradient from black at the given alpha
 * down to transparent, so it looks like a downward shadow; ProTopAppBar overrides the 0.1 and 8 dp
 * defaults.
 */
@Composable
private fun BottomShadow(
    alpha: Float = 0.1f,
    height: Dp = 8.dp
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(Color.Black.copy(alpha = alpha), Color.Transparent)
                )
            )
    )
}

/**
 * Stacks three layers in a Column: the Material3 TopAppBar, the filter Card only while
 * isFilterAreaShowing is true, and the shadow, which is always drawn. The actions lambda runs in
 * the bar's RowScope, so callers can use row modifiers such as weight.
 */
@Composable
fun ProTopAppBar(
    data: ProTopAppBarData,
    actions: @Composable RowScope.() -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            title = {
                if (data.title != null) {
                    // With a null title, nothing is placed in the title slot, while an empty
                    // string still emits an empty Text.
                    Text(
                        text = data.title,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W500,
                        style = TextStyle(
                            color = Color.White
                        ),
                    )
                }
            },
            modifier = Modifier.fillMaxWidth(),
            navigationIcon = {
                if (data.backData != null) {
                    // The 48 dp button and the 48 dp Spacer in the else branch are the same width,
                    // so the title starts at the same spot whether or not there is a back button.
                    IconButton(
                        onClick = { data.backData.iconClicked.invoke() },
                        Modifier.size(48.dp)
                    ) {
                        // A null iconRes falls back to ic_back, so callers only set it to swap the
                        // icon.
                        val painter = painterResource(id = data.backData.iconRes ?: R.drawable.ic_back)
                        // iconTag also serves as the accessibility description, so a null tag
                        // leaves the icon without one.
                        Icon(
                            painter = painter,
                            contentDescription = data.backData.iconTag,
                            // the tag is applied only when one is supplied
                            modifier = Modifier
                                .run { data.backData.iconTag?.let { withTag(it) } ?: this },
                            tint = Color.White
                        )
                    }
                } else {
                    Spacer(modifier = Modifier.size(48.dp))
                }
            },
            actions = actions,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = SColor.Global.background
            )
        )
        // filtre alanı
        if (data.isFilterAreaShowing) {
            // RectangleShape with 4 dp elevation makes the strip a flat, full-width band that
            // casts its own shadow.
            Card(
                Modifier.fillMaxWidth(),
                shape = RectangleShape,
                colors = CardDefaults.cardColors(SColor.Global.white),
                elevation = CardDefaults.cardElevation(4.dp)
            ) {
                // IntrinsicSize.Min sets the row height to the children's minimum intrinsic
                // height, which lets the divider's fillMaxHeight match the filter buttons instead
                // of growing without bound.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(SColor.Global.white)
                        .height(IntrinsicSize.Min)
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null first filter drops both its button and the divider, while an empty
                    // string still renders a button showing only the arrow.
                    data.firstFilter.value?.let {
                        // This remembered source combined with indication = null makes the whole
                        // half clickable with no ripple.
                        val interactionSource = remember { MutableInteractionSource() }
                        // weight(1f) here and on the second filter splits the width evenly when
                        // both are shown, and a lone filter takes the whole row.
                        Row(
                            modifier = Modifier
                                .weight(1f)
                                .background(SColor.Global.white)
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    onClick = {
                                        data.onClickFirstFilter(it)
                                    }
                                ),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The text's weight pushes the arrow to the far end, and the text is
                            // centred in the space left, with its 16 dp start padding offsetting
                            // the arrow's 16 dp end padding.
                            Text(
                                text = it,
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(start = 16.dp, top = 10.dp, end = 0.dp, bottom = 10.dp),
                                textAlign = TextAlign.Center,
                                style = TextStyle(
                                    color = paletteColor11,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W500
                                )
                            )
                            Icon(
                                painter = painterResource(id = R.drawable.ic_arrow_down),
                                contentDescription = "",
                                modifier = Modifier.padding(end = 16.dp),
                                tint = paletteColor15
                            )
                        }
                        // Because the divider sits inside the first filter's block, it appears
                        // whenever the first filter is non-null, even if the second is null; its 8
                        // dp vertical padding keeps it short of the strip's edges.
                        VerticalDivider(
                            modifier = Modifier
                                .width(1.dp)
                                .fillMaxHeight()
                                .padding(horizontal = 0.dp, vertical = 8.dp),
                            color = Color(0xFFC8C8C8),
                        )
                    }

                    // Mirrors the first filter without a trailing divider, and a click passes this
                    // text to onClickSecondFilter.
                    data.secondFilter.value?.let {
                        val interactionSource = remember { MutableInteractionSource() }
                        Row(
                            modifier = Modifier
                                .weight(1f)
                                .background(SColor.Global.white)
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    onClick = {
                                        data.onClickSecondFilter(it)
                                    }
                                ),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = it,
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(start = 16.dp, top = 10.dp, end = 0.dp, bottom = 10.dp),
                                textAlign = TextAlign.Center,
                                style = TextStyle(
                                    color = paletteColor11,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W500
                                )
                            )
                            Icon(
                                painter = painterResource(id = R.drawable.ic_arrow_down),
                                contentDescription = "",
                                modifier = Modifier.padding(end = 16.dp),
                                tint = paletteColor15
                            )
                        }
                    }
                }
            }
        }
        // Sits under the filter strip when it is shown and directly under the bar otherwise; 0.2
        // alpha over 1.5 dp gives a hairline edge.
        BottomShadow(alpha = 0.2f, height = 1.5.dp)
    }
}

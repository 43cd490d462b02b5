/*
 * Shows a "starts soon" notice in two forms: a compact tinted box and a full-width banner. The box
 * puts a one-line disclaimer above a one-line start time. The banner paints a gradient, places a
 * title beside that box, and gives the box fixed padding. Each node gets a tag through withTag.
 */
package com.jalvera.arch.ui.london.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.R
import com.jalvera.common.extensions.withTag

/**
 * The caller's padding is applied after the background, so the tint fills the padded area as well.
 */
@Composable
fun WillBeStartedSoon(
  disclaimer: String,
  prettyStartTime: String,
  columnPadding: PaddingValues
) {
  Column(modifier = Modifier
    .wrapContentSize()
    .background(colorResource(R.color.P1).copy(alpha = 0.1F), RoundedCornerShape(0.dp))
    .padding(columnPadding)
    .withTag("will_be_started_soon"),
    horizontalAlignment = Alignment.CenterHorizontally) {
    // maxLines = 1 keeps a long disclaimer to a single line instead of wrapping.
    Text(text = disclaimer,
      color = colorResource(R.color.X),
      fontSize = 11.sp,
      textAlign = TextAlign.Center,
      maxLines = 1,
      modifier = Modifier
        .wrapContentSize()
        .withTag("will_be_started_soon_disclaimer")
    )

    // The top padding of 4.dp sets the gap between the start time and the disclaimer above it.
    Text(text = prettyStartTime,
      color = colorResource(R.color.f0),
      fontSize = 12.sp,
      textAlign = TextAlign.Center,
      maxLines = 1,
      modifier = Modifier
        .wrapContentSize()
        .padding(top = 4.dp)
        .withTag("will_be_started_soon_pretty_start_time"))
  }
}
@Composable
fun WillBeStartedSoonBanner(
  title: String,
  disclaimer: String,
  prettyStartTime: String
) {
  // The gradient runs left to right across the banner's width through three colours.
  val bannerBackgroundBrush = Brush.horizontalGradient(
    colors = listOf(
      colorResource(R.color.l0),
      colorResource(R.color.j0),
      colorResource(R.color.k0)),
    tileMode = TileMode.Decal
  )
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .background(bannerBackgroundBrush)
      .padding(16.dp)
      .withTag("will_be_started_soon_banner"),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.Top) {

    // Weights 11 and 8 split the row, so the title gets 11/19 of the width (about 58%) and the box
    // column gets 8/19. The end padding keeps the title text off the box.
    Text(text = title,
          fontSize = 14.sp,
          fontWeight = FontWeight.Medium,
          maxLines = 2,
          modifier = Modifier
            .wrapContentSize()
            .padding(end = 16.dp)
            .weight(11f)
            .withTag("will_be_started_soon_banner_title"))

    // End alignment pushes the box to the right edge of its share.
    Column(
      modifier = Modifier.weight(8f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.End
    ) {
      // The banner passes fixed padding here: 6.dp horizontally and 4.dp vertically.
      WillBeStartedSoon(disclaimer = disclaimer,
          prettyStartTime = prettyStartTime,
          columnPadding = PaddingValues(horizontal = 6.dp, vertical = 4.dp))
    }
  }
}

/*
 * Builds a bottom sheet that shows a table with one column per header, a disclaimer and a close
 * button. Content lays out a title bar, then a Box holding the table row, then the disclaimer and
 * the button. The row reports its measured size through onSizeChanged to storeHeight, which writes
 * remembered state that sizes a vertical divider overlaid on the row. That state starts at zero,
 * so the divider gets its height only after the first layout, when the write triggers a
 * recomposition. A null model or null lists leave empty text and no columns rather than failing.
 */
package com.jalvera.feature.london.ui.components.auctiondetailtabsection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.theme.paletteColor18
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor

/**
 * As a data class, two instances are equal only when both the model and the callback are equal, so
 * a new lambda instance makes an otherwise identical sheet unequal.
 */
data class SBottomSheetContentMtvInfo(val mtvInfoUIModel: AuctionDetailTabSectionUIModel.MtvInfoUIModel?, val onCloseClicked: () -> Unit) : SBottomSheetContent() {

  companion object {
    // Stores the measured height of the row in dp
    private fun storeHeight(density: Density, state: MutableState<Dp>, size: IntSize) {
      // Converts the pixel height to dp with the current density, e.g. 300 px at density 2.0 gives
      // 150 dp; writing the state recomposes whatever reads it.
      state.value = with(density) { size.height.toDp() }
    }
  }

  @Composable
  override fun Content() {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Kept across recompositions; the zero start means the divider is zero height on the first
    // frame.
    val height = remember { mutableStateOf(0.0.dp) }

    Column(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(Color.White)
        .padding(top = 8.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally) {
      // Used as a 100 by 5 dp handle bar at the top of the sheet, with the rounded colour coming
      // from the background.
      HorizontalDivider(
        modifier = Modifier
          .height(5.dp)
          .width(100.dp)
          .background(paletteColor18, RoundedCornerShape(5.dp))
      )
      Text(
        text = context.getString(R.string.mtv_info_title),
        modifier = Modifier
          .padding(horizontal = 24.dp, vertical = 16.dp)
          .fillMaxWidth(),
        textAlign = TextAlign.Center,
        color = paletteColor11,
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp
      )
      HorizontalDivider(
        modifier = Modifier
          .wrapContentHeight()
          .fillMaxWidth(),
        thickness = 1.dp,
        color = paletteColor17
      )
      // The Box lets the divider be drawn over the table row instead of being placed after it.
      Box(
        modifier = Modifier
          .wrapContentHeight()
          .fillMaxWidth(), contentAlignment = Alignment.TopStart
      ) {
        Row(
          modifier = Modifier
            .onSizeChanged { storeHeight(density, height, it) }
            .fillMaxWidth()
            .wrapContentHeight(),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
        ) {
          // Each header takes an equal weight of the width; with exactly two headers the
          // BottomCenter divider falls on the boundary between them.
          mtvInfoUIModel?.headerUIModel?.forEach { headerModel ->
            Column(
              modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
              verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.Start
            ) {
              // A null title still yields a padded cell, so header heights stay alike across
              // columns.
              Text(
                text = headerModel.title ?: "",
                modifier = Modifier
                  .background(SColor.Global.Helper.helper)
                  .padding(start = 16.dp, end = 16.dp, top = 15.dp, bottom = 17.dp)
                  .fillMaxWidth()
                  .wrapContentHeight(),
                textAlign = TextAlign.Center,
                color = paletteColor15,
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp
              )
              HorizontalDivider(
                modifier = Modifier
                  .wrapContentHeight()
                  .fillMaxWidth(),
                thickness = 1.dp,
                color = paletteColor17
              )
              // Cells alternate by index: 0 is white, 1 uses the helper colour, 2 is white again.
              // Bold is used only when selected is exactly true, so null counts as not selected.
              headerModel.columnUIModels?.forEachIndexed { index, columnUiModel ->
                Text(
                  text = columnUiModel.title ?: "",
                  modifier = Modifier
                    .background(if (index % 2 == 0) Color.White else SColor.Global.Helper.helper)
                    .padding(start = 16.dp, top = 13.dp, end = 15.dp, bottom = 17.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                  textAlign = TextAlign.Center,
                  color = paletteColor11,
                  fontWeight = if (columnUiModel.selected == true) FontWeight.Bold else FontWeight.Normal,
                  fontSize = 14.sp
                )
              }


            }
          }
        }

        // Vertical separator line, as tall as the measured row
        VerticalDivider(
          modifier = Modifier
            .align(Alignment.BottomCenter)
            .height(height.value)
            .width(1.dp)
            .padding(top = 9.dp),
          color = paletteColor17
        )

      }


      // With a null disclaimer an empty strip remains, still carrying its background and 10 dp
      // vertical padding.
      Text(
        text = mtvInfoUIModel?.disclaimerText ?: "",
        modifier = Modifier
          .background(SColor.Global.Helper.helper)
          .fillMaxWidth()
          .wrapContentHeight()
          .padding(start = 12.dp, end = 12.dp, top = 10.dp, bottom = 10.dp),
        textAlign = TextAlign.Center,
        color = paletteColor11,
        fontSize = 12.sp
      )
      HorizontalDivider(
        modifier = Modifier
          .wrapContentHeight()
          .fillMaxWidth(),
        thickness = 1.dp,
        color = paletteColor17
      )
      // The close label comes from the common feature resources, and the click goes straight to
      // onCloseClicked.
      SecondaryButton(
        SecondaryButtonData(context.getString(com.jalvera.common.feature.R.string.close), false, onCloseClicked).apply {
          // The modifier is set on the data object after construction through apply, rather than
          // being passed to the button.
          modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp, top = 8.dp, bottom = 16.dp)
        })
    }
  }
}

/*
 * Lays out a fixed number of items as a grid that is composed all at once rather than lazily;
 * indexes fill each row from left to right, and the caller's content lambda draws the item for
 * each index.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun NonLazyGrid(
  modifier: Modifier = Modifier,
  columns: Int,
  itemCount: Int,
  content: @Composable (Int) -> Unit,
  ) {
  // Rounds up so that a partial last row is still drawn: 7 items in 3 columns give 7 / 3 = 2 rows,
  // and the remainder of 1 adds a third. columns must be above zero, or the division throws.
  var rows =   itemCount / columns
  if ( itemCount.mod(columns) > 0) {
    rows++
  }

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ){
    for (currentRow in 0 until rows) {
      // Index of the first item in this row; for example, row 2 with 3 columns starts at 6.
      val itemIndex = currentRow * columns
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        for(currentColumn in 0 until columns) {
          val currentItem = itemIndex + currentColumn
          // Equal weights give every cell the same share of the row's width, whether or not the
          // cell holds an item.
          Box(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false
          ) {
            // Cells past the last item stay as empty boxes, so items in a short last row keep the
            // same width as in full rows; with 7 items, cells 7 and 8 are blank.
            if(currentItem< itemCount) {
              content(currentItem)
            }

          }

        }
      }
    }
  }



}

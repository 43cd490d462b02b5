/*
 * Renders a titled line chart of scores from an optional SecondHandItemUIModel, with an
 * explanatory text whose wording and position depend on whether scores are present. Axis labels
 * start from string-array resources, and the x labels are replaced when a score list exists. Each
 * chart point uses its list index as x and a clamped score as y. With no score list, six flat zero
 * points are drawn so the chart still shows.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor6
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.provehicle.R
import com.ixterio.theme.SColor

@Composable
internal fun SecondHandItem(
   modifier: Modifier = Modifier,
   model: SecondHandItemUIModel? = null
) {

   val context = LocalContext.current

   // Declared var because it is replaced below whenever scoreList is non-null.
   var xValues = context.resources.getStringArray(R.array.second_hand_x_axis_labels).toList()
   val yValues = context.resources.getStringArray(R.array.second_hand_y_axis_labels).toList()

   // The choice rests only on scoreList being non-null, so an empty list still gets the regular
   // information text rather than the empty one.
   val informationText = model?.scoreList?.let {
      stringResource(R.string.second_hand_information)
   } ?: stringResource(R.string.second_hand_empty_information)

   // x axis labels are the first word of each item's label
   model?.scoreList?.let { items ->
      xValues = items.map { it.first?.split(" ")?.get(0) ?: "" }
   }

   val xValueFormatter = Int2StringValueFormatter(xValues)
   val yValueFormatter = Int2StringValueFormatter(yValues)

   // y is the pair's score clamped to 0..4, with a null score giving 0f; for example, scores 7 and
   // -1 become 4f and 0f. The fallback is indexed from 0, so its six points have x 0f to 5f.
   val chartData = model?.scoreList?.mapIndexed { index, pair ->
      VehicleChartDatum(x = index.toFloat(), y = pair.second?.coerceIn(0, 4)?.toFloat() ?: 0f)
   } ?: (1..6).mapIndexed { index, _ ->
      VehicleChartDatum(x = index.toFloat(), y = 0f)
   }

   val modelChartItemUIModel = VehicleLineChartUIModel(
      points = chartData,
      xValueFormatter = xValueFormatter,
      yValueFormatter = yValueFormatter
   )

   Column(
      verticalArrangement = Arrangement.spacedBy(8.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
      modifier = modifier
         .withTestTag("second_hande_item_parent")
         .fillMaxWidth()
   ) {

      Text(
         text = stringResource(R.string.second_hand_title),
         modifier = Modifier.padding(start = 8.dp, bottom = 16.dp),
         color = paletteColor6,
         fontSize = 14.sp,
         fontWeight = FontWeight.Bold
      )

      // With scores, the information appears above the chart in darker 14sp text.
      if (model?.scoreList != null) {
         Text(
            text = informationText,
            modifier = Modifier.padding(start = 8.dp),
            color = SColor.Alpha.Black.black80,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
         )
      }

      VehicleChartItem(
         model = modelChartItemUIModel,
         modifier = Modifier
            .withTestTag("second_hande_item_parent")
            .fillMaxWidth()
            .height(250.dp)
      )

      // Without scores, the empty-state text sits below the chart in lighter 12sp text.
      if (model?.scoreList == null) {
         Text(
            text = informationText,
            modifier = Modifier.padding(start = 8.dp),
            color = SColor.Alpha.Black.black60,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
         )
      }
   }
}

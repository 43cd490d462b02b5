/*
 * Renders the estimated-sale card: an image, a title, and, once model data exists, an estimated
 * date and description, followed by an information line. A null model or null data is treated as
 * loading. In that case the title is blank under a shimmer, the date and description are left out,
 * and the information falls back to a resource string.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor6
import com.jalvera.common.extensions.nullIfEmpty
import com.jalvera.common.extensions.shimmer
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.provehicle.R
import com.ixterio.theme.SColor

@Composable
fun EstimatedSaleItem(
   modifier: Modifier = Modifier,
   model: EstimatedSaleItemUIModel? = null
) {
   // The model's information is used only when data is present and nullIfEmpty keeps it; otherwise
   // the empty-state resource string is shown.
   val information = if (model?.data != null) {
      model.information.nullIfEmpty()
   } else {
      null
   } ?: stringResource(R.string.estimated_sale_empty_information)

   Column(
      verticalArrangement = Arrangement.spacedBy(8.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
      modifier = modifier
         .withTestTag("estimated_sale_item_parent")
         .fillMaxWidth(),
   ) {
      Image(
         painter = painterResource(id = R.drawable.estimated_sale_image),
         contentDescription = "",
         modifier = Modifier,
      )


      // The title stays blank while data is null, and the shimmer below is active in that same
      // case.
      val title = if (model?.data == null) "" else model.title ?: ""
      Text(
         text = title,
         color = paletteColor6,
         fontSize = 14.sp,
         fontWeight = FontWeight.Bold,
         textAlign = TextAlign.Center,
         modifier = Modifier
            .withTestTag("estimated_sale_item_title")
            .shimmer(model?.data == null)
            .defaultMinSize(minWidth = 200.dp)
      )

      // Date and description appear only with data, and null fields become empty strings.
      if (model?.data != null) {
         val estimatedDate = model.estimatedDate.orEmpty()
         Text(
            text = estimatedDate,
            color = paletteColor6,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.withTestTag("estimated_sale_item_date")
         )
      }

      if (model?.data != null) {
         val description = model.description.orEmpty()
         Text(
            text = description,
            color = paletteColor6,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.withTestTag("estimated_sale_item_description")
         )
      }

      // This line is always shown, in both the loading and the loaded state.
      Text(
         text = information,
         color = SColor.Alpha.Black.black60,
         fontSize = 12.sp,
         textAlign = TextAlign.Center,
         modifier = Modifier.withTestTag("estimated_sale_item_information")
      )
   }
}

/*
 * Renders one selectable row of a classified list: a radio button, a thumbnail and a title with
 * price. The public cell works out a live flag from the item and passes it to the two private
 * pieces, which dim the image and mute the text colors when the item is not live. Selection is
 * controlled by the caller: the cell compares selectedId with the item id and reports taps through
 * onSelected with that id, keeping no state of its own. The thumbnail loads with headers read from
 * the current LocalLegacyAppBridge.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist.component

import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.domain.vehiclevirtualtour.model.classifieds.ClassifiedItemDomainModel
import com.jalvera.feature.vehiclevirtualtour.common.formatWholeNumberTr
import com.jalvera.feature.vehiclevirtualtour.theme.ColorBackgroundWarm
import com.jalvera.feature.vehiclevirtualtour.theme.ColorSurfaceTint
import com.ixterio.component.radio.SRadioButton
import com.ixterio.component.radio.SRadioData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun VehicleVirtualClassifiedListCell(
    selectedId: Long?,
    data: ClassifiedItemDomainModel,
    onSelected: (id: Long) -> Unit
) {
    // Only a value equal to 1 counts as live, so 0 or 2 both give the dimmed, muted look.
    val isLive = data.live.toInt() == 1
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(containerColor = SColor.Global.white),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // IntrinsicSize.Min lets the children share the row's measured height, while heightIn
        // keeps the row at least 86dp tall even for a one-line title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .heightIn(min = 86.dp)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            SRadioButton(
                data = SRadioData(
                    modifier = Modifier,
                    selected = selectedId != null && selectedId== data.id,
                    onSelected = { onSelected(data.id) }
                )
            )
            VehicleVirtualClassifiedImage(data.imageUrl, isLive)
            // A null title shows as empty text. The price is formatted here, and the TL suffix is
            // added in the info column.
            VehicleVirtualClassifiedInfo(data.title.orEmpty(), data.price.formatWholeNumberTr(), isLive)
        }
    }
}

@Composable
private fun VehicleVirtualClassifiedImage(imageUrl: String?, isActive: Boolean) {
    // The bridge supplies the request headers, which are passed to the image loader as tbCookies.
    val commonData = LocalLegacyAppBridge.current

    // Modifier order matters. The border is drawn outside the 2dp padding and the warm background
    // fills the area inside it. The alpha layer comes last, so it fades only the image, not the
    // border or background.
    Box(
        modifier = Modifier
            .height(48.dp)
            .width(70.dp)
            .border(
                width = 1.dp,
                color = ColorSurfaceTint
            )
            .padding(2.dp)
            .background(ColorBackgroundWarm)
            // Inactive classifieds are shown dimmed
            .graphicsLayer { this.alpha = if (isActive) 1.0f else 0.4f } ,
        contentAlignment = Alignment.Center
    ) {
        SahiAsyncImage(
            data = SahiAsyncImageData(
                url = imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                tbCookies = commonData.getHeaders()
            ).apply {
                // The modifier is set after construction so the cropped image fills the padded
                // 70x48 box.
                modifier = Modifier.fillMaxSize()
            }
        )
    }
}

@Composable
private fun VehicleVirtualClassifiedInfo(title: String, price: String, isActive: Boolean) {
    Column(
        modifier = Modifier.height(IntrinsicSize.Max),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Long titles stop at two lines and end with an ellipsis.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            style = STypography.Surface.titleStyle(),
            color = if(isActive) SColor.Jalvera.Light.Emphasis.emphasized() else SColor.Jalvera.Light.Emphasis.muted(),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // Inactive items use the same muted color as the title, so the whole text block fades
        // together.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = "$price TL",
            style = STypography.Surface.priceStyle(),
            color = if(isActive) SColor.Primitive.gray() else SColor.Jalvera.Light.Emphasis.muted(),
        )
    }
}

/*
 * Renders one labelled order row, with a title, an optional tappable info icon and a value,
 * followed by an inset divider. Everything is drawn only when the model and both of its title and
 * value styles are present; otherwise the outer Column stays empty. Sizes default to Medium and
 * the icon tint to the default tint. Taps on the icon reach the caller only through
 * onClickInfoIcon.
 */
package com.jalvera.feature.payment.basket.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.feature.payment.components.models.OrderInfoRowUIModel
import com.ixterio.component.divider.SDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.component.label.LabelSize
import com.ixterio.component.label.SLabelData
import com.ixterio.component.label.label
import com.ixterio.theme.SColor

@Composable
internal fun OrderInfoRowView(
    orderInfoRowUIModel: OrderInfoRowUIModel?,
    onClickInfoIcon: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This check also smart-casts the model and its styles to non-null, which lets titleStyle
        // and valueStyle be passed directly to SLabelData below.
        if (orderInfoRowUIModel != null && orderInfoRowUIModel.titleStyle != null && orderInfoRowUIModel.valueStyle != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                label(
                    SLabelData(
                        text = orderInfoRowUIModel.title ?: "",
                        labelStyle = orderInfoRowUIModel.titleStyle,
                        labelSize = orderInfoRowUIModel.titleSize ?: LabelSize.Medium,
                    ).apply {
                        // As the only weighted child, the title gets all the width left after the
                        // icon and value are measured, whatever the 0.75 value is, so those two
                        // sit at the far end.
                        modifier = Modifier.weight(0.75f)
                    },
                )
                // iconVisibility is a nullable Boolean, so null hides the icon just as false does.
                if (orderInfoRowUIModel.iconVisibility == true && orderInfoRowUIModel.icon != null) {
                    Icon(
                        painter = painterResource(id = orderInfoRowUIModel.icon),
                        contentDescription = "",
                        modifier = Modifier
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                // indication is null, so a tap shows no ripple. Because padding
                                // comes after clickable, the 12dp end gap is also part of the tap
                                // area.
                                onClickInfoIcon.invoke()
                            }
                            .padding(end = 12.dp)
                            .size(20.dp),
                        tint = orderInfoRowUIModel.iconColor ?: SColor.Primitive.defaultIconTint,
                    )
                }
                label(
                    SLabelData(
                        text = orderInfoRowUIModel.value ?: "",
                        labelStyle = orderInfoRowUIModel.valueStyle,
                        labelSize = orderInfoRowUIModel.valueSize ?: LabelSize.Medium,
                    ),
                )
            }
            // Drawn inside the same condition, so a row that is skipped leaves no stray divider.
            SDivider(
                data = SHorizontalDividerData(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = SColor.Jalvera.Light.Surface.divider,
                ),
            )
        }
    }
}

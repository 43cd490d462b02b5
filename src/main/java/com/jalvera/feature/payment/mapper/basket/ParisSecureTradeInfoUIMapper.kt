/*
 * Turns a secure-trade info domain model into the basket's display model by pairing the domain
 * text with fixed styling. toUiModel resolves the icon name through findIconRes and sets
 * hard-coded colours, a 36 dp icon and label sizes, so only the icon, title and description depend
 * on the input.
 */
package com.jalvera.feature.payment.mapper.basket

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.unit.dp

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.payment.model.basket.ParisSecureTradeInfoDomainModel
import com.jalvera.feature.payment.basket.models.ParisSecureTradeInfoUIModel
import com.ixterio.component.label.LabelSize
import com.ixterio.component.label.LabelStyle
import com.ixterio.icon.SIcon
import com.ixterio.icon.SIcons
import com.ixterio.theme.SColor

@StabilityInferred(parameters = 1)
object ParisSecureTradeInfoUIMapper : BaseUIMapper<ParisSecureTradeInfoDomainModel, ParisSecureTradeInfoUIModel> {
    // Looks the icon up in SIcons first and falls back to SIcon
    fun findIconRes(iconName: String?): Int? =
        SIcons.getIconIdByName(iconName.orEmpty()) ?: SIcon.findIcon(iconName.orEmpty())

    fun ParisSecureTradeInfoDomainModel.toUiModel(): ParisSecureTradeInfoUIModel {
        return ParisSecureTradeInfoUIModel(
            icon = findIconRes(icon),
            iconUrl = icon,
            iconColor = SColor.Primitive.iconColor,
            iconSize = 36.dp,
            title = title,
            titleStyle = LabelStyle.Highlighted(
                primaryColor = SColor.Jalvera.Light.Emphasis.highlightedTextColor,
            ),
            titleSize = LabelSize.Large,
            description = description,
            descriptionStyle = LabelStyle.Default(
                primaryColor = SColor.Jalvera.Light.Emphasis.defaultTextColor,
            ),
            descriptionSize = LabelSize.Small,
        )
    }
}

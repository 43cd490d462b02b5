/*
 * Renders a payment information block: an optional HTML description, a stack of labels, then a
 * list of feature rows. If showFeatures is false the features are always listed. If it is true
 * they stay hidden behind a clickable caption with an arrow until the BasketViewModel state
 * reports expanded, and then they appear inside a white card. The expanded flag comes from the
 * view model supplied by Hilt, and the caption sets it through setDetailsVisible(true); nothing in
 * this file sets it back to false.
 */
package com.jalvera.feature.payment.basket.views.parispayment

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.feature.payment.basket.BasketViewModel
import com.jalvera.feature.payment.basket.models.ParisSecureTradeInfoUIModel
import com.ixterio.component.label.LabelSize
import com.ixterio.component.label.LabelStyle
import com.ixterio.component.label.SLabel
import com.ixterio.component.label.SLabelData
import com.ixterio.icon.SIcons
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * showFeatures switches between an always-visible feature list and a collapsed one that opens on
 * tap; parisPaymentFeatures is the only required argument.
 */
@Composable
fun ParisPaymentCDFlag(
    model: BasketViewModel = hiltViewModel(),
    description: String? = null,
    labels: List<String>? = null,
    labelText: String? = null,
    showFeatures: Boolean = false,
    parisPaymentFeatures: List<ParisSecureTradeInfoUIModel>
) {
    // Collected with lifecycle awareness, so updates to the expanded flag stop arriving while the
    // lifecycle is below its active state.
    val expandedStaste = model.state.collectAsStateWithLifecycle()
    // Rotation in degrees for the arrow icon: it animates toward 180 when expanded and toward 0
    // otherwise.
    val state = animateFloatAsState(targetValue = if (expandedStaste.value.expanded) 180F else 0F, label = "")

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = SColor.Global.white)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null description draws nothing; inside the block the smart-cast description is passed
        // rather than the lambda parameter.
        description?.let {
            HtmlText(
                modifier = Modifier.wrapContentWidth(),
                html = description,
                style = STypography.Surface.bodySmall.copy(color = SColor.Jalvera.Light.Emphasis.high)
            )
        }

        // A null labels list draws no labels; each label gets its own Column wrapper.
        labels?.forEachIndexed { index, label ->
            Column {
                val data = SLabelData(
                    text = label,
                    labelStyle = LabelStyle.Default(),
                    labelSize = LabelSize.Medium
                )
                data.modifier = Modifier
                    .padding(top = 8.dp, bottom = if (showFeatures || index != labels.lastIndex) 0.dp else 8.dp)
                SLabel(data)
            }
        }

        if (showFeatures && !expandedStaste.value.expanded) {
            // remember keeps one interaction source across recompositions; with indication set to
            // null the tap shows no ripple.
            val interaction = remember { MutableInteractionSource() }
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clickable(interactionSource = interaction, indication = null) { model.setDetailsVisible(true) },
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null labelText leaves the caption empty, but the arrow stays tappable.
                Text(
                    text = labelText ?: "",
                    color = SColor.Primitive.gray700,
                    style = STypography.Surface.caption.copy(color = SColor.Primitive.gray700)
                )
                Icon(
                    painter = painterResource(id = SIcons.arrowDownV1Icon),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp)
                        .rotate(state.value),
                    tint = SColor.Primitive.gray700
                )
            }
        }

        // With showFeatures true and the block collapsed, neither branch matches, so only the
        // caption row is shown.
        if (expandedStaste.value.expanded && showFeatures) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 8.dp)
                    .animateContentSize(
                        animationSpec = tween(300, easing = FastOutLinearInEasing)
                    ),
                colors = CardDefaults.cardColors().copy(containerColor = Color.White)
            ) {
                // Each feature gets 16dp of horizontal and top padding; an empty list leaves an
                // empty card.
                parisPaymentFeatures.forEach {
                    ParisPaymentNewFeatureView(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp),
                        parisPaymentFeature = it
                    )
                }
            }
        } else if (!showFeatures) {
            // Non-collapsible case: features are listed directly, with no card and no tap needed.
            Column(modifier = Modifier.padding(top = 8.dp, bottom = 8.dp)) {
                parisPaymentFeatures.forEach {
                    ParisPaymentNewFeatureView(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp),
                        parisPaymentFeature = it
                    )
                }
            }
        }
    }
}

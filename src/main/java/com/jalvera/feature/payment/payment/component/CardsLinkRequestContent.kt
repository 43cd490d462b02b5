/*
 * Shows an expandable prompt asking whether to link cards, with an optional campaign notice
 * underneath. Tapping the header row flips a locally remembered flag, which rotates the arrow and
 * decides whether the description and confirm button are composed. The confirm button calls the
 * view model twice: first sendMasterPassEdr with YesClick, then requestLinkCard. The campaign
 * notice depends only on choiceState, never on the expanded flag. The flag is held with remember,
 * so it survives recomposition but resets to collapsed once this composable leaves composition.
 */
package com.jalvera.feature.payment.payment.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.domain.masterpass.model.MasterpassEDRAction
import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.components.CampaignInfoView
import com.jalvera.feature.payment.components.models.CampaignInfoUIModel
import com.jalvera.feature.payment.payment.PaymentChoiceViewModel
import com.jalvera.feature.payment.payment.paris.model.PaymentChoiceUIModel
import com.ixterio.component.button.ButtonStyle
import com.ixterio.component.button.ButtonType
import com.ixterio.component.button.SButtonData
import com.ixterio.component.button.SButton
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun CardsLinkRequestContent(
    choiceState: PaymentChoiceUIModel,
    viewModel: PaymentChoiceViewModel,
) {
    // Whether the description and the link button below the header are shown
    val state = remember { mutableStateOf(false) }
    // Animates between 0 and 180 degrees rather than jumping, so each toggle turns the arrow half
    // a turn over the default animation spec.
    val arrowAngle by animateFloatAsState(if (state.value) 180f else 0f, label = "")
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The clickable modifier comes after the padding, so taps only register inside the padded
        // content area, not on the outer 16dp ring. Indication is null, so there is no ripple, and
        // the interaction source is remembered so one instance is kept across recompositions.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White)
                .padding(16.dp)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = {
                    state.value = !state.value
                }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights 1 and 0.7 split the width left over after the unweighted arrow icon is
            // measured: the title gets 1/1.7, about 59%, and the image about 41%.
            Text(
                modifier = Modifier.weight(1f).padding(end = 16.dp),
                text = stringResource(id = R.string.cards_link_request_title),
                color = SColor.Jalvera.Light.Emphasis.color(),
                style = STypography.Surface.title()
            )
            Image(
                modifier = Modifier.weight(0.7f).padding(end = 16.dp),
                painter = painterResource(R.drawable.cards_link_request_image),
                contentDescription = ""
            )

            Icon(
                modifier = Modifier.rotate(arrowAngle),
                painter = painterResource(id = R.drawable.ic_expand_arrow),
                contentDescription = ""
            )
        }

        // Collapsing removes the description and the button from composition entirely instead of
        // only hiding them.
        if (state.value == true) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier,
                    text = stringResource(id = R.string.cards_link_request_description),
                    color = SColor.Jalvera.Light.Emphasis.color(),
                    style = STypography.Surface.body()
                )
                // Bottom padding is 12dp only when hasSavedCardCampaign is exactly false, because
                // the campaign view below brings its own 16dp padding. If the flag were null, the
                // button would get 0dp and no campaign view would follow, since that view needs
                // exactly true.
                SButton(
                    SButtonData(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp, bottom = if (choiceState.hasSavedCardCampaign == false) 12.dp else 0.dp),
                        text = stringResource(com.jalvera.common.feature.R.string.yes),
                        type = ButtonType.BUTTON,
                        style = ButtonStyle.GHOST,
                        onClick = {
                            viewModel.sendMasterPassEdr(action = MasterpassEDRAction.YesClick)
                            viewModel.requestLinkCard()
                        }

                    )
                )
            }
        }

        // The campaign view is composed whenever the flag is true, whether the section is expanded
        // or collapsed. A null description becomes an empty title through orEmpty.
        if (choiceState.hasSavedCardCampaign == true) {
            CampaignInfoView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                model = CampaignInfoUIModel(
                    title = choiceState.savedCardCampaignDescription.orEmpty(),
                    titleStyle = STypography.Surface.info().copy(
                        color = SColor.Jalvera.Light.Emphasis.color()
                    ),
                    backgroundColor = SColor.Primitive.getPrimitiveBackground(),
                    borderColor = SColor.Primitive.getPrimitiveBorder(),
                    icon = R.drawable.ic_campaign_info
                )
            )
        }
    }
}

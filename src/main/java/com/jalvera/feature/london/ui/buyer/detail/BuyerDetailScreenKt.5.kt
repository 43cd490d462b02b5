package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.extensions.testTag
import com.ixterio.theme.SColor

/**
 * hiltViewModel() scopes the view model to the current navigation entry, so StatusWarning called
 * from the same entry shares this instance and its flows.
 */
@Composable
fun CurrentStepContent(
    onDeliverAddress: (deliveryId: Long) -> Unit,
    onOpenPaymentSystem: (String) -> Unit,
    onPaymentClick: () -> Unit,
    sheetState: SheetState,
    showSheet: MutableState<Boolean>,
    viewModel: BuyerDetailViewModel = hiltViewModel()
) {
    // The step is chosen from the string in addressInfoFlow; any value other than "PAYMENT" or
    // "DELIVERY", including null, renders nothing. State is collected with the lifecycle, so
    // collection pauses while the owner is below STARTED.
    when (viewModel.addressInfoFlow.collectAsStateWithLifecycle().value) {
        "PAYMENT" -> {
            PaymentContent()
        }

        "DELIVERY" -> {
            DeliveryContent(
                onDeliverAddress = onDeliverAddress,
                onOpenPaymentSystem = onOpenPaymentSystem,
                onPaymentClick = onPaymentClick,
                sheetState = sheetState,
                showSheet = showSheet
            )
        }

        else -> {}
    }
}

@Composable
fun StatusWarning(
    viewModel: BuyerDetailViewModel = hiltViewModel()
) {
    // The banner is shown only while statusDetailFlow holds exactly "DELIVERY_RESERVED"; every
    // other status leaves no space at all.
    when (viewModel.statusDetailFlow.collectAsStateWithLifecycle().value) {
        "DELIVERY_RESERVED" -> {
            // Modifier order matters: the shadow is drawn before the background, and padding is
            // applied inside the full-width bounds.
            Row(
                modifier = Modifier
                    .shadow(elevation = 6.dp)
                    .background(SColor.Global.Background)
                    .fillMaxWidth()
                    .padding(16.dp)
                    .testTag("status_warning_row")
            ) {
                // The empty contentDescription marks the icon as decorative, so accessibility
                // services read only the text beside it.
                Image(
                    painter = painterResource(com.jalvera.feature.london.R.drawable.ic_status_warning),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(20.dp)
                        .testTag("status_warning_row_image"),
                    contentScale = ContentScale.Fit
                )

                Text(
                    modifier = Modifier.testTag("status_warning_row_text"),
                    text = "Teslimat seçimi başarıyla kaydedildi.",
                    color = SColor.Primitive.TextPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        else -> {}
    }
}

package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.extensions.testIdentifier
import com.jalvera.common.feature.R.drawable as IDrawable
import com.ixterio.theme.SColor

/**
 * Top bar whose title, leading icon and trailing icon all depend on whether the status carries a
 * plate number. Both icons call onBackClick with the view model's orderId, so the caller gets the
 * same argument whichever one is shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopBar(
    onBackClick: (String) -> Unit,
    viewModel: BuyerDetailViewModel = hiltViewModel(),
) {
    // A null status and a null plate number are treated alike: the fixed title is shown and only
    // the close icon appears.
    val statusFlow = viewModel.statusTextFlow.collectAsStateWithLifecycle().value

    TopAppBar(
        title = {
            Text(
                text = statusFlow?.plateNumber ?: "Teslimat Seçimi",
                color = SColor.Global.white,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.testIdentifier(
                    identifier = "delivery_recipients_sheet_title"
                )
            )
        },
        navigationIcon = {
            // The back icon is shown only when a title is available; otherwise the close action is used
            statusFlow?.plateNumber?.let {
                // Shown only when plateNumber is non-null, so exactly one of the back and close
                // icons is present at any time. Color.Unspecified keeps the drawable's own
                // colours.
                Icon(
                    painter = painterResource(id = IDrawable.ic_back),
                    contentDescription = "delivery_recipients_sheet_back_icon",
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .size(20.dp)
                        .clickable { onBackClick(viewModel.orderId) }
                        .testIdentifier(identifier = "delivery_recipients_sheet_back_icon"),
                    tint = Color.Unspecified
                )
            }
        },
        actions = {
            if (statusFlow?.plateNumber == null) {
                // This condition is the exact negation of the navigationIcon check above; changing
                // one without the other would show both icons or neither.
                Icon(
                    painter = painterResource(id = IDrawable.ic_close),
                    contentDescription = "delivery_recipients_sheet_close_icon",
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(24.dp)
                        .clickable { onBackClick(viewModel.orderId) }
                        .testIdentifier(identifier = "delivery_recipients_sheet_close_icon"),
                    tint = SColor.Global.white
                )
            }
        }
    )
}

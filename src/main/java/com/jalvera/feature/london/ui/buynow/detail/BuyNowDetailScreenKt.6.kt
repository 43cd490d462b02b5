package com.jalvera.feature.london.ui.buynow.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.getPaletteColor19
import com.jalvera.domain.london.model.response.detail.PermissionRequirementWarningDomainModel
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Centered title line followed by the starting info text on a light orange background.
@Composable
fun StartingInfoView(text: String?) {
    // The orange is drawn at 10% alpha, giving a light tint behind both lines.
    Column(
        modifier = Modifier
            .background(Color(0xFFFE7A18).copy(alpha = 0.1f))
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.u),
            fontSize = 11.sp,
            color = getPaletteColor19(),
            textAlign = TextAlign.Center,
            maxLines = 1,
        )

        // A null text falls back to an empty string, so the title still shows with an empty line
        // under it; maxLines = 1 cuts long text to a single line.
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = text ?: "",
            color = SColor.Primitive.GRAY_60,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}

/**
 * Reads the current value once, so the caller sees a snapshot; null means there is no permission
 * warning to show.
 */
fun findPermissionWarning(state: State<PermissionRequirementWarningDomainModel?>): PermissionRequirementWarningDomainModel? = state.value

// Logs the approval of the permission document warning and hides the sheet.
fun ApprovePermissionWarning(viewModel: BuyNowDetailViewModel, coroutineScope: CoroutineScope, sheet: SheetState) {
    viewModel.logEdrEvent("PermissionDocumentWarning", "Approved")
    // SheetState.hide() is a suspend function that runs the hide animation, so it needs the
    // caller's coroutine scope; the event is logged first so it is sent even if the hide is
    // cancelled.
    coroutineScope.launch {
        sheet.hide()
    }
}

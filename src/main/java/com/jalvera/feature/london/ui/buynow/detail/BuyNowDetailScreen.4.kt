package com.jalvera.feature.london.ui.buynow.detail

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.londontopappbar.LondonTopAppBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Records the approval of the permission document warning and closes its sheet.
@OptIn(ExperimentalMaterial3Api::class)
private fun onPermissionWarningApproved(
    model: BuyNowDetailViewModel,
    scope: CoroutineScope,
    state: SheetState
) {
    model.trackEvent("PermissionDocumentWarning", "Approved")
    // SheetState.hide() is a suspending animation, so it needs a coroutine; the event is tracked
    // before the sheet starts closing.
    scope.launch {
        state.hide()
    }
}

@Composable
fun BuyNowDetailTopAppBar(
    state: DrawerState,
    model: BuyNowDetailViewModel = hiltViewModel()
) {
    val detailState by model.uiState.collectAsStateWithLifecycle()
    val endingStatus by model.endingStatusFlow.collectAsStateWithLifecycle()
    // Any state other than Success leaves success null, so the title gets an empty id and no tag
    // is shown.
    val authenticatedSuccess = detailState as? BuyNowDetailUiState.Success
    val success = authenticatedSuccess?.data

    val orderIdValue = success?.id.orEmpty()
    val title = stringResource(id = R.string.N1, orderIdValue)
    // The plate is shown only when endingStatus allows public data; a null endingStatus hides it
    // too.
    val tag = if (endingStatus?.showPublicData == true && success != null) {
        success.licensePlate
    } else {
        null
    }

    LondonTopAppBar(
        title = title,
        tag = tag,
        state = state,
        titleTypography = 12.sp,
        actions = {}
    )
}

@Composable
fun TabContentSection(model: BuyNowDetailViewModel = hiltViewModel()) {
    val selectedTab by model.tabIndexFlow.collectAsStateWithLifecycle()
    // Only indices 0 to 2 draw content; any other tab index leaves this section empty.
    when (selectedTab) {
        0 -> CarInfoTabContent()
        1 -> ExpertiseTabContent()
        2 -> TechnicalDetailsTabContent()
    }
}

private fun bindRetryAction(model: BuyNowDetailViewModel, onRetryPress: () -> Unit) {
    // The retry callback is run from the buy button click handler.
    model.onBuyButtonClicked {
        onRetryPress()
    }
}

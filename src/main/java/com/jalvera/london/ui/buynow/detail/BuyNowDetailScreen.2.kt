package com.jalvera.london.ui.buynow.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jalvera.london.R

@Composable
private fun <T> NavController.ListenScreenResult(keyResult: String, initialValue: T, onResult: (T) -> Unit) {
    // Returns null when there is no current back stack entry; then nothing is collected and
    // onResult is never called.
    val flow = currentBackStackEntry?.savedStateHandle?.getStateFlow(keyResult, initialValue)
    val currentValue = flow?.collectAsStateWithLifecycle()?.value
    currentValue?.let {
        // Consume the result so it is delivered only once
        this.currentBackStackEntry?.savedStateHandle?.remove<T>(keyResult)
        // Keyed on the value, so the same result arriving again does not relaunch onResult, while
        // a new value does.
        LaunchedEffect(it) {
            // The initial value means no result was set, so it is ignored; a result equal to
            // initialValue is never delivered.
            if (it != initialValue) {
                onResult(it)
            }
        }
    }
}

@Composable
private fun MtvItem(bidAttrs: BidAttrs, viewModel: BuyNowDetailViewModel = hiltViewModel()) {
    Row(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        Arrangement.Start,
        Alignment.Top
    ) {
        // Weight gives the text every width the icon does not use, keeping the icon pinned to the
        // end.
        Box(Modifier.weight(1f), Alignment.TopStart) {
            KeyValueVerticalItem(bidAttrs, true,
                Modifier.padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp))
        }

        // The top padding of 10dp sits slightly below the text's 8dp so the icon lines up with the
        // first line.
        Image(
            painter = painterResource(R.drawable.ic_mtv_info),
            contentDescription = "",
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(
                    top = 10.dp,
                    end = 16.dp
                )
                .clickable {
                    viewModel.onMtvInfoClicked()
                }, contentScale = ContentScale.FillBounds
        )
    }
}

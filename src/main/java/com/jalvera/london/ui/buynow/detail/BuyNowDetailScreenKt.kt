package com.jalvera.london.ui.buynow.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.london.data.remote.model.buynow.detail.BuyNowDetailResponse

/**
 * Reads the detail state through the injected view model; any state other than Success leaves
 * every field null, so the children render without data.
 */
@Composable
fun InfoSection (model: BuyNowDetailViewModel = hiltViewModel()) {
    // Detail data of the current state, or null unless the state is Success
    val actualAd: BuyNowDetailResponse? = (model.detailUiStateFlow
    .collectAsStateWithLifecycle()
    .value as? Success)
    ?.data

    Column(modifier = Modifier.padding(16.dp)) {
        AuctionTitle(actualAd?.title)
        Spacer(Modifier.height(8.dp))
        CityInfo(actualAd?.cityName)
        Spacer(Modifier.height(16.dp))
        // Passes only the attribute values, so the labels are dropped here; a null ad or null
        // attribute list gives null rather than an empty list.
        AttributesInfo(actualAd?.attributes?.map { it.value })
    }
}

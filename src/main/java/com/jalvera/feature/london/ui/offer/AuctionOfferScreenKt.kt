package com.jalvera.feature.london.ui.offer

import android.media.MediaPlayer
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.extensions.testTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.london.R
import com.jalvera.feature.london.model.AuctionEndingStatus
import com.ixterio.theme.SColor

private var handleAuctionHasEnded = false

private var soundEnabled = true

private var textInputService: TextInputService? = null

private var mediaPlayer: MediaPlayer? = null

private var isAutoOfferEditEnabled = false

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BidOfferTopBar(navController: NavHostController, viewModel: AuctionOfferViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val bridgeProvider = LocalLegacyAppBridge.current as LegacyAppBridgeProvider
    // Every state is collected with the lifecycle, so the bar stops taking updates while the
    // screen is below STARTED.
    val endingStatus by viewModel.K4().collectAsStateWithLifecycle()
    val isFavorite by viewModel.u5().collectAsStateWithLifecycle()
    val vehicleOffer by viewModel.J4().collectAsStateWithLifecycle()
    val offerSoundState by viewModel.x5().collectAsStateWithLifecycle()
    // The sound icon and the toast text below come from one flag, so they always agree with each
    // other.
    val soundIcon = if (offerSoundState) {
        R.drawable.W
    } else {
        R.drawable.V
    }
    val soundMessage = context.getString(
        if (offerSoundState) {
            R.string.a1
        } else {
            R.string.b1
        },
    )
    TopAppBar(title = {
        // The plate is only shown when the auction status allows public data
        var licensePlate: String? = null
        if (vehicleOffer?.licensePlate != null &&
            endingStatus.showPublicData(viewModel.s5() == true) == true
        ) {
            licensePlate = vehicleOffer?.licensePlate
        }
        Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.testTag(testTag = "auction_offer_screen_top_bar_car_number_text"),
                text = "Araç No. ${vehicleOffer?.auctionId}",
                color = SColor.Global.white,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
            )
            // Without a plate, only the vehicle number line is shown and the column is shorter.
            if (licensePlate != null) {
                Text(
                    modifier =
                        Modifier
                            .padding(top = 4.dp)
                            .testTag(testTag = "auction_offer_screen_top_bar_text"),
                    text = licensePlate,
                    color = SColor.Global.white.copy(alpha = 0.6f),
                    fontSize = 12.sp,
                )
            }
        }
    }, navigationIcon = {
        Image(painter = painterResource(id = com.jalvera.common.feature.R.drawable.w),
            contentDescription = "",
            modifier =
                Modifier
                    .clickable {
                        // The sheet is marked closed before the back stack is popped.
                        setSheetClosed(true)
                        navController.popBackStack()
                    }.testTag(testTag = "auction_offer_screen_top_bar_back_image"),
            contentScale = ContentScale.Fit,)
    }, actions = {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(id = soundIcon),
                contentDescription = "",
                modifier =
                    Modifier
                        .padding(end = 12.dp)
                        .size(24.dp)
                        .clickable {
                            // Sound that is playing is stopped before sound is turned off, so
                            // muting takes effect at once rather than after the current clip.
                            if (offerSoundState) {
                                pauseSound()
                            }
                            // Without a loaded offer the group id falls back to -1, so the sound
                            // setting is still written, keyed to -1 rather than to a real group.
                            val groupId = vehicleOffer?.groupId ?: -1L
                            // The stored flag is the inverse of the state read at composition, so
                            // each tap flips it; the icon and toast follow once the view model
                            // reports the new state.
                            bridgeProvider.setSyncState(groupId, !offerSoundState)
                            // The value is read back through the bridge after it was written, and
                            // the view model is updated from that result rather than assuming the
                            // flip succeeded.
                            bridgeProvider.isExpired(
                                viewModel.J4().value?.groupId ?: -1L,
                            ).also { viewModel.Q5(it) }
                            // soundMessage was chosen from the state before this tap, so the toast
                            // shows the text tied to that earlier state.
                            Toast.makeText(context, soundMessage, Toast.LENGTH_SHORT).show()
                        },)
            // The favorite icon is hidden whenever w5 or s5 returns true; a null result counts as
            // false, so the icon still shows.
            if (viewModel.w5() != true && viewModel.s5() != true) {
                Image(painter = painterResource(
                    id = if (isFavorite) {
                        com.jalvera.common.feature.R.drawable.D0
                    } else {
                        com.jalvera.common.feature.R.drawable.E0
                    },
                ),
                    modifier =
                        Modifier
                            .width(24.dp)
                            .height(24.dp)
                            .clickable {
                                // Favorites can be toggled only before or during the auction; in
                                // any other ending status the tap does nothing, with no toast.
                                if (endingStatus == AuctionEndingStatus.NOT_STARTED ||
                                    endingStatus == AuctionEndingStatus.STARTED
                                ) {
                                    // The toast is picked from isFavorite before D5 runs, so
                                    // "removed" shows when the vehicle was a favorite and "added"
                                    // when it was not.
                                    if (isFavorite) {
                                        Toast
                                            .makeText(context, "Araç favoriden çıkarıldı.", Toast.LENGTH_SHORT)
                                            .show()
                                    } else {
                                        Toast
                                            .makeText(context, "Araç favoriye eklendi.", Toast.LENGTH_SHORT)
                                            .show()
                                    }
                                    viewModel.D5()
                                }
                            }.testTag("auction_offer_screen_top_bar_fav_image"),
                    contentDescription = "bid_offer_screen_top_bar_fav_image",)
            }
        }
    },)
}

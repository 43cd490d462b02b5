/*
 * Builds the Compose UI of an auction offer screen: a top bar, a vehicle header, and an offer
 * panel whose timer, prices and bid controls change with the auction's ending status and the
 * auto-offer mode. Each composable reads AuctionOfferViewModel flows through
 * collectAsStateWithLifecycle and sends taps, slides and text edits back to view-model methods.
 * BidOfferScreenContent, inside AuctionOfferScreenKt, stacks these parts together with status
 * bars, a reconnection overlay and a retry view. Top-level mutable variables carry state between
 * composables and plain functions. OfferModal stores the keyboard service that onOfferSubmitted
 * uses later, and playSound and pauseSound share one MediaPlayer.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import coil.compose.AsyncImage
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.extensions.addTestTag
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.feature.london.extensions.toPrettySessionOrder
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipList
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipListData
import com.jalvera.feature.london.ui.theme.mediumGray
import android.content.Context
import androidx.annotation.RawRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.jalvera.common.extensions.withTestTag
import com.jalvera.arch.ui.london.data.AutoOfferMode
import com.jalvera.feature.london.ui.components.enterExpandAnimation
import com.jalvera.feature.london.ui.components.exitCollapseAnimation
import com.jalvera.feature.london.ui.components.sessioncard.CustomTextField
import com.jalvera.feature.london.util.ThreeCharVisualTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import com.jalvera.common.extensions.withTag
import com.jalvera.domain.london.model.response.detail.StreamingStatus
import com.jalvera.feature.london.ui.servicefee.tableview.formatPrice
import com.jalvera.feature.london.ui.components.TimerAnimatedText
import com.jalvera.feature.london.ui.components.TimerText
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor17
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.setValue
import com.jalvera.feature.london.ui.components.TextFieldWithError
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Surface
import com.jalvera.domain.london.model.response.offer.AuctionBidListDomainModel
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.jalvera.feature.london.extensions.formatNumber
import android.view.View
import com.jalvera.feature.london.ui.components.BidOfferSeekBar
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Snackbar
import com.jalvera.common.components.theme.infoColor
import com.jalvera.common.components.theme.primaryTextColor
import com.jalvera.common.feature.LocalAppBridgeProvider
import com.jalvera.feature.london.ui.components.AnimatedVisibleText
import com.ixterio.theme.Spacing


private var handleAuctionHasEnded = false

@JvmField
var soundEnabled: Boolean = true

/**
 * Set from OfferModal's service argument on each composition of OfferModal. It is read by
 * onOfferSubmitted, which is a plain function with no composition of its own. It stays null until
 * an OfferModal has composed, and until then the safe call in onOfferSubmitted skips the keyboard
 * hide.
 */
private var textInputService: TextInputService? = null

/**
 * Player from the most recent playSound call. playSound releases it before creating the next one.
 * pauseSound only pauses it, so a paused player stays allocated until the next sound replaces it.
 */
private var mediaPlayer: MediaPlayer? = null

private var isAutoOfferEditEnabled = false

/**
 * Top app bar of the offer screen. The title shows the vehicle id and, when the status allows it,
 * the plate. The navigation icon pops the back stack. The actions hold the sound toggle and, for
 * users who neither own the auction nor hold their own bid, the favorite toggle. Every value comes
 * from view-model flows collected with lifecycle awareness, so the bar recomposes whenever one of
 * them emits.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BidOfferTopBar(navController: NavHostController, viewModel: AuctionOfferViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // The composition local must hold a LegacyAppBridgeProvider. If it holds another type, this
    // cast throws ClassCastException during composition. The bridge is used only inside the sound
    // click handler.
    val bridgeProvider = LocalLegacyAppBridge.current as LegacyAppBridgeProvider
    val endingStatus by viewModel.auctionEndingStatus.collectAsStateWithLifecycle()
    val isFavorite by viewModel.isFavorite.collectAsStateWithLifecycle()
    val vehicleOffer by viewModel.auctionBidList.collectAsStateWithLifecycle()
    val offerSoundState by viewModel.isSoundEnabled.collectAsStateWithLifecycle()
    val soundIcon = if (offerSoundState) {
        R.drawable.W
    } else {
        R.drawable.V
    }
    // soundMessage is resolved during composition, before any tap. The toast in the click handler
    // therefore shows the message chosen for the sound state that was active when the user tapped,
    // not for the state that the tap produces.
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
            endingStatus.showPublicData(viewModel.isOwnBid() == true) == true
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
            // The id is inserted with a string template, so while the bid list is still null
            // Kotlin renders it as the literal text null after the fixed prefix.
            Text(
                modifier = Modifier.testTag(testTag = "auction_offer_screen_top_bar_car_number_text"),
                text = "Araç No. ${vehicleOffer?.id}",
                color = SColor.Global.white,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
            )
            // The second line appears only when the plate passed both the null check and the
            // showPublicData gate above. Without it, the title column holds just the id line.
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
                        isSheetClosed = true
                        // popBackStack leaves this screen. When the back stack has no entry to
                        // pop, it returns false and stays put.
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
                            // The current player is paused only when sound was on before the tap.
                            // The flipped state is then written to the bridge for the vehicle's
                            // group, and the bridge's isExpired answer for that same group becomes
                            // the view model's sound flag. Both reads fall back to group id -1
                            // when no bid list has loaded yet.
                            if (offerSoundState) {
                                pauseSound()
                            }
                            val groupId = vehicleOffer?.groupId ?: -1L
                            bridgeProvider.setSyncState(groupId, !offerSoundState)
                            bridgeProvider.isExpired(
                                viewModel.auctionBidList.value?.groupId ?: -1L,
                            ).also { viewModel.setSoundEnabled(it) }
                            Toast.makeText(context, soundMessage, Toast.LENGTH_SHORT).show()
                        },)
            // The favorite icon is hidden for the auction owner or an own bid; a null result counts as
            // false, so the icon still shows.
            if (viewModel.isAuctionOwner() != true && viewModel.isOwnBid() != true) {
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
                                // Favorite changes apply only while the auction is NOT_STARTED or
                                // STARTED. In any other ending status the tap does nothing at all:
                                // no toast and no toggle.
                                if (endingStatus == AuctionEndingStatus.NOT_STARTED ||
                                    endingStatus == AuctionEndingStatus.STARTED
                                ) {
                                    // The toast is picked from isFavorite before toggleFavorite runs, so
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
                                    // The icon changes only when the isFavorite flow emits the new
                                    // value after this call. Nothing in this handler flips the
                                    // displayed icon locally.
                                    viewModel.toggleFavorite()
                                }
                            }.testTag("auction_offer_screen_top_bar_fav_image"),
                    contentDescription = "bid_offer_screen_top_bar_fav_image",)
            }
        }
    },)
}


/**
 * Header of the auction offer screen: image, status badge, session order, title,
 * attribute chips and the bid count row, followed by a divider.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun Header(
    model: AuctionOfferViewModel = hiltViewModel(),
) {
    // Three flows drive the header. auctionBidList is null until data loads, so every field read
    // from it is null-safe. A missing field falls back to empty text, to the placeholder icon, or
    // to hiding that element.
    val auctionEndingStatus by model.auctionEndingStatus.collectAsStateWithLifecycle()
    val leadBidFinished by model.leadBidFinished.collectAsStateWithLifecycle()
    val auctionBidListData by model.auctionBidList.collectAsStateWithLifecycle()

    // STARTED counts both as watchable and as live. NOT_STARTED is only watchable and PAUSED is
    // only live. For example, a PAUSED auction shows no badge row, but it can still show the
    // lead-bid pill further down.
    val isWatch = auctionEndingStatus == AuctionEndingStatus.NOT_STARTED ||
        auctionEndingStatus == AuctionEndingStatus.STARTED
    val isLive = auctionEndingStatus == AuctionEndingStatus.STARTED ||
        auctionEndingStatus == AuctionEndingStatus.PAUSED
    // canPutBid is true only when the list is loaded, live is false or null, and the status is
    // LISTED. With a null list, status compares as null against LISTED, so canPutBid is false and
    // the badge uses the live style.
    val canPutBid = auctionBidListData?.live != true &&
        auctionBidListData?.status == AuctionStatus.LISTED

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(8.dp)
            .addTestTag(
                testTag = "auction_offer_screen_header_column",
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // With no thumbnail, a tinted placeholder icon fills the slot and carries its own
            // padding. Otherwise the image is loaded and cropped to 100 by 75 dp. The orEmpty
            // below is only reached when thumbnail is not null.
            if (auctionBidListData?.thumbnail == null) {
                Icon(
                    modifier = Modifier
                        .padding(horizontal = 32.dp, vertical = 30.dp)
                        .height(20.73f.dp)
                        .width(30.dp)
                        .addTestTag(
                            testTag = "auction_offer_screen_header_image",
                        ),
                    painter = painterResource(R.drawable.ic_auction_header_placeholder),
                    contentDescription = "bid_offer_screen_header_image",
                    tint = paletteColor17,
                )
            } else {
                AsyncImage(
                    model = auctionBidListData?.thumbnail.orEmpty(),
                    contentDescription = "bid_offer_screen_header_image",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .width(100.dp)
                        .height(75.dp)
                        .addTestTag(
                            testTag = "auction_offer_screen_header_image",
                        ),
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 8.dp)
                    .addTestTag(
                        testTag = "auction_offer_screen_header_column",
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The badge row, with the status badge and session order, exists only for
                // watchable statuses. The title and chips below are rendered in every status.
                if (isWatch) {
                    Row(
                        modifier = Modifier
                            .padding(end = 8.dp, bottom = 4.dp)
                            .addTestTag(
                                testTag = "auction_offer_screen_header_row",
                            ),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The badge color and the badge text use the same condition. Example:
                        // NOT_STARTED with status LISTED and live false gives isLive false and
                        // canPutBid true, so the upcoming badge on paletteColor13 is shown.
                        // STARTED gives isLive true, so the live badge on paletteColor15 is shown.
                        Text(
                            modifier = Modifier
                                .background(
                                    if (isLive || !canPutBid) {
                                        paletteColor15
                                    } else {
                                        paletteColor13
                                    },
                                    RoundedCornerShape(2.dp),
                                )
                                .padding(horizontal = 6.dp, vertical = 3.dp)
                                .addTestTag(
                                    testTag = "auction_offer_screen_header_text",
                                ),
                            text = stringResource(
                                id = if (isLive || !canPutBid) {
                                    R.string.auction_offer_header_live_badge
                                } else {
                                    R.string.auction_offer_header_upcoming_badge
                                },
                            ),
                            color = SColor.Global.white,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                        )

                        // The weighted spacer takes the row's leftover width, which pushes the
                        // session order text to the end opposite the badge.
                        Spacer(
                            modifier = Modifier.weight(1f),
                        )

                        // The session order text is shown only when sessionOrderNumber is present
                        // and toPrettySessionOrder returns a non-null string. Otherwise the row
                        // holds just the badge and the spacer.
                        auctionBidListData?.sessionOrderNumber
                            ?.toPrettySessionOrder()
                            ?.let { text ->
                                Text(
                                    modifier = Modifier
                                        .addTestTag(
                                            testTag = "auction_offer_screen_header_session_order_text",
                                        ),
                                    text = text,
                                    color = mediumGray,
                                    fontSize = 11.sp,
                                )
                            }
                    }
                }

                // The title is cut to one line with an ellipsis, so a long title never pushes the
                // chip list down.
                Text(
                    modifier = Modifier
                        .addTestTag(
                            testTag = "auction_offer_screen_header_title_text",
                        ),
                    text = auctionBidListData?.title.orEmpty(),
                    color = paletteColor11,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // Attribute entries whose value is null are dropped. A null attribute list passes
                // null straight into BulletTextChipListData.
                BulletTextChipList(
                    data = BulletTextChipListData(
                        auctionBidListData?.attributes?.mapNotNull { it.value },
                    ),
                )
            }
        }

        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .addTestTag(
                    testTag = "auction_offer_screen_header_row",
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                modifier = Modifier
                    .addTestTag(
                        testTag = "auction_offer_screen_header_bid_count_text",
                    ),
                text = buildAnnotatedString {
                    // The bold count is added unless totalBidCount is exactly 0. Then one suffix
                    // string follows. Examples: 5 gives a bold 5 plus the bid-count suffix. 0
                    // gives only the no-bid text. A null list, or a null count, adds an empty bold
                    // span followed by the bid-count suffix.
                    if (auctionBidListData == null || auctionBidListData?.totalBidCount != 0.toLong()) {
                        withStyle(
                            style = SpanStyle(
                                color = paletteColor11,
                                fontWeight = FontWeight.Bold,
                            ),
                        ) {
                            append(auctionBidListData?.totalBidCount?.toString().orEmpty())
                        }
                    }
                    append(
                        if (auctionBidListData?.totalBidCount == 0.toLong()) {
                            stringResource(R.string.auction_offer_no_bid_count)
                        } else {
                            stringResource(R.string.auction_offer_bid_count_suffix)
                        },
                    )
                },
                color = paletteColor13,
                fontSize = 12.sp,
            )

            // leadBidFinished is compared with true, so null hides the pill. The pill also needs a
            // live status, so it shows only for STARTED or PAUSED.
            if (leadBidFinished == true && isLive) {
                Row(
                    modifier = Modifier
                        .wrapContentSize(Alignment.Center)
                        .background(
                            SColor.Primitive.green.copy(alpha = 0.1f),
                            RoundedCornerShape(0.dp),
                        )
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .addTestTag(
                            "auction_offer_screen_header_bid_count_row",
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Icon(
                        modifier = Modifier
                            .size(16.dp)
                            .addTestTag(
                                "auction_offer_screen_header_bid_count_icon",
                            ),
                        painter = painterResource(R.drawable.ic_bid_count),
                        tint = SColor.Primitive.green,
                        contentDescription = "bid_offer_screen_header_bid_count_icon",
                    )

                    Text(
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .addTestTag(
                                "auction_offer_screen_header_bid_count_text",
                            ),
                        text = stringResource(R.string.auction_offer_lead_bid),
                        color = SColor.Primitive.green,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }

    // The divider sits outside the header column, so it spans the parent's full width below the 8
    // dp padding.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp),
        color = paletteColor17,
    )
}

/**
 * Top-level flag exposed to Java as a static field. Inside the AuctionOfferScreenKt object, the
 * same unqualified name resolves to that object's private field. The assignment made there changes
 * the object's copy, not this one.
 */
@JvmField
var auctionEndHandled: Boolean = false

/**
 * Delegates straight to the view model's refreshData and keeps no state of its own.
 */
fun refreshOffer(
    model: AuctionOfferViewModel,
) {
    model.refreshData()
}
/**
 * Set to true by onSeekBarBid's sibling onSheetStateChanged whenever the sheet is found hidden,
 * just before it pops the back stack.
 */
var autoOfferEditEnabled=false

/**
 * Manual offer input. text is owned by the caller and holds the raw entry, and each edit is passed
 * to onDigitsInputChanged. Any non-blank error from offerErrorMessage switches the label and both
 * indicator colors to paletteColor13 and shows the message under the field. A null or blank error
 * keeps the neutral color and hides the message.
 */
@Composable
fun ManuelOfferTextField(
    text: MutableState<String>,
    model: AuctionOfferViewModel = hiltViewModel()
) {
    // The error message is kept as a State and read through readText at each use. That way every
    // color decision and the visibility check see the same current value within one composition.
    val cardDetail = model.offerErrorMessage().collectAsStateWithLifecycle()
    val isFocused = remember { mutableStateOf(false) }
    // Captured during composition so that the Done key handler can pass the keyboard service to
    // hideKeyboardOnAction.
    val inputService = LocalTextInputService.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomTextField(
            value = text.value, onValueChange = { onDigitsInputChanged(model, text, it) },
            visualTransformation = ThreeCharVisualTransformation("TL"), label = {
                Text(
                    text = "Son Teklif", color = if (readText(cardDetail)?.isNotBlank() == true) {
                        paletteColor13
                    } else {
                        SColor.Primitive.neutralColor()
                    }
                )
            }, colors = TextFieldDefaults.textFieldColors(
                disabledTextColor = SColor.Global.fieldBackground(),
                backgroundColor = SColor.Global.fieldBackground(),
                focusedIndicatorColor = if (readText(cardDetail)?.isNotBlank() == true) {
                    paletteColor13
                } else {
                    SColor.Primitive.neutralColor()
                }, unfocusedIndicatorColor = if (readText(cardDetail)?.isNotBlank() == true) {
                    paletteColor13
                } else {
                    SColor.Primitive.neutralColor()
                }, disabledIndicatorColor = SColor.Global.fieldBackground()
            ), keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
            ), keyboardActions = KeyboardActions(onDone = { hideKeyboardOnAction(inputService) }),
            modifier = Modifier
                .padding(top = 9.dp)
                .fillMaxWidth()
                .onFocusChanged { onOfferInputFocusChanged(isFocused, it) }
                .withTestTag("offer_modal_offer_manuel_text_field"),
        )
        // AnimatedVisibility keeps its content composed while the exit animation runs. If the
        // error turns null mid-collapse, the let below renders nothing instead of an empty string.
        AnimatedVisibility(
            modifier = Modifier.padding(top = 8.dp),
            enter = enterExpandAnimation(),
            exit = exitCollapseAnimation(),
            visible = readText(cardDetail).isNullOrBlank().not(),
        ) {
            readText(cardDetail)?.let {
                Text(
                    modifier = Modifier
                        .withTestTag("offer_modal_offer_manuel_text_field_error"),
                    text = it,
                    color = paletteColor13,
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Reads the State's value at the call site. When it is called during composition, the calling
 * composable subscribes to later changes of that state.
 */
private fun readText(state: State<String?>): String? = state.value

/**
 * Plays only when the global sound switch and isCanJoin are both true. Each call releases the
 * previous player, makes a new one and keeps it in mediaPlayer, so pauseSound reaches just the
 * most recent sound.
 */
fun playSound(context: Context, @RawRes resId: Int, isCanJoin: Boolean) {
    if (soundEnabled && isCanJoin) {
        // Releasing first stops any sound still playing, so two alerts never overlap. Only the
        // newest player is kept in mediaPlayer.
        mediaPlayer?.release()
        val player = MediaPlayer.create(context, resId)
        player.start()
        mediaPlayer = player
    }
}

/**
 * Pauses the player from the last playSound call. When no sound has played yet, mediaPlayer is
 * null and nothing happens. The player stays allocated, and the next playSound releases it.
 */
fun pauseSound() {
    mediaPlayer?.pause()
}

/**
 * Runs after a successful bid. It hides the soft keyboard through the service that OfferModal
 * stored, tracks the event pair through trackEvent, and shows the success toast. If no OfferModal
 * has composed yet, only the event and the toast happen.
 */
fun onOfferSubmitted(model: AuctionOfferViewModel, context: Context) {
    textInputService?.hideSoftwareKeyboard()
    model.trackEvent("MobileAuthPage", "MobileAuthDone")
    Toast.makeText(context, "Teklif başarıyla verildi.", Toast.LENGTH_SHORT).show()
}

/**
 * When the sheet is visible, this may turn viewSound on and then launches show() in the given
 * scope. When the sheet is hidden, it sets autoOfferEditEnabled and pops the back stack through
 * controller.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun onSheetStateChanged(
    modalSheetState: SheetState,
    isCanJoin: State<Boolean>,
    viewSound: MutableState<Boolean>,
    scope: CoroutineScope,
    autoOfferMode: State<AutoOfferMode?>,
    model: AuctionOfferViewModel,
    controller: NavHostController,
) {
    if (modalSheetState.isVisible) {
        if (modalSheetState.isVisible) {
            // viewSound only goes from false to true here, and only when joining is allowed. This
            // branch never turns it off.
            if ((isCanJoin.value && viewSound.value == false)) {
                viewSound.value = true
            }
            scope.launch {
                modalSheetState.show()
            }
        } else {
            if (autoOfferMode.value == AutoOfferMode.EDIT) {
                model.updateAutoOfferState(mode = AutoOfferMode.ENABLED)
            } else {
                scope.launch {
                    modalSheetState.hide()
                }
            }
        }
    } else {
        autoOfferEditEnabled = true
        controller.popBackStack()
    }
}


/**
 * Two radio buttons switch offerSelectionType between 0 and 1. The first button is selected for 0
 * and the second for exactly 1. The section below branches only on 0, so any other value,
 * including one that selects neither button, shows the manual text field bound to textFieldValue.
 */
@Composable
fun nonAutoOfferViews(
    textFieldValue: MutableState<String>,
    model: AuctionOfferViewModel = hiltViewModel()
) {
    Row(
        modifier = Modifier
            .padding(top = 18.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .withTestTag("offer_modal_non_auto_offer_selection"),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = model.offerSelectionType().value == 0,
                onClick = { selectFixedAmount(model) },
                modifier = Modifier
                    .size(20.dp)
                    .withTestTag("offer_modal_non_auto_offer_selection_radio_button"),
                colors = RadioButtonDefaults.colors(
                    selectedColor = SColor.Primitive.accent(),
                    unselectedColor = paletteColor15
                )
            )

            Text(
                text = "Tutar Seç",
                modifier = Modifier
                    .padding(start = 6.dp)
                    .withTestTag("offer_modal_non_auto_offer_selection_radio_button_text"),
                color = paletteColor15,
                fontSize = 17.sp,
            )
        }
        Row(
            modifier = Modifier
                .padding(start = 26.dp)
                .withTestTag("offer_modal_non_auto_offer_selection_manuel_offer"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = model.offerSelectionType().value == 1,
                onClick = { resetToStepOne(model) },
                modifier = Modifier
                    .size(20.dp)
                    .withTestTag("offer_modal_non_auto_offer_selection_manuel_offer_radio_button"),
                colors = RadioButtonDefaults.colors(
                    selectedColor = SColor.Primitive.accent(),
                    unselectedColor = paletteColor15
                )
            )

            Text(
                text = "Teklif Gir",
                modifier = Modifier
                    .padding(start = 6.dp)
                    .withTestTag("offer_modal_non_auto_offer_selection_manuel_offer_radio_button_text"),
                color = paletteColor15,
                fontSize = 17.sp,
            )
        }
    }

    // Example: 0 shows the selection views. 1, or any other value, shows ManuelOfferTextField with
    // the same model the radio buttons use.
    if (model.offerSelectionType().value == 0) {
        autoOfferSelectionViews()
    } else {
        ManuelOfferTextField(textFieldValue, model)
    }

}

/**
 * The selection type is set to 0 before updateOffer runs, so the update sees fixed-amount mode
 * already chosen. null is passed for onResult.
 */
fun selectFixedAmount(model: AuctionOfferViewModel) {
    model.offerSelectionType().value = 0
    model.updateOffer(onResult = null)
}


/**
 * Bottom offer panel. From top to bottom it has a status-dependent timer row, the starting price,
 * the latest offer, and then either one end-of-auction link or BidActiveViews. Each composition
 * also stores service in the top-level textInputService. It starts the countdown sound when the
 * remaining time enters the view model's threshold.
 */
@Composable
@ExperimentalMaterial3Api
internal fun OfferModal(
    onAutoOfferTextClicked: () -> Unit,
    service: TextInputService?,
    onBoardingQuestionClicked: () -> Unit,
    navigateToAuctionList: () -> Unit,
    openMyAccountActivity: () -> Unit,
    currentBottomSheet: MutableState<BottomSheetType?>,
    bottomSheetState: SheetState,
    model: AuctionOfferViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val bridge = LocalLegacyAppBridge.current
    val scope = rememberCoroutineScope()
    val currentOffers by model.bidOfferItems().collectAsStateWithLifecycle()
    val endingStatus by model.auctionEndingStatus.collectAsStateWithLifecycle()
    val bidList by model.auctionBidList.collectAsStateWithLifecycle()
    val remainingTimeAuction by model.remainingTime.collectAsStateWithLifecycle()
    // Written on every composition. The most recently composed OfferModal decides which service
    // onOfferSubmitted uses to hide the keyboard.
    textInputService = service

    // Plays the countdown sound once the remaining time has dropped to the threshold.
    model.countdownThreshold
        ?.toLong()
        ?.let {
            // The sound starts once each time the remaining time enters the threshold, not on
            // every tick; zero is excluded so an expired or not-yet-loaded timer stays silent.
            val inCountdown = it >= remainingTimeAuction && remainingTimeAuction != 0L
            // Example with a threshold of 10000: remaining 15000 gives false, 9000 gives true and
            // restarts the effect so the sound plays, 8000 stays true with no restart, and 0 gives
            // false again.
            LaunchedEffect(inCountdown) {
                if (inCountdown) {
                    val soundId = R.raw.countdown_alert
                    // The bridge's isExpired result for the group, with -1 when no list is loaded,
                    // is passed as isCanJoin. The sound needs that result and the global
                    // soundEnabled switch to both be true.
                    playSound(
                        context,
                        soundId,
                        bridge.isExpired(bidList?.groupId ?: -1L),
                    )
                }
            }
        }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(SColor.Global.white)
            .padding(16.dp)
            .withTag("offer_modal_column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // STARTED shows the animated timer fed by the view model's remaining time. PAUSED, with
        // streaming STARTED and the group status PAUSED, shows a static TimerText from the list's
        // remainingTime (0 when missing) plus an info icon. Every other combination renders no
        // timer row.
        when {
            endingStatus == AuctionEndingStatus.STARTED ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = 8.dp)
                        .withTag("offer_modal_timer_box"),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(
                        text = "Kalan Süre:",
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .withTag("offer_modal_timer_text"),
                        color = paletteColor15,
                        fontSize = 14.sp,
                    )
                    Box(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        TimerAnimatedText(
                            remainingMillis = remainingTimeAuction,
                            fontSize = 14.sp,
                            textSize = 12.sp,
                            fadeThresholdMillis = model.countdownThreshold,
                        )
                    }
                }

            (
                endingStatus == AuctionEndingStatus.PAUSED &&
                    bidList?.streamingStatus == StreamingStatus.STARTED
                ) &&
                bidList?.auctionGroupStatus == AuctionStatus.PAUSED ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = 8.dp)
                        .withTag("offer_modal_timer_box"),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(
                        text = "Kalan Süre:",
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .withTag("offer_modal_timer_text"),
                        color = paletteColor15,
                        fontSize = 14.sp,
                    )
                    Box(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // This timer reads the value stored in the bid list, not the view
                            // model's remainingTime flow. It only moves when a new list arrives.
                            TimerText(
                                remainingMillis = bidList?.remainingTime ?: 0L,
                            )
                            Icon(
                                painter = painterResource(R.drawable.ic_info),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(start = 4.dp)
                                    .width(20.dp)
                                    .height(20.dp)
                                    .clickable {
                                        // The sheet type is set before show() is launched, which
                                        // is the same two steps showStreamingPauseSheet performs.
                                        currentBottomSheet.value = BottomSheetType.AUCTION_STREAMING_PAUSE
                                        scope.launch { bottomSheetState.show() }
                                    },
                                tint = SColor.Primitive.linkColor,
                            )
                        }
                    }
                }

            else -> Unit
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .withTag("offer_modal_price_box"),
            contentAlignment = Alignment.TopStart,
        ) {
            // The label is built from two spans: the first part in 14 sp and the VAT note at the
            // Text's 11 sp. The price sits on the same line at the other end of the box.
            Text(
                text = buildAnnotatedString {
                    withStyle(style = SpanStyle(fontSize = 14.sp)) {
                        append("Başlangıç Fiyatı")
                    }
                    append(" (KDV dahil):")
                },
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .withTag("offer_modal_starting_price_text"),
                color = paletteColor15,
                fontSize = 11.sp,
            )
            // formatPrice runs only when startingPrice is present. Otherwise the value slot is an
            // empty string, and the label stays alone.
            Text(
                text = bidList?.startingPrice?.formatPrice().orEmpty(),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .withTag("offer_modal_starting_price_value"),
                color = paletteColor15,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        // The latest-offer row exists only when the first bid offer item has a formatted price. An
        // empty or null list removes the row entirely.
        val bidModel = currentOffers?.firstOrNull()
        bidModel?.bidPriceFormatted?.run {
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .withTag("offer_modal_current_offer_row"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = buildAnnotatedString {
                        withStyle(style = SpanStyle(fontSize = 14.sp)) {
                            append("Son Teklif")
                        }
                        append(" (KDV dahil):")
                    },
                    modifier = Modifier
                        .withTag("offer_modal_current_offer_text"),
                    color = paletteColor15,
                    fontSize = 11.sp,
                )
                Spacer(
                    modifier = Modifier
                        .weight(1f),
                )
                val bidModel = currentOffers?.firstOrNull()
                bidModel?.run {
                    Row(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .align(Alignment.CenterVertically),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The badge is shown only when isYourOffer is exactly true. null and false
                        // both render just the price.
                        when {
                            isYourOffer == true ->
                                Box(
                                    modifier = Modifier.padding(top = 2.dp),
                                    contentAlignment = Alignment.TopStart,
                                ) {
                                    Text(
                                        text =
                                            stringResource(
                                                R.string.your_offer_badge,
                                            ),
                                        modifier =
                                            Modifier
                                                .wrapContentSize()
                                                .background(SColor.Primitive.badgeColor.copy(alpha = 0.1f))
                                                .padding(
                                                    horizontal = 4.dp,
                                                    vertical = 2.dp,
                                                ),
                                        color = SColor.Primitive.badgeColor,
                                        fontSize = 11.sp,
                                    )
                                }
                            else -> Unit
                        }
                        bidPriceFormatted?.let {
                            Text(
                                modifier =
                                    Modifier
                                        .padding(start = 5.dp)
                                        .withTag("offer_modal_current_offer_value"),
                                text = it,
                                color = paletteColor11,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                }
            }
        }

        when {
            // Once the auction has ended or bidding is closed, the bid controls give way to one
            // link, unless isEndingInfoHidden is true. Bidding closed gives the first label and
            // opens the account screen. Otherwise a present auctionGroup gives the return label
            // and navigates to the auction list. A null group gives the first label and opens the
            // account screen.
            endingStatus.isAuctionEnded() || model.isBiddingClosed == true -> {
                if (model.isEndingInfoHidden != true) {
                    val text = when {
                        model.isBiddingClosed == true -> "Bana Özel’e git"
                        model.auctionGroup != null -> "İhaledeki Araçlara Dön"
                        else -> "Bana Özel’e git"
                    }
                    Text(
                        modifier =
                            Modifier
                                .padding(top = 22.dp)
                                .fillMaxWidth()
                                .clickable(
                                    onClick = {
                                        when {
                                            model.isBiddingClosed == true -> openMyAccountActivity()
                                            model.auctionGroup == null -> openMyAccountActivity()
                                            else -> navigateToAuctionList()
                                        }
                                    },
                                )
                                .withTag("offer_modal_ending_info_bottom_sheet"),
                        text = text,
                        color = SColor.Primitive.linkColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            else ->
                BidActiveViews(
                    service,
                    onAutoOfferTextClicked,
                    onBoardingQuestionClicked,
                    bottomSheetState,
                    currentBottomSheet,
                )
        }
    }
}


/**
 * Explains auto offer in a bottom sheet: a title, a description that quotes the bid increment, and
 * one button that runs onCloseClicked. The view model supplies only the increment, through
 * auctionBidList.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AutoOfferOnboardingSheet(
    onCloseClicked: () -> Unit,
    viewModel: AuctionOfferViewModel = hiltViewModel(),
) {
    val auctionState by viewModel.auctionBidList.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .fillMaxWidth(1F)
            .wrapContentHeight()
            .background(SColor.Global.white)
            .withTestTag("auto_offer_onboarding_sheet"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .withTestTag("auto_offer_onboarding_sheet_title"),
            textAlign = TextAlign.Center,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            color = getPaletteColor11(),
            text = "Otomatik Teklif Nedir?"
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .withTestTag("auto_offer_onboarding_sheet_divider"),
            color = getPaletteColor17(),
            startIndent = 0.dp
        )
        // The increment is the first entry of biddingOptions, concatenated into the sentence as a
        // plain number. A null state, a null list or an empty list all give the 100 fallback.
        Text(
            modifier = Modifier
                .padding(start = 17.dp, top = 24.dp, end = 17.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .withTestTag("auto_offer_onboarding_sheet_description"),
            fontSize = 17.sp,
            // Falls back to 100 TL when no increment amount is available
            text = "Otomatik teklif modu özelliğiyle, belirleyeceğiniz tutara kadar sistemin sizin adınıza " +
                (auctionState?.biddingOptions?.firstOrNull() ?: 100L) +
                " TL ‘lik yeni teklifler vermesini sağlayabilirsiniz. Böylelikle her yeni tekliften sonra manuel teklif vermenize gerek kalmaz."
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .withTestTag("auto_offer_onboarding_sheet_bottom_divider"),
            color = getPaletteColor17(),
            startIndent = 0.dp
        )
        // Keyed on onCloseClicked, so the action lambda handed to the button stays the same object
        // across recompositions until the callback itself changes.
        val onButtonClicked = remember(onCloseClicked) { { onCloseClicked.runCallback() } }
        // The modifier is assigned on the button data after construction with apply, before
        // SecondaryButton reads it.
        SecondaryButton(
            data = SecondaryButtonData(
                label = "Anladım",
                action = onButtonClicked
            ).apply {
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
                    .withTestTag("auto_offer_onboarding_sheet_okay_button")
            }
        )
    }
}

/**
 * Sets the sheet type to the streaming-pause content and then launches show() in the given scope.
 * This matches the info icon handler inside OfferModal.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun showStreamingPauseSheet(
    currentBottomSheetType: MutableState<BottomSheetType?>,
    coroutineScope: CoroutineScope,
    streamingPauseSheetState: SheetState
) {
    currentBottomSheetType.value = BottomSheetType.AUCTION_STREAMING_PAUSE
    coroutineScope.launch {
        streamingPauseSheetState.show()
    }
}

/**
 * isAutoOfferActive is compared with true, so false and null both run negativeCallback. Exactly
 * one of the two callbacks runs on each call.
 */
private fun AuctionOfferViewModel.runIfAutoOfferActive(
    positiveCallback: () -> Unit,
    negativeCallback: () -> Unit
) {
    val autoOfferActive = isAutoOfferActive()

    when {
        autoOfferActive == true -> {
            positiveCallback()
        }

        else -> {
            negativeCallback()
        }
    }
}

/**
 * Invokes the receiver lambda at once. It is used for the onboarding sheet's button action.
 */
private fun (() -> Unit).runCallback() {
    this.invoke()
}

/**
 * Auto-offer amount entry. DISABLED mode shows the turn-on title with a help icon that calls
 * onBoardingQuestionClicked. Other modes show the update title, and EDIT mode adds a cancel link.
 * The field displays minimumAmount from the caller, while edits are written to
 * model.autoOfferAmount, so the displayed text follows whatever the caller passes back in.
 */
@Composable
fun AutoOfferSelectionViews(
    onBoardingQuestionClicked: () -> Unit,
    minimumAmount: Long?,
    showAutoOfferError: MutableState<Boolean>,
    keyboardController: TextInputService?,
    model: AuctionOfferViewModel = hiltViewModel()
) {
    val autoOfferMode = model.autoOfferMode.collectAsStateWithLifecycle().value
    val autoOfferViewText = model.autoOfferErrorText.collectAsStateWithLifecycle().value

    Column(modifier = Modifier.padding(top = 20.dp)
        .fillMaxWidth()
        .wrapContentHeight()
        .withTestTag("offer_modal_auto_offer_selection"), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag("offer_modal_auto_offer_selection_title"),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Example: DISABLED shows the first title and the question icon. ENABLED or EDIT shows
            // the update title with no icon.
            Text(
                text = if (autoOfferMode == AutoOfferMode.DISABLED) "Otomatik Teklif Modu" else "Otomatik Teklifi Güncelle",
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp,
                color = paletteColor11,
                modifier = Modifier
                    .wrapContentWidth()
                    .withTestTag("offer_modal_auto_offer_selection_title_text")
            )

            if (autoOfferMode == AutoOfferMode.DISABLED) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_question),
                    contentDescription = "offer_modal_auto_offer_selection_title_question",
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .width(14.dp)
                        .height(14.dp)
                        .clickable {
                            onBoardingQuestionClicked()
                        }
                        .withTestTag("offer_modal_auto_offer_selection_title_question"),
                    tint = SColor.Primitive.accent
                )
            }
        }


        // tutarlar
        var isHasFocus by remember { mutableStateOf(false) }
        Box(
            modifier = Modifier.padding(top = 9.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .withTestTag("offer_modal_auto_offer_selection_textfield"),
            contentAlignment = Alignment.TopStart
        ) {
            // isErrorVisible is a fresh state built on each composition from the current error
            // text. Every edit, including one rejected by the digit cap, clears showAutoOfferError
            // and calls checkAutoOfferAmount with a null message.
            TextFieldWithError(
                errorText = autoOfferViewText ?: "",
                isErrorVisible = mutableStateOf(autoOfferViewText.isNullOrBlank().not()),
                textfield = {
                    CustomTextField(
                        value = minimumAmount?.toString() ?: "",
                        onValueChange = {
                            val digits = it.filter { itx -> itx.isDigit() }
                            // amounts longer than 18 digits are ignored
                            if (digits.length <= 18) {
                                // Example: 12a5 is filtered to 125 and stored as 125. Input with
                                // no digits stores null. The 18-digit cap keeps toLong within
                                // Long's range, since the largest Long has 19 digits, so a
                                // 19-digit entry leaves the stored amount unchanged instead of
                                // throwing.
                                model.autoOfferAmount.value = if (digits.isEmpty()) null else digits.toLong()
                            }
                            showAutoOfferError.value = false
                            model.checkAutoOfferAmount(message = null)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .onFocusChanged {
                                isHasFocus = it.isFocused
                            }.withTestTag("offer_modal_auto_offer_selection_textfield_textfield"),
                        label = {
                            Text(text = autoOfferViewText ?: "")
                        },
                        visualTransformation = ThreeCharVisualTransformation("TL"),
                        colors = TextFieldDefaults.textFieldColors(
                            disabledTextColor = SColor.Global.background,
                            backgroundColor = SColor.Global.background,
                            focusedIndicatorColor = if (autoOfferViewText.isNullOrBlank().not()) paletteColor13 else SColor.Primitive.accent,
                            unfocusedIndicatorColor = if (autoOfferViewText.isNullOrBlank().not()) paletteColor13 else SColor.Primitive.accent,
                            disabledIndicatorColor = SColor.Global.background
                        ),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            keyboardController?.hideSoftwareKeyboard()
                        }),
                    )
                }
            )
            // The cancel link appears only in EDIT mode. It sits over the field's top end and
            // calls enableAutoOffer on the view model.
            if (autoOfferMode == AutoOfferMode.EDIT) {
                Text(
                    text = "Vazgeç",
                    fontWeight = FontWeight.Bold,
                    fontSize = 12.sp,
                    color = SColor.Primitive.accent,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 6.dp)
                        .clickable {
                        model.enableAutoOffer()
                    }
                        .withTestTag("offer_modal_auto_offer_selection_textfield_cancel_button")
                )
            }
        }
    }
}


/**
 * Unchecked cast. A null value, or any value that is not a List, throws at this cast, so callers
 * must pass a state that already holds a list.
 */
fun unwrapList(state: State<*>): List<*> {
    return state.value as List<*>
}

/**
 * Calls function immediately on the calling thread and returns nothing.
 */
fun invokeAction(function: () -> Unit) {
    function()
}

/**
 * Unchecked cast. It throws when the state's value is null or is not an AuctionEndingStatus.
 */
fun unwrapEndingStatus(state: State<*>): AuctionEndingStatus {
    return state.value as AuctionEndingStatus
}

// Switches the auto offer on, leaving the other update arguments at their defaults.
fun enableAutoOffer(model: AuctionOfferViewModel) {
    model.updateAutoOfferState(mode = AutoOfferMode.ENABLED)
}

/**
 * Unchecked cast. It throws when the state holds null or another type, for example before the bid
 * list has loaded.
 */
fun unwrapBidList(state: State<*>): AuctionBidListDomainModel {
    return state.value as AuctionBidListDomainModel
}

/**
 * Accepts any Number and converts it with toLong. An Int 7 gives 7L, and a Double 2.9 is truncated
 * toward zero to 2L. A null value throws at the cast.
 */
fun unwrapLong(state: State<*>): Long {
    return (state.value as Number).toLong()
}

/**
 * Bordered warning panel: an 8 dp outer padding, a 1 dp warningBorder stroke on the helper
 * background, and the warning text drawn by AutoOfferTopWarningContent.
 */
@Composable
fun AutoOfferTopWarning() {
    val modifier = Modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .padding(8.dp)
        .withTestTag("auto_offer_top_warning_surface")
    val stroke = BorderStroke(1.dp, SColor.Primitive.warningBorder)
    Surface(
        modifier = modifier,
        color = SColor.Global.Helper.background,
        border = stroke,
        content = { AutoOfferTopWarningContent() }
    )
}

/** The text of the auto-offer warning: bids go on in the user's place up to the set limit. */
@Composable
private fun AutoOfferTopWarningContent() {
    Text(
        text = "Belirledi\u011finiz otomatik teklif tutar\u0131 ge\u00e7ilene kadar yerinize art\u0131\u015f yap\u0131lmaya devam edilecek.",
        modifier = Modifier
            .padding(12.dp)
            .withTestTag("auto_offer_top_warning_text"),
        color = SColor.Global.textColor,
        fontSize = 12.sp
    )
}

/**
 * Slide-to-bid control: a rounded track, a hint or amount label at the end, and a CustomSeekBar
 * hosted through AndroidView. canShowAuctionAction, fed the same five values each time, decides
 * both the dimming and whether the view is enabled. A slide stores the selection through
 * saveBidDetails and then branches on auctionEndDomainModel, savedIndex and scrollPos.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OfferSeekBarComposable(
    showAutoOfferError: MutableState<Boolean>,
    manuelAmountText: MutableState<String>,
    value: Long?,
    bottomSheetState: SheetState,
    currentBottomSheet: MutableState<BottomSheetType?>,
    auctionOfferViewModel: AuctionOfferViewModel = hiltViewModel()
) {
    val coroutineScope = rememberCoroutineScope()
    val auctionEndDomainModel by auctionOfferViewModel.auctionEndDomainModel().collectAsStateWithLifecycle()
    val bigDecimalList by auctionOfferViewModel.bidOffers.collectAsStateWithLifecycle()
    val animateForBid = auctionOfferViewModel.scrollPos()
    val savedIndex = auctionOfferViewModel.savedIndex()
    val currentStatus by auctionOfferViewModel.remainingTime.collectAsStateWithLifecycle()
    val biddingFee by auctionOfferViewModel.remainingTime.collectAsStateWithLifecycle()
    val seekBarEnabled by auctionOfferViewModel.seekBarEnabled()

    // The whole control is drawn at 0.6 alpha when canShowAuctionAction returns false, and fully
    // opaque otherwise. The view's isEnabled uses the same call further down.
    Box(
        modifier = withTestTag(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .alpha(
                    if (
                        canShowAuctionAction(
                            auctionEndDomainModel,
                            savedIndex.value,
                            currentStatus,
                            animateForBid.value,
                            biddingFee
                        )
                    ) {
                        1.0f
                    } else 0.6f
                ),
            tag = "offer_modal_offer_seekbar"
        )
    ) {
        val mContext = LocalContext.current

        Surface(
            modifier = withTestTag(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                tag = "offer_modal_offer_seekbar_surface"
            ),
            shape = RoundedCornerShape(20.dp),
            color = Color(0xFF87B1DD),
            content = { })

        // The end label follows this order: auctionEndDomainModel true shows the auto-offer hint.
        // Otherwise savedIndex 0 with scrollPos -1 shows the choose-amount hint. savedIndex 0 with
        // a position shows a plus sign, the amount and the slide hint. Any non-zero savedIndex
        // shows the entered-amount hint.
        Box(
            modifier = withTestTag(
                modifier = Modifier
                    .height(30.dp)
                    .align(Alignment.CenterEnd)
                    .padding(end = 10.dp),
                tag = "offer_modal_offer_seekbar_box"
            ),
            contentAlignment = Alignment.TopStart,
            content = {
                if (auctionEndDomainModel)
                    Text(
                        text = "Bu Maksimum Tutara Kadar\nOtomatik Teklif Vermek için Kaydırın",
                        fontSize = 12.sp,
                        color = SColor.Global.textColor,
                        modifier = withTestTag(
                            modifier = Modifier
                                .align(Alignment.BottomEnd),
                            tag = "offer_modal_offer_seekbar_box_text"
                        ),
                        textAlign = TextAlign.End,
                    )
                else
                    if (auctionOfferViewModel.savedIndex().value == 0) {

                        if (animateForBid.value == -1) {
                            Text(
                                text = "Teklif Vermek için\nTutar Seçin ve Kaydırın",
                                fontSize = 12.sp,
                                color = SColor.Global.textColor,
                                modifier = withTestTag(
                                    modifier = Modifier
                                        .align(Alignment.BottomEnd),
                                    tag = "offer_modal_offer_seekbar_box_text"
                                ),
                                textAlign = TextAlign.End,
                            )
                        } else {
                            // Example: scrollPos 2 with bidOffers [100, 250, 500] shows a plus
                            // sign followed by the formatNumber output of 500. An index past the
                            // end gives null through getOrNull, and that null is passed to
                            // formatNumber.
                            Text(
                                text = "+ " + bigDecimalList?.getOrNull(
                                    animateForBid.value
                                ).formatNumber(), fontWeight = FontWeight.Bold,
                                fontSize = 14.sp,
                                color = SColor.Global.textColor,
                                modifier = withTestTag(
                                    modifier = Modifier
                                        .align(Alignment.TopEnd),
                                    tag = "offer_modal_offer_seekbar_box_text"
                                ),
                                textAlign = TextAlign.End,
                            )
                            Text(
                                text = "Teklif Vermek için Kaydırın",
                                fontSize = 12.sp,
                                color = SColor.Global.textColor,
                                modifier = withTestTag(
                                    modifier = Modifier
                                        .align(Alignment.BottomEnd),
                                    tag = "offer_modal_offer_seekbar_box_text"
                                )
                            )
                        }
                    } else {
                        Text(
                            text = "Girdiğiniz Tutarda\nTeklif Vermek için Kaydırın",
                            fontSize = 12.sp,
                            color = SColor.Global.textColor,
                            modifier = withTestTag(
                                modifier = Modifier
                                    .align(Alignment.BottomEnd),
                                tag = "offer_modal_offer_seekbar_box_text"
                            ),
                            textAlign = TextAlign.End,
                        )
                    }
            }
        )

        // Holds the latest value so the seek bar callbacks always see the current one
        val rememberedValue = remember {
            mutableStateOf(value)
        }
        rememberedValue.value = value

        // factory runs once when the view is created. update runs after it and again whenever
        // state it reads changes. Both compute isEnabled with canShowAuctionAction, and update
        // also copies scrollPos into selectedIndex so the bar follows the view model's selection.
        AndroidView(
            modifier = withTestTag(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                tag = "offer_modal_offer_seekbar_android_view"
            ),
            factory = { context ->
                SeekParams.onSeek = { amount, position ->
                    auctionOfferViewModel.saveBidDetails(
                        selectedIndex = amount,
                        selectedPosition = position
                    )
                    if (auctionEndDomainModel) {
                        // In auto-offer mode a slide opens the onboarding sheet. It raises the
                        // auto-offer error only when savedIndex is 0, and clears it otherwise.
                        currentBottomSheet.value = BottomSheetType.AUTO_OFFER_ONBOARDING
                        showAutoOfferError.value = savedIndex.value == 0
                        coroutineScope.launch {
                            bottomSheetState.show()
                        }
                    } else {
                        if (savedIndex.value == 0) {
                            // No amount position selected (-1) just clears the error. With a
                            // position, offerBid runs in the scope from rememberCoroutineScope,
                            // which is cancelled if this control leaves the composition.
                            if (animateForBid.value == -1) {
                                showAutoOfferError.value = false
                            } else  {
                                coroutineScope.launch {
                                        auctionOfferViewModel.offerBid(
                                            context = mContext,
                                        )
                                }
                            }
                        } else {
                            // A manual amount copies the latest value, through rememberedValue,
                            // into manuelAmountText and opens the sheet. A null value gives an
                            // empty string.
                            manuelAmountText.value = rememberedValue.value?.toString().orEmpty()
                            coroutineScope.launch {
                                bottomSheetState.show()
                            }
                        }
                    }
                }

                if (seekBarEnabled.not()) {
                    // Runs only when the view is created. If the seek bar is disabled at that
                    // moment, the saved selection is reset to index -1 at position 0.
                    auctionOfferViewModel.saveBidDetails(
                        selectedIndex = -1,
                        selectedPosition = 0
                    )
                }

                CustomSeekBar(
                    mContext = context,
                ).apply {
                    tag = "offer_modal_offer_seekbar_android_view"
                    contentDescription = "offer_modal_offer_seekbar_android_view"
                    isEnabled = canShowAuctionAction(
                        auctionEndDomainModel,
                        savedIndex.value,
                        currentStatus,
                        animateForBid.value,
                        biddingFee
                    )
                }

            }, update = { view ->
                view.selectedIndex = animateForBid.value
                view.isEnabled = canShowAuctionAction(
                    auctionEndDomainModel,
                    savedIndex.value,
                    currentStatus,
                    animateForBid.value,
                    biddingFee
                )
            }
        )
    }
}


/**
 * Bid controls while the auction is open. bidText and bidError are remembered here and shared by
 * the manual field, the auto-offer field and the seek bar. An active auto-offer mode in neither
 * DISABLED nor EDIT shows AutoOfferEnabledViews. Active with DISABLED or EDIT shows
 * AutoOfferSelectionViews. Inactive shows nonAutoOfferViews.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BidActiveViews(
    textInputService: TextInputService?,
    onAutoOfferModeClick: () -> Unit,
    onAutoOfferConfirm: () -> Unit,
    sheetState: SheetState,
    bottomSheetType: MutableState<BottomSheetType?>,
    viewModel: AuctionOfferViewModel = hiltViewModel()
) {
    // Both states survive recomposition but are reset when this composable leaves the composition,
    // for example when OfferModal switches to the ending link.
    val bidText = remember { mutableStateOf("") }
    val currentBid by viewModel.currentBid.collectAsStateWithLifecycle()
    val autoOfferLimit by viewModel.autoOfferLimit.collectAsStateWithLifecycle()
    val bidError = remember { mutableStateOf(false) }
    val autoOfferMode by viewModel.autoOfferMode.collectAsStateWithLifecycle()
    val isAutoOfferModeActive by viewModel.isAutoOfferModeActive.collectAsStateWithLifecycle()

    if (isAutoOfferModeActive) {
        if (autoOfferMode != AutoOfferMode.DISABLED && autoOfferMode != AutoOfferMode.EDIT) {
            AutoOfferEnabledViews(currentBid, viewModel)
        } else {
            AutoOfferSelectionViews(onAutoOfferConfirm, autoOfferLimit, bidError, textInputService, viewModel)
        }
    } else {
        nonAutoOfferViews(bidText, viewModel)
    }

    // This check ignores isAutoOfferModeActive. Example: inactive mode with autoOfferMode ENABLED
    // shows nonAutoOfferViews, followed by the info text and no seek bar. DISABLED or EDIT shows
    // the seek bar.
    if (autoOfferMode != AutoOfferMode.DISABLED && autoOfferMode != AutoOfferMode.EDIT) {
        Text(
            text = "Belirledi\u011finiz otomatik teklif tutar\u0131 ge\u00e7ilene kadar yerinize art\u0131\u015f yap\u0131lmaya devam edilecek. ",
            modifier = Modifier
                .padding(top = 16.dp)
                .height(40.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .withTestTag("offer_modal_auto_offer_info"),
            textAlign = TextAlign.Center
        )
    } else {
        // bidError becomes the seek bar's showAutoOfferError, and bidText its manual amount text.
        // currentBid is the value copied into the text when a slide picks the manual path.
        OfferSeekBarComposable(bidError, bidText, currentBid, sheetState, bottomSheetType)
    }

    // The label follows isAutoOfferModeActive. Tapping only calls onAutoOfferModeClick, which
    // leaves the actual mode change to the caller.
    Text(
        text = if (isAutoOfferModeActive) "Otomatik Teklif Modundan \u00c7\u0131k" else "Otomatik Teklif Moduna Ge\u00e7",
        modifier = Modifier
            .padding(top = 22.dp)
            .fillMaxWidth()
            .clickable { onAutoOfferModeClick() }
            .withTestTag("offer_modal_auto_offer_text"),
        color = SColor.Primitive.actionText,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

// Factory of the seek bar view; falls back to an empty view when the seek bar has none.
@OptIn(ExperimentalMaterial3Api::class)
fun createOfferSeekBarView(
    progress: MutableState<Int>,
    maxProgress: MutableState<Int>,
    context: Context,
    viewModel: AuctionOfferViewModel,
    bottomSheetType: MutableState<BottomSheetType?>,
    coroutineScope: CoroutineScope,
    selectedBid: MutableState<Long?>,
    bidText: MutableState<String>,
    bidError: MutableState<Boolean>,
    endingStatus: State<AuctionEndingStatus?>,
    sheetState: SheetState,
    isBiddingAllowed: State<Boolean>,
    minimumBid: State<Long?>,
    maximumBid: State<Long?>,
    viewContext: Context
): View {
    // The callback forwards State objects rather than their values, so a slide reads endingStatus
    // and selectedBid at slide time, not at creation.
    val view = BidOfferSeekBar(viewContext) {
        onSeekBarBid(viewModel, bottomSheetType, coroutineScope, selectedBid, context, bidText, bidError, endingStatus, sheetState)
    }.createView()
    // The enabled flag is computed once here. updateSeekBarEnabled applies the same
    // isSeekBarEnabled rule later, with the same five values in the same order. If createView
    // returns null, the safe call skips this step.
    view?.isEnabled = isSeekBarEnabled(
        isBiddingAllowed.value,
        progress.value,
        minimumBid.value,
        maxProgress.value,
        maximumBid.value
    )
    return view ?: View(context)
}

/**
 * A PAUSED status only shows the paused dialog and places no bid. Any other status, including
 * null, goes on to the OTP check and then to placeBid.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun onSeekBarBid(
    viewModel: AuctionOfferViewModel,
    bottomSheetType: MutableState<BottomSheetType?>,
    coroutineScope: CoroutineScope,
    selectedBid: MutableState<Long?>,
    context: Context,
    bidText: MutableState<String>,
    bidError: MutableState<Boolean>,
    endingStatus: State<AuctionEndingStatus?>,
    sheetState: SheetState
) {
    if (endingStatus.value == AuctionEndingStatus.PAUSED) {
        viewModel.setAuctionPausedDialogVisible(true)
    } else {
        // With an OTP error the error sheet is shown and no bid is placed; the show() call only
        // suspends inside the launched coroutine.
        if (viewModel.otpError.value != null) {
            bottomSheetType.value = BottomSheetType.OTP_ERROR
            coroutineScope.launch {
                sheetState.show()
            }
            return
        }
        // selectedBid.value is read at call time, so the bid placed is the selection current at
        // the moment of the slide.
        placeBid(context, selectedBid.value, bidText, bidError, viewModel)
    }
}

/**
 * Recomputes the enabled flag of an existing seek bar view with the same rule used at creation in
 * createOfferSeekBarView.
 */
fun updateSeekBarEnabled(
    progress: MutableState<Int>,
    maxProgress: MutableState<Int>,
    isBiddingAllowed: State<Boolean>,
    minimumBid: State<Long?>,
    maximumBid: State<Long?>,
    view: View
) {
    view.isEnabled = isSeekBarEnabled(
        isBiddingAllowed.value,
        progress.value,
        minimumBid.value,
        maxProgress.value,
        maximumBid.value
    )
}


/**
 * Holds BidOfferScreenContent and private fields named like the top-level variables. Inside the
 * object these fields shadow the top-level ones, and BidOfferScreenContent's textInputService
 * parameter shadows the field in turn. playSound stays top-level, so it keeps using the top-level
 * soundEnabled and mediaPlayer.
 */
internal object AuctionOfferScreenKt {
    private var textInputService: TextInputService? = null
    private var soundEnabled = true
    /**
     * Written as true by the seek bar animation callback in BidOfferScreenContent. That
     * unqualified assignment reaches this private field, not the top-level auctionEndHandled.
     */
    private var auctionEndHandled = false
    private var mediaPlayer: MediaPlayer? = null
    private var autoOfferEditEnabled = false

    /**
     * Full screen. The top bar sits on an elevated surface. Below it a box stacks, in drawing
     * order: the status bar and bid list column, the ending-message overlay, the offer modal at
     * the bottom, the reconnection spinner, the failure view and the two-factor snackbar.
     * Composables called without a view model get one from hiltViewModel, which returns the
     * instance scoped to the nearest ViewModelStoreOwner.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BidOfferScreenContent(
        navController: NavHostController,
        onAutoOfferTextClicked: () -> Unit,
        textInputService: TextInputService?,
        onBoardingQuestionClicked: () -> Unit,
        navigateToAuctionList: () -> Unit,
        openMyAccountActivity: () -> Unit,
        bottomSheetState: SheetState,
        currentBottomSheet: MutableState<BottomSheetType?>,
        viewModel: AuctionOfferViewModel = hiltViewModel()
    ) {
        val context = LocalContext.current
        // This reads LocalAppBridgeProvider, while BidOfferTopBar reads LocalLegacyAppBridge. Each
        // composition local must hold a LegacyAppBridgeProvider, or its cast throws.
        val appBridgeProvider: LegacyAppBridgeProvider =
            LocalAppBridgeProvider.current as LegacyAppBridgeProvider
        val lastBidOfferUiModel = viewModel.bidOfferItems().collectAsStateWithLifecycle()
        val auctionDetails = viewModel.auctionEndingStatus.collectAsStateWithLifecycle()
        val bidOfferState = viewModel.bidOfferState().collectAsStateWithLifecycle()
        val showSnackBarErrorMessage = viewModel.bidError().collectAsStateWithLifecycle()
        val auctionOfferErrorMessage = viewModel.auctionOfferErrorMessage().collectAsStateWithLifecycle()
        val permissionErrorFlow = viewModel.permissionError().collectAsStateWithLifecycle()
        val validateAutoOfferPrice = viewModel.validateAutoOfferPrice().collectAsStateWithLifecycle()
        val validateNormalOfferPrice = viewModel.validateNormalOfferPrice().collectAsStateWithLifecycle()
        // Despite its name, this holds the auction bid list model. Status, group id, id and
        // minPriceExceed are all read from it below.
        val bidErrorMessage = viewModel.auctionBidList.collectAsStateWithLifecycle()
        val reservePriceNotificationFlow = viewModel.reservePriceNotification().collectAsStateWithLifecycle()
        val autoOfferStatusFlow = viewModel.autoOfferStatus().collectAsStateWithLifecycle()
        val showTwoFactorNotificationFlow = viewModel.showTwoFactorNotification().collectAsStateWithLifecycle()
        val authDocumentResponseFlow = viewModel.authDocumentResponse().collectAsStateWithLifecycle()
        Column(
            modifier = Modifier
                .imePadding()
                .fillMaxSize()
                .background(SColor.Global.Helper.helper)
                .withTestTag("auction_offer_screen_content")
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .withTestTag("auction_offer_screen_content_surface"),
                elevation = 20.dp
            ) {
                BidOfferTopBar(navController)
            }

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .withTestTag("auction_offer_screen_content_box")
            ) {
                Column(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxSize()
                        .withTestTag("auction_offer_screen_content_column")
                ) {
                    // At most one bar shows, in this priority: auth document, then ended auction,
                    // then snackbar error, then offer error message. Example: an auth response
                    // together with a bid error shows only the auth bar.
                    if (authDocumentResponseFlow.value != null) {
                        AuthDocumentStatusBar(
                            iconRes = R.drawable.ic_alert,
                            title = authDocumentResponseFlow.value?.title,
                            titleColor = SColor.Primitive.error,
                            description = authDocumentResponseFlow.value?.text
                        )
                    } else if (auctionDetails.value.isAuctionEnded()) {
                        Surface(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .withTestTag("auction_offer_screen_content_surface"),
                            elevation = 10.dp
                        ) {
                            // The preference key is built by resolveValue from the id and
                            // minPriceExceed strings. A null list turns each of them into the text
                            // null through toString on a nullable value.
                            if (viewModel.finalizedAuctionInfoPreference() == true) {
                                setFinalizedAuctionInfoFlag(true)
                                appBridgeProvider.setPreference(
                                    key = appBridgeProvider.resolveValue(
                                        bidErrorMessage.value?.id.toString(),
                                        bidErrorMessage.value?.minPriceExceed.toString()
                                    ), value = true
                                )
                            }

                            // The finalized indicator shows only while the bottom sheet is hidden
                            // and finalizedAuctionInfoFlag returns true.
                            if (!bottomSheetState.isVisible && finalizedAuctionInfoFlag()) {
                                AnimatedVisibility(visible = true) {
                                    AuctionFinalizedIndicator(viewModel, auctionDetails, context)
                                }
                            }
                        }
                    } else if (showSnackBarErrorMessage.value != null) {
                        BidStatusBar(
                            R.drawable.ic_alert,
                            showSnackBarErrorMessage.value?.dialogTitle,
                            SColor.Primitive.error,
                            showSnackBarErrorMessage.value?.dialogText
                        )
                    } else if (auctionOfferErrorMessage.value != null) {
                        BidStatusBar(
                            R.drawable.ic_info,
                            auctionOfferErrorMessage.value,
                            infoColor
                        )
                    }

                    // One item holds the whole seek bar content. Its items come from
                    // BidOfferScreenProvider using five values plus the cancellation check.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .withTestTag("auction_offer_screen_content_lazy_column"),
                        content = {
                            item {
                                // When the seek bar animation finishes, the object's
                                // auctionEndHandled is set and validateNormalOfferPrice is
                                // cleared. That stops the ending sound below from being triggered
                                // for the same event.
                                BidSeekBarContent(
                                    items = BidOfferScreenProvider.buildBidSeekBarItems(
                                        bidErrorMessage.value,
                                        auctionDetails.value,
                                        bidOfferState.value,
                                        showFinalizedErrorMessage(autoOfferStatusFlow.value, auctionDetails.value),
                                        showReservePriceCalculationError(
                                            reservePriceNotificationFlow.value,
                                            bidErrorMessage.value?.status
                                        ),
                                        auctionDetails.value.isAuctionCancelled()
                                    ),
                                    lastBidOfferUiModel = lastBidOfferUiModel.value,
                                    onSeekBarAnimationFinished = {
                                        auctionEndHandled = true
                                        viewModel.validateNormalOfferPrice().value = false
                                    }
                                )
                            }
                        }
                    )
                }

                // The ending overlay needs status STARTED, a false validateAutoOfferPrice and a
                // true ending-animation flag. The animation flag is collected inline here, so it
                // is subscribed only when the first two conditions hold.
                if (bidErrorMessage.value?.status == AuctionStatus.STARTED &&
                    validateAutoOfferPrice.value == false &&
                    viewModel.auctionEndingAnimation().collectAsStateWithLifecycle().value
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The flag is cleared right after playSound. The next recomposition, which
                        // the clear itself may cause, then does not play the ending sound again.
                        // Each true value plays at most one sound.
                        if (validateNormalOfferPrice.value) {
                            playSound(
                                context,
                                R.raw.auction_ending,
                                appBridgeProvider.isExpired(bidErrorMessage.value?.groupId ?: -1L)
                            )
                            viewModel.validateNormalOfferPrice().value = false
                        }
                        // onViewGone clears the ending-animation flag, which makes the condition
                        // above false and removes the overlay.
                        AnimatedVisibleText(
                            text = stringResource(id = R.string.auction_ending_message),
                            onViewGone = {
                                viewModel.setAuctionEndingAnimation(
                                    false
                                )
                            }
                        )
                    }
                }
                // The modal needs no auth document, plus one of two cases. The first is a
                // permission error where winner and owner are both exactly false. The second is a
                // winner or owner true with status FINALIZED. Example: winner true with status
                // STARTED shows no modal, and a null winner fails the first case.
                if ((authDocumentResponseFlow.value == null) && (
                        (permissionErrorFlow.value &&
                            viewModel.isAuctionWinner() == false && viewModel.isAuctionOwner() == false) ||
                            ((viewModel.isAuctionWinner() == true || viewModel.isAuctionOwner() == true) &&
                                bidErrorMessage.value?.status == AuctionStatus.FINALIZED))
                ) {
                    Surface(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .withTestTag("auction_offer_screen_content_surface"),
                        elevation = 20.dp,
                        content = {
                            OfferModal(
                                onAutoOfferTextClicked = onAutoOfferTextClicked,
                                service = textInputService,
                                onBoardingQuestionClicked = onBoardingQuestionClicked,
                                navigateToAuctionList = navigateToAuctionList,
                                openMyAccountActivity = openMyAccountActivity,
                                currentBottomSheet = currentBottomSheet,
                                bottomSheetState = bottomSheetState
                            )
                        })
                }

                // The reconnecting spinner covers the content with a transparent full-size box.
                // Being drawn after the content, it sits on top of it.
                if (viewModel.socketStatus().collectAsStateWithLifecycle().value ==
                    AuctionOfferViewModel.SocketStatus.RECONNECTING
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(SColor.Global.transparent)
                            .withTestTag("auction_offer_screen_content_box")
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .withTestTag("auction_offer_screen_content_progress_bar")
                        )
                    }
                }
                // A failed reconnection covers everything drawn before it with an opaque
                // helper-colored column that holds the message and the retry button.
                if (viewModel.socketStatus().collectAsStateWithLifecycle().value ==
                    AuctionOfferViewModel.SocketStatus.RECONNECTION_FAILED
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(SColor.Global.Helper.helper)
                            .withTestTag("auction_offer_screen_content_column"),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            modifier = Modifier.withTestTag("auction_offer_screen_content_text"),
                            text = "Bağlantı kesildi.\nLütfen tekrar deneyiniz.",
                            fontSize = 16.sp,
                            color = primaryTextColor,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Bold
                        )
                        // Retry calls retryConnection(true). The modifier is set on the button
                        // data afterwards, before SecondaryButton reads it.
                        val retryButtonData = SecondaryButtonData(
                            label = "Tekrar Dene",
                            action = {
                                viewModel.retryConnection(true)
                            }
                        )
                        retryButtonData.modifier = Modifier
                            .padding(
                                start = 105.dp,
                                top = 10.dp,
                                end = 105.dp
                            )
                            .withTestTag("auction_offer_screen_content_button")
                        SecondaryButton(retryButtonData)
                    }
                }
                // Shown only when the two-factor notification flow holds exactly true. null and
                // false both hide it.
                if (showTwoFactorNotificationFlow.value == true) {
                    Snackbar(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.Primitive.medium, vertical = Spacing.Primitive.large),
                        action = {}
                    ) {}
                }
            }
        }
    }
}

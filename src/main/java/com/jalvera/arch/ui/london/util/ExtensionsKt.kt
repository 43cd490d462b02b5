/*
 * Extension helpers for the auction screens: validating an identity number, turning numbers,
 * prices, dates and durations into display strings, converting dp to pixels, and mapping between
 * the auction socket, detail and list models. Three overloads reduce status, bidding status and
 * winner token to one AuctionEndingStatus by the same rules. The socket conversions line up id and
 * auctionId so that updates and details can be matched. No function keeps state, so they can be
 * called in any order.
 */
package com.jalvera.arch.ui.london.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import com.jalvera.arch.ui.london.data.AuctionEndingStatus
import com.jalvera.arch.ui.london.ui.bid.detail.data.AuctionBidListModel
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.base.UiUtilities
import com.jalvera.london.manager.AuctionSocketModel
import com.jalvera.london.manager.BidDetailModel
import com.jalvera.london.manager.BidDetailModel.AuctionStatus
import com.jalvera.london.manager.BidDetailModel.BiddingStatus
import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel
import java.text.DecimalFormat

/**
 * Returns an empty string when the number passes, otherwise the message to show. Checks run in
 * order and the first failure wins: null or empty, a length other than 11, a leading zero, an odd
 * last digit, then the two check digits.
 */
fun String?.validateTcKimlikNo(): String =
    when {
        this.isNullOrEmpty() -> "TC kimlik numaranızı giriniz."
        length != 11 -> {
            "TC kimlik numaranız en az 11 rakamdan oluşmalıdır."
        }
        else -> {
            // Each char minus '0' gives its digit value, so '7' becomes 7.
            val temp = this.toCharArray().map { it - '0' }
            when {
                temp[0] == 0 -> "TC kimlik numaranızı doğru formatta giriniz"
                // Next, the tenth digit must equal (7 × sum of digits 1,3,5,7,9 − sum of digits
                // 2,4,6,8) mod 10. The eleventh must equal the sum of the first ten mod 10. mod
                // keeps a negative difference in 0..9, so −3 becomes 7.
                temp[10] % 2 == 1 -> "TC kimlik numaranızı doğru formatta giriniz"
                ((temp[0] + temp[2] + temp[4] + temp[6] + temp[8]) * 7 - (temp[1] + temp[3] + temp[5] + temp[7])).mod(10) != temp[9] -> "TC kimlik numaranızı doğru formatta giriniz"
                (temp[0] + temp[1] + temp[2] + temp[3] + temp[4] + temp[5] + temp[6] + temp[7] + temp[8] + temp[9]) % 10 != temp[10] -> "TC kimlik numaranızı doğru formatta giriniz"
                else -> ""
            }
        }
    }

/**
 * Shows the text through UiUtilities. A null receiver skips the call and returns null.
 */
fun String?.showMessage(context: Context) = this?.run {
    UiUtilities.showMessage(context, null, this)
}

/** Puts the text on the clipboard; a null or empty text leaves the clipboard as it is. */
fun String?.copyToClipboard(context: Context) = UiUtilities.copyToClipboard(context, this, this)

/**
 * Color.parseColor throws IllegalArgumentException on a string it cannot parse; the resulting ARGB
 * int is wrapped as a Compose color.
 */
fun String.parseColorLong(): ComposeColor = ComposeColor(Color.parseColor(this))

/**
 * Scales by the system density and adds 0.5 without truncating, so 10f at density 2.0 gives 20.5.
 */
fun Float.dpToPx(): Float = (this * getScreenDensity() + 0.5f)

// Modulo whose result takes the sign of the divisor; a zero divisor leaves the value unchanged.
fun Int.floorMod(other: Int): Int {
    if (other == 0) return this
    var quotient = this / other
    // Steps the truncated quotient down once when the signs differ and the division is inexact.
    // For -7 floorMod 3 the quotient goes from -2 to -3, giving -7 + 9 = 2.
    if ((this xor other) < 0 && quotient * other != this) quotient--
    return this - quotient * other
}

fun getScreenDensity(): Float {
    // Uses the system Resources, not those of a given Context.
    return Resources.getSystem().displayMetrics.density
}

/**
 * Drops both commas and dots, so "1.234,50" becomes "123450".
 */
fun String.removeSeparators() = replace(",", "")
    .replace(".", "")

/**
 * Treats the value as epoch milliseconds and formats it through DateUtils. A null value gives an
 * empty string.
 */
fun Long?.formatDate(format: String = "dd.MM.yyyy | HH:mm:ss") = this?.run { DateUtils.formatDate(java.util.Date(this), format) } ?: ""

/**
 * Groups by thousands, then swaps the commas DecimalFormat writes for dots. 1234567 gives
 * "1.234.567" and null gives "0".
 */
fun Long?.formatSeparatedPrice(): String {
    val formatter = DecimalFormat("###,###,###")
    return formatter.format(this ?: 0).replace(",", ".")
}

/**
 * The pattern has no fraction digits, so the value is rounded to a whole number before grouping.
 * For example, 1234.6 gives "1.235 TL"; null formats as 0.
 */
fun Double?.formatDoublePrice(currency: String = "TL"): String {
    val formatter = DecimalFormat("###,###,###")
    return formatter.format(this ?: 0.0).replace(",", ".") + " $currency"
}

fun Long?.formatLongPrice(currency: String = "TL"): String {
    val formatter = DecimalFormat("###,###,###")
    return formatter.format(this ?: 0).replace(",", ".") + " $currency"
}

/**
 * Shows only minutes and seconds, each padded to two digits. Minutes wrap at 60, so 125000 ms and
 * 3725000 ms both give "02:05". Null returns null.
 */
fun Long?.formatDuration() = this?.run {
    val minute = this / 60_000 % 60
    val second = this / 1000 % 60

    (if (minute < 10) "0$minute" else "$minute") + ":" + if (second < 10) "0$second" else "$second"
}

/**
 * Without the add-on, startingPrice and totalBidCount are null. latestPrice then shows the
 * starting price (null when empty) instead of the live latest price.
 */
fun AuctionSocketModel.toAuctionModel(
    hasUserAddOn: Boolean,
): AuctionModel = AuctionModel(
    id = resolvedId,
    title = title,
    startingPrice = if (hasUserAddOn) startingPrice else null,
    cityName = cityName,
    plateNumber = plateNumber,
    remainingTime = remainingTime,
    latestPrice = if (hasUserAddOn) latestPrice?.toString() else startingPrice.takeIf { !it.isNullOrEmpty() },
    totalBidCount = if (hasUserAddOn) totalBidCount else null,
    sessionOrderFormatted = sessionOrderFormatted,
    bidAttributes = bidAttributes,
    isLive = isLive,
    thumbnail = thumbnail,
    userType = userType,
)

/**
 * STARTED and CANCELLED pass through, and FINALIZED splits on bidding status. A null receiver or
 * any other status is NOT_STARTED. A successful bid belongs to the current user when the winner
 * token equals the login token, which also holds when both are null. An unknown bidding status
 * under FINALIZED maps to CANCELLED.
 */
fun BidDetailModel?.getAuctionEndingStatus() = when (this?.status) {
    AuctionStatus.STARTED -> AuctionEndingStatus.STARTED
    AuctionStatus.CANCELLED -> AuctionEndingStatus.CANCELLED
    AuctionStatus.FINALIZED -> when (this?.biddingStatus) {
        BiddingStatus.BIDDING_SUCCESS -> when (this?.winnerUserIdToken) {
            this?.loginUserAuctionToken -> AuctionEndingStatus.SOLD_TO_CURRENT_USER
            else -> AuctionEndingStatus.SOLD_TO_OTHER_USER
        }

        BiddingStatus.BIDDING_UN_SUCCESS -> AuctionEndingStatus.NOT_SOLD
        else -> AuctionEndingStatus.CANCELLED
    }

    else -> AuctionEndingStatus.NOT_STARTED
}

/**
 * Same mapping as the BidDetailModel overload, applied to a bid list entry; the three overloads
 * must stay in step.
 */
fun AuctionBidListModel?.getAuctionEndingStatus() = when (this?.status) {
    AuctionStatus.STARTED -> AuctionEndingStatus.STARTED
    AuctionStatus.CANCELLED -> AuctionEndingStatus.CANCELLED
    AuctionStatus.FINALIZED -> when (this?.biddingStatus) {
        BiddingStatus.BIDDING_SUCCESS -> when (this?.winnerUserIdToken) {
            this?.loginUserAuctionToken -> AuctionEndingStatus.SOLD_TO_CURRENT_USER
            else -> AuctionEndingStatus.SOLD_TO_OTHER_USER
        }

        BiddingStatus.BIDDING_UN_SUCCESS -> AuctionEndingStatus.NOT_SOLD
        else -> AuctionEndingStatus.CANCELLED
    }

    else -> AuctionEndingStatus.NOT_STARTED
}

/**
 * Same mapping again, for live socket updates.
 */
fun AuctionSocketModel?.getAuctionEndingStatus() = when (this?.status) {
    AuctionStatus.STARTED -> AuctionEndingStatus.STARTED
    AuctionStatus.CANCELLED -> AuctionEndingStatus.CANCELLED
    AuctionStatus.FINALIZED -> when (this?.biddingStatus) {
        BiddingStatus.BIDDING_SUCCESS -> when (this?.winnerUserIdToken) {
            this?.loginUserAuctionToken -> AuctionEndingStatus.SOLD_TO_CURRENT_USER
            else -> AuctionEndingStatus.SOLD_TO_OTHER_USER
        }

        BiddingStatus.BIDDING_UN_SUCCESS -> AuctionEndingStatus.NOT_SOLD
        else -> AuctionEndingStatus.CANCELLED
    }

    else -> AuctionEndingStatus.NOT_STARTED
}

/**
 * The socket model as the detail screen keeps it: both ids set to the resolved one, so a later
 * match on id or auctionId finds it.
 */
fun AuctionSocketModel?.toSocketData(): AuctionSocketModel? =
    this?.copy(id = resolvedId, auctionId = resolvedId)

/**
 * The fields of a loaded detail that an auction update also carries, as a socket model; values a
 * detail has no field for stay null.
 */
fun BidDetailModel.toSocketDataFromDetail(): AuctionSocketModel = AuctionSocketModel(
    id = id,
    auctionId = id,
    startingPrice = startingPrice,
    bidderToken = null,
    winnerUserId = winnerUserId,
    winnerUserIdToken = winnerUserIdToken,
    totalBidCount = totalBidCount,
    minPriceExceed = minPriceExceed,
    resultBidList = null,
    status = status,
    isAutomaticOffer = null,
    isWinnerAutomaticBid = null,
    loginUserAuctionToken = loginUserAuctionToken,
    latestBidPriceFormatted = latestBidPrice,
    biddingStatus = biddingStatus,
    title = title,
    cityName = cityName,
    thumbnail = images?.firstOrNull()?.thumbnail,
    remainingTime = remainingTime,
    plateNumber = licensePlate,
    bidAttributes = attributes,
    isLive = live,
    sessionOrderNumber = sessionOrderNumber,
    sessionOrderFormatted = sessionOrderFormatted,
    defaultExtendedTime = defaultExtendedTime,
    nextAuctionId = nextAuctionId,
    sellerId = sellerId,
    userType = userType,
    sessionId = null,
    sessionFinalized = null
)

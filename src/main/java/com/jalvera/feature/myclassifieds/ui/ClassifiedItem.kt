/*
 * Renders one entry of a classifieds list as a shadowed white card built from a single
 * ClassifiedsUiModel, which flows down into two child composables stacked in a Column.
 * ClassifiesInfoContent draws the image, id, price, title, expiry date, either an approval block
 * or counters plus a status row, an unread-notification icon and the first note.
 * ClassifiesPromotionContent then adds a separator and one PromotionItem per promotion. Tapping
 * anywhere on the card hands the same item back to the caller's onClick. Apart from remembered
 * click state, nothing is stored: every value is read from the item on each recomposition.
 */
package com.jalvera.feature.myclassifieds.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.common.components.theme.paletteColor14
import com.jalvera.common.extensions.applyTestTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.myclassifieds.R
import com.jalvera.feature.myclassifieds.data.ClassifiedListImageData
import com.jalvera.feature.myclassifieds.model.ClassifiedsUiModel
import com.jalvera.feature.myclassifieds.theme.blueGray
import com.jalvera.feature.myclassifieds.utils.FormatUtils
import com.jalvera.feature.myclassifieds.utils.formatCurrency
import com.jalvera.feature.myclassifieds.utils.formatDate
import com.jalvera.feature.myclassifieds.utils.parseStatus
import com.ixterio.theme.SColor
import com.ixterio.theme.fontFamily

/**
 * My Classifieds list item view.
 *
 * @param [item] of the list item
 * @param [onClick] is the click event to the item
 */
@Composable
fun ClassifiedItem(item: ClassifiedsUiModel, onClick: (ClassifiedsUiModel) -> Unit) {
    // Modifiers apply outside-in, so the outer 8dp horizontal padding sits outside the shadow and
    // white background, making the card inset from the list edges. The final 8dp padding is inside
    // the white area and spaces the content from the card border. Reordering these calls changes
    // which area is shadowed and filled.
    val modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp)
        .shadow(2.dp, ambientColor = paletteColor11, spotColor = paletteColor11)
        .background(SColor.Global.white)
        .padding(8.dp)
    // The interaction source is remembered so the same instance survives recomposition, and with
    // indication set to null no press feedback is drawn. The lambda passes the whole item, not an
    // id, to onClick.
    Column(modifier = modifier.clickable(
        interactionSource = remember { MutableInteractionSource() }, // Remove ripple effect
        indication = null, onClick = { onClick(item) }),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The order sets vertical placement: info block first, promotions below it.
        ClassifiesInfoContent(item)
        ClassifiesPromotionContent(item)
    }
}

/**
 * Emits two siblings into the caller's Column: a Row holding the left column (image, id, price)
 * and the right column (title, expiry, stats, notification icon), then an optional notes block
 * underneath.
 */
@Composable
fun ClassifiesInfoContent(item: ClassifiedsUiModel) {
    // The composition local is read at composition time and supplies the headers passed with the
    // image request.
    val appBridge = LocalLegacyAppBridge.current
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Rebuilt on every recomposition from the item's image URL and the bridge's current
            // headers, and scaled with Fit.
            val imageData = ClassifiedListImageData(
                url = item.imageUrl,
                tbCookies = appBridge.getHeaders(),
                contentScale = ContentScale.Fit
            )
            ClassifiedListImage(imageData)
            // Shown only when id is non-null, prefixed with '#', so an id of 1234 renders as
            // "#1234".
            item.id?.let { id ->
                Text(text = "#$id",
                    fontSize = 12.sp,
                    color = SColor.Primitive.textSecondary,
                    fontFamily = fontFamily,
                    modifier = Modifier.padding(top = 4.dp, bottom = 2.dp)
                        .applyTestTag("my_classifieds_list_item_id_text"))
            }
            // Omitted entirely when price is null; the currency is passed to formatCurrency in its
            // string form.
            item.price?.let { price ->
                Text(
                    text = formatCurrency(price, item.currency.toString()),
                    fontSize = 14.sp,
                    color = paletteColor11,
                    fontFamily = fontFamily,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.applyTestTag("my_classifieds_list_item_price_text")
                )
            }
        }
        Column(
            modifier = Modifier.padding(start = 8.dp),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            item.title?.let { title ->
                Text(
                    text = title,
                    fontSize = 14.sp,
                    color = paletteColor11,
                    fontFamily = fontFamily,
                    modifier = Modifier.applyTestTag("my_classifieds_list_item_title_text")
                )
            }
            // Unlike the other fields, the expiry line is always drawn. A null expiration date
            // falls back to "-" inside the string resource instead of hiding the line.
            Text(text = stringResource(R.string.my_classifieds_expire_date,
                item.expirationDateTime?.formatDate(FormatUtils.CLASSIFIED_DATE_FORMAT.value) ?: "-"),
                fontSize = 12.sp,
                color = SColor.Primitive.textSecondary,
                fontFamily = fontFamily,
                modifier = Modifier.padding(vertical = 4.dp)
                    .applyTestTag("my_classifieds_list_item_expire_date_text")
            )
            // Both conditions must hold: live is exactly 0 and the status string equals
            // "WAITING_APPROVAL". For example, live 0 with status "ACTIVE" takes the else branch
            // and shows counters and a parsed status instead.
            if (item.live == 0 && item.status == "WAITING_APPROVAL") {
                ClassifiedApprovalInfo(item)
            } else {
                // Each counter row appears only when its value is non-null, so a count of 0 is
                // still shown. The text carries a trailing space, so 5 becomes "5 ".
                item.viewCount?.let {
                    ClassifiedSubItem(
                        iconRes = R.drawable.ic_view_count,
                        textRes = R.string.my_classifieds_view_count,
                        color = SColor.Primitive.textSecondary,
                        text = "$it "
                    )
                }
                item.favoriteCount?.let {
                    ClassifiedSubItem(
                        iconRes = R.drawable.ic_favorite_count,
                        textRes = R.string.my_classifieds_favorite_count,
                        color = SColor.Primitive.textSecondary,
                        text = "$it "
                    )
                }
                item.messageCount?.let {
                    ClassifiedSubItem(
                        iconRes = R.drawable.ic_message_count,
                        textRes = R.string.my_classifieds_message_count,
                        color = SColor.Primitive.textSecondary,
                        text = "$it ",
                    )
                }
                // Only live == 1 shows the live row. Any other value, including null, falls back
                // to the status, whose icon and title both come from parseStatus on the same
                // string. In that case the row is drawn in paletteColor13 rather than the
                // secondary text colour.
                if (item.live == 1) {
                    ClassifiedSubItem(R.drawable.ic_live_status, R.string.my_classifieds_live_status,
                        SColor.Primitive.textSecondary)
                } else {
                    item.status?.let {
                        ClassifiedSubItem(
                            iconRes = parseStatus(it).icon,
                            textRes = parseStatus(it).title,
                            color = paletteColor13,
                        )
                    }
                }
            }
            // Notifications indicator, when item has unread notifications
            Row(modifier = Modifier.fillMaxWidth().padding(top = 2.dp),
                horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
                // The end-aligned Row is always laid out. The icon inside it appears only for a
                // non-null, non-empty list and has no content description.
                item.unreadNotifications?.let { notifications ->
                    if (notifications.isNotEmpty()) {
                        Icon(painter = painterResource(R.drawable.ic_unread_notification), contentDescription = null,
                            modifier = Modifier.size(25.dp), tint = paletteColor13)
                    }
                }
            }
        }
    }
    // Show notes, when item has notes
    item.notes?.let { notes ->
        if (notes.isNotEmpty()) {
            // This block sits outside the Row above, so it spans the full width beneath both
            // columns.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    HorizontalDivider(modifier = Modifier.fillMaxWidth().height(1.dp).padding(top = 8.dp),
                        color = paletteColor14)
                    Text(text = stringResource(R.string.my_classifieds_notes_title),
                        fontSize = 12.sp,
                        color = SColor.Primitive.textSecondary,
                        fontFamily = fontFamily,
                        modifier = Modifier.padding(top = 12.dp)
                    )
                    // Only the first note is shown
                    Text(text = notes[0].note.toString(),
                        fontSize = 12.sp,
                        color = paletteColor11,
                        fontFamily = fontFamily
                    )
                }
            }
        }
    }
}

/**
 * Draws nothing when promotions is null or empty. Otherwise it draws one separator followed by a
 * PromotionItem for each promotion, in list order, passing its name and expiry date.
 */
@Composable
fun ClassifiesPromotionContent(item: ClassifiedsUiModel) {
    item.promotions?.let { promotions ->
        if (promotions.isNotEmpty()) {
            // The padding is applied before the height, so the Box takes 9dp in total: an 8dp gap
            // followed by a 1dp blueGray line, because the background only fills the inner 1dp
            // area.
            Box(modifier = Modifier.fillMaxWidth().padding(top = 8.dp).height(1.dp)
                .background(color = blueGray))
            promotions.forEach { promotion ->
                PromotionItem(text = promotion.name, date = promotion.expiryDateTime)
            }
        }
    }
}

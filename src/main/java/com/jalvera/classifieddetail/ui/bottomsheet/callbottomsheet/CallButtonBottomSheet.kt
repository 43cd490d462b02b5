/*
 * Shows a modal bottom sheet for contacting the seller of a classified listing, and every part of
 * it is driven by the fields of a CallBottomSheetUIModel. From top to bottom it has a header
 * (store name plus avatar, or only the user name), a call button for each phone number that is
 * present, and optional secure-money, warning and Paris purchase sections. CallItem builds each
 * phone row and turns its number into a dial intent through createDialIntent. That intent and an
 * optional tracking name go to the caller's onPhoneClick, so the sheet never starts an activity
 * itself. Every other tap, and dismissal, is also handed to a caller lambda, so the host owns
 * navigation and decides whether the sheet stays composed.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.callbottomsheet

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.google.android.material.textview.MaterialTextView
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.model.CallBottomSheetUIModel
import com.jalvera.classifieddetail.ui.theme.backgroundColor
import com.jalvera.classifieddetail.ui.theme.borderColor
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.extensions.testTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.ixterio.component.button.ButtonSize
import com.ixterio.component.button.ButtonStyle
import com.ixterio.component.button.ButtonType
import com.ixterio.component.button.SButton
import com.ixterio.component.button.SButtonData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.fontFamily

/**
 * The Boolean flags in the model are nullable and are compared with == true, so a null flag
 * behaves like false. A section is composed only when its flag is true or its data is non-null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CallButtonBottomSheet(
    uiModel: CallBottomSheetUIModel,
    onPhoneClick: (Intent, trackingName: String?) -> Unit,
    onSecureMoneyShippableClicked: () -> Unit,
    onParisBuyClicked: () -> Unit,
    onHtmlLinkClicked: (String) -> Unit,
    onDismissRequest: () -> Unit
) {
    // With skipPartiallyExpanded set to false, tall content can first rest at a partially expanded
    // height before the user drags it to full height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )
    // The bridge is read from the composition local once per composition. Its getHeaders result is
    // used only when the store avatar is loaded from a URL.
    val legacyAppBridge = LocalLegacyAppBridge.current
    // Swipe-down, scrim taps and back presses are all reported through onDismissRequest. The sheet
    // keeps no visibility flag of its own, so whether it shows depends on whether the caller keeps
    // composing it.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp),
        containerColor = Color.White,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        // navigationBarsPadding keeps the lowest section, such as the Paris row, clear of the
        // system navigation bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // Stores get a right-aligned store-name caption followed by an avatar-and-name row.
            // Any other seller, including one whose isStore is null, gets only a padded title.
            if (uiModel.isStore == true) {
                // The text fills the full width, and TextAlign.End pushes the store name against
                // the right edge, 16dp in from it.
                uiModel.storeName?.let { header ->
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 0.dp,
                                top = 8.dp,
                                end = 16.dp,
                                bottom = 24.dp
                            ).align(Alignment.End),
                        text = header,
                        textAlign = TextAlign.End,
                        style = STypography.Surface.caption
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // An empty URL is treated the same as a null one, so both fall through to the
                    // local placeholder drawable instead of starting a network load.
                    val userImage = uiModel.profileImageUrl?.takeIf { it.isNotEmpty() }
                    if (userImage != null) {
                        // The modifier is set on the data object after it is built, so a loaded
                        // avatar takes the same 80dp square as the placeholder.
                        SahiAsyncImage(
                            data = SahiAsyncImageData(
                                userImage,
                                null,
                                legacyAppBridge.getHeaders()
                            ).apply {
                                modifier = Modifier.size(80.dp)
                            }
                        )
                    } else {
                        // ContentScale.Inside never scales the drawable up. A small drawable sits
                        // centred on the placeholder background colour rather than stretching to
                        // 80dp.
                        Image(
                            modifier = Modifier
                                .size(80.dp)
                                .background(SColor.Jalvera.Light.Surface.placeholder),
                            painter = painterResource(R.drawable.v),
                            contentDescription = null,
                            contentScale = ContentScale.Inside
                        )
                    }

                    // Inside the Row, fillMaxWidth takes only the width left after the 80dp image.
                    // Centre alignment therefore centres the name in that remaining space, not
                    // across the whole sheet.
                    uiModel.userName?.let { title ->
                        Text(
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .fillMaxWidth()
                                .testTag("classified_detail_call_bottom_sheet_title"),
                            text = title,
                            color = SColor.Jalvera.Light.Emphasis.high,
                            textAlign = TextAlign.Center,
                            style = STypography.Surface.title
                        )
                    }
                }
            } else {
                // This title uses the same test tag as the store branch, so tests find the title
                // whichever branch is rendered.
                uiModel.userName?.let { title ->
                    Text(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp
                            ).testTag("classified_detail_call_bottom_sheet_title"),
                        text = title,
                        color = SColor.Jalvera.Light.Emphasis.high,
                        textAlign = TextAlign.Center,
                        style = STypography.Surface.title
                    )
                }
            }

            // The bottom padding depends on the virtual-number flag: true gives 12dp under the
            // phone list, and false or null gives 16dp.
            Column(
                modifier = Modifier
                    .padding(
                        top = 16.dp,
                        bottom = if (uiModel.hasVirtualNumber == true) 12.dp else 16.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each number is shown only when it is non-null and non-empty. The order is fixed
                // as work, home, mobile, whichever of them are present. The source string "Work"
                // reaches onPhoneClick as the trackingName.
                uiModel.workPhone?.takeIf { it.isNotEmpty() }?.let { value ->
                    CallItem(
                        labelResId = R.string.P0,
                        phoneNumber = value,
                        sourceForFirebase = "Work",
                        callItemTestTag = "classified_detail_call_bottom_sheet_work_phone_text",
                        callItemIconTestTag = "classified_detail_call_bottom_sheet_work_phone_icon",
                        onPhoneClick = { intent, trackingName -> onPhoneClick(intent, trackingName) }
                    )
                }

                // The home row passes a null source, so onPhoneClick receives a null trackingName
                // for home calls.
                uiModel.homePhone?.takeIf { it.isNotEmpty() }?.let { value ->
                    CallItem(
                        labelResId = R.string.I0,
                        phoneNumber = value,
                        sourceForFirebase = null,
                        callItemTestTag = "classified_detail_call_bottom_sheet_home_phone_text",
                        callItemIconTestTag = "classified_detail_call_bottom_sheet_home_phone_icon",
                        onPhoneClick = { intent, trackingName -> onPhoneClick(intent, trackingName) }
                    )
                }

                // The label resource depends on hasVirtualNumber. The notice box below sits inside
                // this let, so it appears only when a mobile number exists as well; the flag alone
                // with no mobile number shows no notice.
                uiModel.mobilePhone?.takeIf { it.isNotEmpty() }?.let { value ->
                    CallItem(
                        labelResId = if (uiModel.hasVirtualNumber == true) R.string.N0 else R.string.K0,
                        phoneNumber = value,
                        sourceForFirebase = "Mobile",
                        callItemTestTag = "classified_detail_call_bottom_sheet_mobile_phone_text",
                        callItemIconTestTag = "classified_detail_call_bottom_sheet_mobile_phone_icon",
                        onPhoneClick = { intent, trackingName -> onPhoneClick(intent, trackingName) }
                    )
                    // The notice sits directly under the mobile call button, with 16dp of space
                    // above its outline.
                    if (uiModel.hasVirtualNumber == true) {
                        // The border sits between two paddings. The outer 24dp sides and 16dp top
                        // lie outside the outline, and the inner 8dp by 12dp lie between the
                        // outline and the text.
                        Column(
                            modifier = Modifier
                                .padding(start = 24.dp, top = 16.dp, end = 24.dp)
                                .border(
                                    BorderStroke(1.dp, SColor.Jalvera.Light.Emphasis.medium),
                                    RoundedCornerShape(6.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 12.dp)
                                .testTag("classified_detail_call_bottom_sheet_work_virtual_phone_info"),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The 26dp size includes 6dp of end padding, which leaves 20dp for
                                // the glyph. The second text line's 26dp start padding matches
                                // this width, so both lines start at the same x.
                                Icon(
                                    modifier = Modifier
                                        .size(26.dp)
                                        .padding(end = 6.dp),
                                    imageVector = Icons.Outlined.Info,
                                    contentDescription = "classified_detail_call_bottom_sheet_mobile_phone_icon",
                                    tint = SColor.Jalvera.Light.Emphasis.medium
                                )
                                Text(
                                    text = stringResource(R.string.x0),
                                    color = SColor.Jalvera.Light.Emphasis.low,
                                    style = STypography.Surface.caption
                                )
                            }
                            Text(
                                modifier = Modifier.padding(start = 26.dp),
                                text = stringResource(R.string.w0),
                                color = SColor.Jalvera.Light.Emphasis.low,
                                style = STypography.Surface.caption
                            )
                        }
                    }
                }
            }
            // The secure-money row is framed by dividers above and below. Because clickable is on
            // the whole centred row, a tap on either the icon or the text calls
            // onSecureMoneyShippableClicked.
            if (uiModel.isSafeMoney == true) {
                HorizontalDivider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = Color(0xFFF4F4F4)
                )
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .clickable {
                            onSecureMoneyShippableClicked()
                        }
                        .testTag("classified_detail_call_bottom_sheet_secure_money_purchase_button"),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 24dp top and bottom padding on the icon sets the height of the row,
                    // because the text beside it is shorter.
                    Icon(
                        painter = painterResource(id = R.drawable.o),
                        contentDescription = "",
                        modifier = Modifier.padding(
                            start = 0.dp,
                            top = 24.dp,
                            end = 8.dp,
                            bottom = 24.dp
                        ),
                        tint = SColor.Primitive.accent,
                    )

                    // The string resource is parsed into a Spanned during composition.
                    // FROM_HTML_MODE_COMPACT separates block-level elements with single line
                    // breaks instead of blank lines.
                    val spanned = HtmlCompat.fromHtml(
                        stringResource(R.string.H1),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )

                    // factory creates the view-based text view once. update sets the parsed spans
                    // and the library font on it whenever it runs, so the view always shows the
                    // current Spanned value. Typeface.create with NORMAL keeps the loaded font
                    // family but asks for regular style.
                    AndroidView(
                        modifier = Modifier.wrapContentSize(),
                        factory = { context ->
                            MaterialTextView(context)
                        },
                        update = { textView ->
                            textView.text = spanned
                            textView.typeface = Typeface.create(
                                ResourcesCompat.getFont(
                                    textView.context,
                                    com.ixterio.R.font.a
                                ),
                                Typeface.NORMAL
                            )
                        }
                    )
                }
                // This closing divider belongs only to the secure-money block. The warning below
                // draws its own thinner divider.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = Color(0xFFF4F4F4)
                )
            }

            // This warning is independent of isSafeMoney and appears whenever HTML is present,
            // with its own thinner 0.5dp divider above it.
            uiModel.secureMoneyWarningMessage?.let { htmlText ->
                HorizontalDivider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    thickness = 0.5.dp,
                    color = Color(0xFFF4F4F4)
                )
                // Link taps from the rendered HTML go to onHtmlLinkClicked, and a null URL from
                // the component is passed on as an empty string. The 12sp start-aligned body style
                // overrides the base style's size and alignment.
                HtmlText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(
                            start = 24.dp,
                            top = 8.dp,
                            end = 24.dp,
                            bottom = 16.dp
                        )
                        .testTag("classified_detail_call_bottom_sheet_secure_money_warning"),
                    html = htmlText,
                    style = STypography.Surface.body
                        .copy(
                            color = SColor.Jalvera.Light.Emphasis.low,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Start,
                        ),
                    onLinkClicked = { url ->
                        onHtmlLinkClicked(url ?: "")
                    }
                )
            }

            // The background is drawn before the inner padding, so the coloured strip includes the
            // 32dp and 16dp margins. clickable comes after that padding, so only the inner content
            // area reacts to taps, and the SButton inside calls onParisBuyClicked too.
            if (uiModel.isParis == true) {
                Row(
                    modifier = Modifier
                        .padding(bottom = 0.dp)
                        .fillMaxWidth()
                        .background(backgroundColor)
                        .padding(
                            horizontal = 32.dp,
                            vertical = 16.dp
                        )
                        .clickable {
                            onParisBuyClicked()
                        }
                        .testTag("classified_detail_call_bottom_sheet_safe_money_buy_button"),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both the icon and the first text span use the secondary accent tint, so they
                    // read as one coloured unit.
                    Icon(
                        painter = painterResource(id = R.drawable.o),
                        contentDescription = "",
                        modifier = Modifier.padding(),
                        tint = SColor.Primitive.secondaryAccent,
                    )

                    Text(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        fontSize = 14.sp,
                        style = STypography.Surface.bodyMedium,
                        color = SColor.Jalvera.Light.Emphasis.high,
                        text = buildAnnotatedString {
                            // Two differently coloured spans with the same font family make up one
                            // line. The second span starts with a space so the two strings do not
                            // run together.
                            withStyle(
                                style = SpanStyle(
                                    color = SColor.Primitive.secondaryAccent,
                                    fontFamily = fontFamily
                                )
                            ) {
                                append(stringResource(R.string.i1))
                            }
                            withStyle(
                                style = SpanStyle(
                                    color = borderColor,
                                    fontFamily = fontFamily
                                )
                            ) {
                                append(" ${stringResource(R.string.j1)}")
                            }
                        }
                    )
                    // The button handles its own taps, so a press on it calls onParisBuyClicked
                    // once through its onClick, not through the row's clickable.
                    SButton(
                        SButtonData(
                            text = stringResource(R.string.c),
                            type = ButtonType.BUTTON,
                            style = ButtonStyle.PARAM_GUVENDE,
                            buttonSize = ButtonSize.TINY,
                            onClick = {
                                onParisBuyClicked()
                            }
                        )
                    )
                }
            }
        }
    }
}

/**
 * Lays out one phone row as a label and a call button. The weights are relative, so 0.2 and 0.6
 * give the label a quarter and the button three quarters of the row. For a 360dp row, the 32dp
 * side padding leaves 296dp, which splits into 74dp for the label and 222dp for the button.
 */
@Composable
private fun CallItem(
    @StringRes labelResId: Int,
    phoneNumber: String,
    sourceForFirebase: String?,
    callItemTestTag: String,
    callItemIconTestTag: String,
    onPhoneClick: (Intent, trackingName: String?) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .fillMaxWidth()
            .testTag(callItemTestTag),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .padding(0.dp)
                .weight(0.2f),
            text = stringResource(labelResId),
            color = SColor.Jalvera.Light.Emphasis.medium,
            style = STypography.Surface.body,
        )
        // The 56dp height minus 8dp of padding top and bottom leaves a 40dp visible button. Its
        // 29dp corner radius is more than half of 40dp, so both ends are fully round.
        Button(
            modifier = Modifier
                .weight(0.6f)
                .height(56.dp)
                .padding(start = 8.dp, end = 0.dp, top = 8.dp, bottom = 8.dp)
                .padding(0.dp),
            onClick = {
                onPhoneClick(createDialIntent(phoneNumber), sourceForFirebase)
            },
            shape = RoundedCornerShape(29.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF35CE6D),
                disabledContainerColor = Color(0xFF35CE6D)
            ),
            elevation = ButtonDefaults.buttonElevation(
                defaultElevation = 2.dp
            )
        ) {
            // The icon's contentDescription reuses the icon test tag string given to this row, so
            // each row's icon can be told apart by that value.
            Icon(
                modifier = Modifier
                    .size(18.dp),
                painter = painterResource(R.drawable.d),
                contentDescription = callItemIconTestTag,
                tint = SColor.Global.white
            )
            // The number is shown exactly as it came in, the same raw string that createDialIntent
            // places after the tel: scheme.
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = phoneNumber,
                color = SColor.Global.white,
                fontSize = 15.sp,
                style = STypography.Surface.title
            )
        }
    }
}

// Opens the dialer with the number filled in; nothing is called directly.
private fun createDialIntent(phoneNumber: String): Intent =
    Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$phoneNumber"))

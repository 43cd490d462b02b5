package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.TitleItem
import com.ixterio.theme.SColor
import kotlinx.coroutines.launch

/**
 * Read-only summary of the buyer's approved delivery choice, shown inside the buyer detail sheet.
 * The caller owns the sheet's visibility and the current step through sheetState and state; this
 * composable only switches the step and asks for the sheet to hide.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeliveryApprovedContent(
    sheetState: SheetState,
    state: MutableState<BuyerDetailSheetType>,
    model: BuyerDetailViewModel = hiltViewModel()
) {
    // Scope is tied to this composition, so a pending hideSheet launched from the edit click is
    // cancelled if the content leaves the composition first.
    val scope = rememberCoroutineScope()

    // The three flows are collected with lifecycle awareness, so collection stops while the screen
    // is below STARTED and resumes with the latest value.
    val finalDeliveryInfo by model.getFinalInfoFlow().collectAsStateWithLifecycle()
    val recipientType by model.getDeliveryTypeFlow().collectAsStateWithLifecycle()
    // The edit icon is shown only while this flow emits true.
    val isEditable by model.getReadyFlow().collectAsStateWithLifecycle()

    TitleItem(text = "TESLİMAT SEÇİMİ")

    grayBorderedSquareBox(paddingValues = PaddingValues(10.dp)) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier,
        ) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 6.dp)
                    .withTestTag("delivery_recipients_sheet_delivery_approved_content"),
            ) {

                // Any recipient type other than "OWN", including a null recipientType or null flow
                // value, falls into the "someone else" text. Only the exact string "OWN" shows the
                // owner text.
                LabeledValueItem(
                    label = "Teslimat Tercihi",
                    value = if (recipientType?.recipientType == "OWN") "Mağaza sahibi teslim alacak"
                    else "Mağaza sahibi yerine başkası teslim alacak."
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .padding(vertical = 6.dp)
                        .withTestTag("delivery_recipients_sheet_delivery_approved_content_delivery_user")
                ) {


                    Text(
                        text = "Teslim Alınacak Adres",
                        modifier = Modifier
                            .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp)
                            .withTestTag("delivery_recipients_sheet_delivery_approved_content_delivery_user_header"),
                        color = getPaletteColor15(),
                        fontSize = 12.sp
                    )

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                    ) {

                        // Header and address render as empty text, not hidden rows, while
                        // finalDeliveryInfo or its fields are null, so the layout keeps its height
                        // before data arrives.
                        Text(
                            text = finalDeliveryInfo?.header ?: "",
                            color = getPaletteColor11(),
                            fontSize = 15.sp,
                            modifier = Modifier.withTestTag("delivery_recipients_sheet_delivery_approved_content_delivery_user_name")
                        )

                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .fillMaxWidth()
                                .withTestTag("delivery_recipients_sheet_delivery_approved_content_delivery_user_address")
                        ) {
                            // contentDescription is empty, so accessibility services treat the
                            // icon as decorative and read only the address text next to it.
                            Image(
                                painter = painterResource(id = R.drawable.F),
                                contentDescription = "",
                                contentScale = ContentScale.Fit,
                                modifier = Modifier
                                    .size(20.dp)
                                    .withTestTag("delivery_recipients_sheet_delivery_approved_content_delivery_user_address_icon")
                            )

                            Text(
                                text = finalDeliveryInfo?.fullAddress ?: "",
                                color = SColor.Primitive.Color900Gray,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 8.dp)
                                    .withTestTag("delivery_recipients_sheet_delivery_approved_content_delivery_user_address_text")
                            )
                        }
                    }
                }

                // This is a stricter check than the preference label above. A type that is neither
                // "OWN" nor "OTHER" shows the "someone else" label but no recipient row.
                if (recipientType?.recipientType == "OTHER") {

                    LabeledValueItem(
                        label = "Teslim Alacak Kişi",
                        value = recipientType?.recipientUser?.fullName ?: ""
                    )
                }
            }

            // Edit button in the top right corner if applicable.
            if (isEditable) {
                // The icon is aligned to TopEnd of the Box, so it overlays the column instead of
                // taking horizontal space. The 18.dp top and 14.dp end padding place it inside the
                // bordered box's corner.
                Image(
                    painter = painterResource(id = R.drawable.A),
                    contentDescription = "delivery_recipients_sheet_delivery_approved_content_edit_button",
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(SColor.Primitive.Color900Gray),
                    modifier = Modifier
                        .align(alignment = Alignment.TopEnd)
                        .padding(start = 0.dp, top = 18.dp, end = 14.dp, bottom = 0.dp)
                        .size(16.dp)
                        .clickable(
                            onClick = {
                                // Send analytics event for the change button click first.
                                model.sendEdrLog(
                                    screenName = "MyPurchasedVehiclesPage",
                                    buttonName = "UpdateDeliveryTypeSelectionClicked"
                                )
                                // Move to the change options warning step inside the same sheet.
                                state.value = BuyerDetailSheetType.CHANGE_OPTIONS_WARNING
                                scope.launch {
                                    // The step is set to CHANGE_OPTIONS_WARNING before hiding
                                    // starts. Whatever reacts to the hidden sheet therefore
                                    // already sees the new step value. Swapping the order would
                                    // let the hide finish against the old step.
                                    hideSheet(
                                        sheetState = sheetState,
                                        model = model
                                    )
                                }
                            }
                        )
                        .withTestTag("delivery_recipients_sheet_delivery_approved_content_edit_button")
                )
            }
        }
    }

    // This note sits outside the bordered box, so it stays visible below it regardless of
    // isEditable or recipient type.
    Text(
        text = "Aracı yukarıdaki adresten iş günleri ve mesai saatleri içerisinde teslim alabilirsiniz.",
        color = getPaletteColor11(),
        fontSize = 15.sp,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 12.dp)
            .withTestTag("delivery_recipients_sheet_delivery_approved_content_delivery_user_warning")
    )

}

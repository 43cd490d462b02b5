/*
 * A bottom-sheet body where the user types an offer price, which is checked against the listed
 * price before being handed to the caller. Content keeps the typed text and an error message in
 * remembered state. The text field writes both, the primary button reads them, and a collector on
 * the sheet state clears them whenever the sheet reports Hidden. The price is validated only when
 * the primary button is pressed, not while typing. ProductPriceContent picks one of two price rows
 * based on isPG.
 */
package com.jalvera.classifieddetail.ui.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.offer.item.bottombuttons.BottomButtonItemData
import com.jalvera.classifieddetail.ui.offer.item.bottombuttons.BottomButtonItem
import com.jalvera.classifieddetail.ui.offer.item.pgproductprice.OfferPGProductPriceTextItem
import com.jalvera.classifieddetail.ui.offer.item.pgproductprice.OfferPgProductPriceTextItemData
import com.jalvera.classifieddetail.ui.offer.item.productprice.OfferProductPriceTextItem
import com.jalvera.classifieddetail.ui.offer.item.productprice.OfferProductPriceTextItemData
import com.jalvera.classifieddetail.ui.offer.item.title.OfferTitleItem
import com.jalvera.classifieddetail.ui.offer.item.title.OfferTitleItemData
import com.jalvera.classifieddetail.util.classified.formatCurrency
import com.jalvera.common.components.theme.getPaletteColor14
import com.jalvera.common.components.theme.getPaletteColor18
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.feature.offer.components.offertextfield.OfferTextFieldItem

/**
 * The constructor takes eight values, which is what the suppression allows. primaryButtonAction
 * receives the offer text only after it passes validation.
 */
@Suppress("LongParameterList")
internal data class OfferBottomSheetContent(
    private val productPrice: String?,
    private val productPriceDouble: Double?,
    private val primaryButtonAction: (String) -> Unit,
    private val secondaryButtonAction: () -> Unit,
    private val whatIsOfferButtonAction: () -> Unit,
    private val onClickBuyParis: () -> Unit,
    private val isPG: Boolean,
    private val bottomSheetState: ModalBottomSheetState?
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        // Raw text from the offer field. An empty string means nothing has been entered yet.
        var offerPriceState by remember { mutableStateOf("") }
        // Passed to the field as helper text. It is cleared to an empty string on every edit and
        // on every accepted submit.
        var errorMessage by remember { mutableStateOf("") }

        val emptyPriceAlert = stringResource(id = R.string.a1)
        val zeroPriceAlert = stringResource(id = R.string.c1)
        // The highest allowed offer is the listed price cut to a whole number, minus one. For
        // example, 1500.75 becomes 1500, giving a limit of 1499. With a null price the limit falls
        // back to 0.
        val maxPriceAlert = stringResource(id = R.string.b1,
            (productPriceDouble?.toLong()?.minus(1) ?: 0L).formatCurrency("TL")
        )

        // Reset the entered price and error once the sheet gets hidden
        LaunchedEffect(Unit) {
            // snapshotFlow emits each time currentValue changes. LaunchedEffect(Unit) keeps a
            // single collector for as long as Content stays composed. With a null state it only
            // ever emits null, so nothing is reset.
            snapshotFlow { bottomSheetState?.currentValue }
                .collect {
                    if (it == ModalBottomSheetValue.Hidden) {
                        errorMessage = ""
                        offerPriceState = ""
                    }
                }
        }

        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .imePadding()
                .background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // A 100 by 5 dp rounded bar drawn at the top of the sheet.
            Box(
                modifier =
                Modifier
                    .padding(top = 8.dp)
                    .background(getPaletteColor18(), shape = RoundedCornerShape(100.dp))
                    .height(5.dp)
                    .width(100.dp)
            )

            OfferTitleItem(
                data = OfferTitleItemData(
                    whatIsOfferButtonAction = whatIsOfferButtonAction
                )
            )

            HorizontalDivider(
                modifier =
                Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = getPaletteColor14()
            )

            ProductPriceContent(isPG, productPrice, onClickBuyParis)

            // Each edit clears the error first, so a message from an earlier submit does not stay
            // next to new input.
            OfferTextFieldItem(
                Modifier.padding(horizontal = 16.dp),
                Modifier,
                label = stringResource(id = R.string.d1),
                onOfferPriceValueChanged = {
                    errorMessage = ""
                    offerPriceState = it
                },
                helperText = errorMessage,
                bottomSheetState = bottomSheetState
            )

            HorizontalDivider(
                modifier =
                Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = getPaletteColor14()
            )

            BottomButtonItem(BottomButtonItemData(
                primaryButtonAction = {
                    when {
                        // The empty check comes first, so the toLong calls below only run on text
                        // that is not empty.
                        offerPriceState.isEmpty() -> errorMessage = emptyPriceAlert

                        // An offer of exactly zero gets its own message, separate from the
                        // upper-limit check.
                        offerPriceState.toLong() == 0L -> errorMessage = zeroPriceAlert

                        // This uses the same limit as maxPriceAlert. With a price of 1500.75, an
                        // offer of 1500 is rejected and 1499 is accepted. With a null price the
                        // limit is 0, so every positive offer fails here.
                        offerPriceState.toLong() > (productPriceDouble?.toLong()?.minus(1) ?: 0L) ->
                            errorMessage = maxPriceAlert

                        else -> {
                            errorMessage = ""
                            // The offer is forwarded exactly as typed, as a string, only when all
                            // three checks above pass.
                            primaryButtonAction(offerPriceState)
                        }
                    }
                },
                secondaryButtonAction = secondaryButtonAction
            ))
        }

    }

    /**
     * When isPG is true, the row includes a buy-now action wired to onClickBuyParis. Otherwise
     * only the price is shown.
     */
    @Composable
    fun ProductPriceContent(
        isPG: Boolean,
        productPrice: String?,
        onClickBuyParis: () -> Unit
    ) {
        if (isPG)
            OfferPGProductPriceTextItem(
                data = OfferPgProductPriceTextItemData(
                    price = productPrice,
                    onBuyNowClicked = onClickBuyParis
                )
            )
        else
            OfferProductPriceTextItem(
                data = OfferProductPriceTextItemData(price = productPrice)
            )
    }

}

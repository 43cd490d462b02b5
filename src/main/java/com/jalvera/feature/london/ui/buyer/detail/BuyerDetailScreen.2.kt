package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.theme.paletteColor19
import com.jalvera.common.extensions.copyToClipboard
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.R
import com.jalvera.feature.london.ui.components.TitleItem
import com.jalvera.feature.london.ui.components.enterExpandAnimation
import com.jalvera.feature.london.ui.components.exitCollapseAnimation
import com.jalvera.feature.london.ui.components.expandableitem.ExpandableItem
import com.jalvera.feature.london.ui.components.expandableitem.ExpandableItemData
import com.jalvera.feature.london.ui.components.sessioncard.InfoView
import com.ixterio.theme.SColor

// Payment section of the buyer detail screen: payment info, amount, reference code and bank details.
@Composable
fun PaymentContent(
    viewModel: BuyerDetailViewModel = hiltViewModel()
) {
    // Each flow is collected with lifecycle awareness, so collection pauses below STARTED and the
    // last value is kept for display. paymentInfo may be null before data arrives, and every field
    // read from it falls back to an empty string.
    val paymentInfo = viewModel.paymentInfoFlow.collectAsStateWithLifecycle().value
    val finalizationMessage = viewModel.finalizationMessageFlow.collectAsStateWithLifecycle().value
    val hasFee = viewModel.paymentHasFeeFlow.collectAsStateWithLifecycle().value
    val paymentInstructionMessage = viewModel.summary.collectAsStateWithLifecycle().value
    val context = LocalContext.current

    // Expansion state lives only in this composition and starts collapsed. It is reset whenever
    // PaymentContent leaves the composition and re-enters, and it is not kept across configuration
    // changes, since remember is used rather than rememberSaveable.
    val lookPaymentInfo = remember { mutableStateOf(false) }
    val infoLoader = finalizationMessage?.content.orEmpty()
    // The summary replaces the finalization text only when there is a fee and the summary is
    // non-null. In every other case the banner falls back to infoLoader, which is empty when
    // finalizationMessage or its content is null.
    val bankLoader =
        if (hasFee && paymentInstructionMessage != null) paymentInstructionMessage else infoLoader


    TitleItem(title = "ÖDEME BİLGİLERİ")

    AnimatedVisibility(
        visible = finalizationMessage != null && finalizationMessage.content.isNullOrBlank().not() || hasFee,
        enter = enterExpandAnimation(),
        exit = exitCollapseAnimation()
    ) {
        InfoView(
            text = bankLoader,
            icon = R.drawable.p1,
            backgroundColor = paletteColor19,
            contentColor = SColor.Global.white,
            padding = PaddingValues(
                start = 12.dp,
                top = 16.dp,
                end = 12.dp
            )
        )
    }

    ExpandableItem(
        ExpandableItemData(
            collapseContent = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp)
                            .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_row"),

                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "Ödenecek Tutar",
                            color = paletteColor15,
                            fontSize = 16.sp,
                            modifier = Modifier.withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_row_text_title")
                        )
                        Text(
                            text = paymentInfo?.price.orEmpty(),
                            color = paletteColor11,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_row_text_price")
                        )
                    }
                }
            },
            expandedContent = {
                val receipts = paymentInfo?.receipts
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_column")
                ) {
                    // A null receipts list renders nothing here, and an empty list does the same.
                    // The VAT note below is always shown when expanded.
                    receipts?.forEach { item ->
                        buyerReceiptContent(item)
                    }

                    Text(
                        text = "Tüm fiyatlara KDV dahildir.",
                        color = paletteColor15,
                        fontSize = 13.sp,
                        modifier = Modifier
                            .padding(start = 12.dp, top = 5.dp, bottom = 10.dp)
                            .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_column_text")
                    )
                }
            },
            isExpanded = lookPaymentInfo.value,
            isCollapsed = false,
            onClick = { toggleLookPaymentInfo(viewModel, lookPaymentInfo) }
        )
    )

    // The height is set before the horizontal padding, so the 1.dp height holds and the padding
    // only insets the line from both sides.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .padding(horizontal = 12.dp),
        color = paletteColor17
    )

    Text(
        text = "Ödeme tutarını referans kodu ile birlikte belirtilen hesaba gönderiniz.",
        color = paletteColor11,
        fontSize = 15.sp,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 12.dp,
                top = 12.dp,
                end = 12.dp
            )
            .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_text")
    )

    // The first box is padded on all sides, while the bank box below is padded only horizontally.
    // That keeps the 12.dp gap above the reference code box, and the two boxes sit flush
    // vertically.
    grayBorderedSquareBox(
        padding = PaddingValues(all = 12.dp)
    ) {
        Row(modifier = Modifier.padding(start = 12.dp)) {
            LabeledValueRow(
                title = "Ödeme Referans Kodu",
                description = paymentInfo?.referenceCode.orEmpty(),
                copyable = {
                    paymentInfo?.referenceCode?.copyToClipboard(
                        context = context,
                        message = "Ödeme referans kodu kopyalandı.",
                    )
                }
            )
        }
    }

    grayBorderedSquareBox(
        padding = PaddingValues(horizontal = 12.dp)
    ) {
        Column(
            modifier = Modifier
                .padding(start = 12.dp)
                .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_bank_info")
        ) {
            LabeledValueRow(title = "Banka Adı", description = paymentInfo?.bankName.orEmpty())
            LabeledValueRow(
                title = "Şube ve Hesap No",
                description = paymentInfo?.accountNumber.orEmpty()
            )
            LabeledValueRow(
                title = "IBAN",
                description = paymentInfo?.iban.orEmpty(),
                copyable = {
                    paymentInfo?.iban?.copyToClipboard(
                        context = context,
                        message = "IBAN kopyalandı."
                    )
                }
            )
            // The agency text has no label and is blank when paymentAgency is null. Its bottom
            // padding ends the bank box.
            Text(
                text = paymentInfo?.paymentAgency.orEmpty(),
                color = paletteColor11,
                fontSize = 14.sp,
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_bank_info_text")
            )
        }
    }

    Text(
        text = "Parayı göndereceğiniz IBAN adresine ait kişi bilgileri sistemimizde kayıtlı olan Ticari Ünvan ile uyuşmalıdır. Sorularınız için Kurumsal Müşteri Hizmetlerimiz ile iletişime geçebilirsiniz.",
        color = paletteColor15,
        fontSize = 13.sp,
        modifier = Modifier
            .padding(12.dp)
            .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_text2")
    )
}

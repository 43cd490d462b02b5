/*
 * Renders the agreements section of the Paris payment screen inside a PaymentLabelContent card,
 * driven by the uiState of ParisPaymentViewModel. The public composable reads that state on each
 * recomposition. It shows up to three HTML agreement blocks through AgreementHtmlContents, then a
 * distance-sales checkbox, an optional marketplace-provider checkbox and a GDPR label. Link text
 * in the labels comes from buildAgreementText, which tags the link span with a string annotation;
 * each label's click handler looks that tag up at the clicked offset and only then fires its
 * callback or opens the web view. Checkbox changes go back to the view model, whose state then
 * drives the checked and error flags.
 */
package com.jalvera.feature.payment.payment.paris.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.components.AgreementHtmlContentItem
import com.jalvera.feature.payment.components.AgreementHtmlContentItemData
import com.jalvera.feature.payment.components.PaymentLabelContent
import com.jalvera.feature.payment.payment.paris.ParisPaymentViewModel
import com.jalvera.feature.payment.payment.paris.model.PaymentLabelUIModel
import com.ixterio.component.checkbox.SCheckBox
import com.ixterio.component.checkbox.SCheckBoxData
import com.ixterio.component.divider.SDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.component.hint.HintType
import com.ixterio.component.hint.SHintData
import com.ixterio.component.label.LabelSize
import com.ixterio.component.label.SLabelCustomData
import com.ixterio.component.label.customLabel
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.fontFamily

/**
 * The view model defaults to the Hilt-provided instance, so passing one explicitly lets a parent
 * share state with this section. The given modifier is applied only to the inner Column, not to
 * the surrounding card.
 */
@Composable
fun ParisAgreementsContent(
    modifier: Modifier,
    model: ParisPaymentViewModel = hiltViewModel(),
    onDistanceSalesLinkClicked: () -> Unit,
    onMarketPlaceProviderLinkClicked: () -> Unit
) {
    // Collected as lifecycle-aware State, so every read of uiState.value below makes this
    // composable recompose when the state changes; collection pauses while the lifecycle is below
    // STARTED.
    val uiState = model.uiState.collectAsStateWithLifecycle()
    // The navigator and context are captured during composition because the GDPR click lambda runs
    // outside composition and cannot read composition locals itself.
    val legacyAppNavigatorProvider = LocalLegacyAppNavigator.current
    val context = LocalContext.current
    PaymentLabelContent(
        model = PaymentLabelUIModel(
            label = R.string.paymentAgreementsLabel,
            isActionVisible = false
        ),
        onActionClick = {},
        content = {
            Column(
                modifier = modifier
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The distance-sales HTML is passed with its visibility flag;
                // AgreementHtmlContents drops it unless that flag is exactly true, so a null
                // basket or agreement info hides it.
                AgreementHtmlContents(
                    firstHtml = uiState.value.withdrawalAgreement,
                    secondHtml = uiState.value.distanceSalesAgreement,
                    thirdHtml = uiState.value.servicePriceAgreement,
                    showSecond = uiState.value.basketUIModel?.agreementInfo?.isDistanceSalesAgreementVisible
                )

                // When the distance-sales agreement is shown inline above, the label is plain text
                // with no annotation, so its click handler finds nothing and
                // onDistanceSalesLinkClicked never fires. A false or null flag yields the link
                // variant instead, letting the user open the agreement from the label.
                val text = if (uiState.value.basketUIModel?.agreementInfo?.isDistanceSalesAgreementVisible == true) {
                    buildAgreementText(
                        text = stringResource(id = R.string.paymentDistanceSalesAgreementText)
                    )
                } else {
                    buildAgreementText(
                        text = stringResource(id = R.string.paymentDistanceSalesAgreementLinkText),
                        annotatedText = stringResource(id = R.string.paymentDistanceSalesAgreementLink),
                        tag = "TAG_DISTANCE_SALE"
                    )
                }

                // Checking this box calls model.setEditMode with the new value; the checked state
                // and error hint both come back through uiState, so the box changes only once the
                // view model updates that state.
                SCheckBox(
                    data = SCheckBoxData(
                        modifier = Modifier.padding(16.dp),
                        checked = uiState.value.isDistanceSalesAgreementCheckboxChecked,
                        onCheckedChange = { model.setEditMode(it) },
                        label = SLabelCustomData(
                            text = text,
                            labelSize = LabelSize.Medium,
                            onClick = {
                                text
                                    .getStringAnnotations(
                                        tag = "TAG_DISTANCE_SALE",
                                        start = it as Int,
                                        end = it as Int
                                    )
                                    .firstOrNull()
                                    ?.let {
                                        // Reached only when the clicked offset lies inside a span
                                        // tagged TAG_DISTANCE_SALE, which exists only in the link
                                        // variant of text.
                                        onDistanceSalesLinkClicked()
                                    }
                            }
                        ),
                        hint = if (uiState.value.isDistanceSalesAgreementErrorVisibility) {
                            // The hint and isError follow the same state flag, so the error
                            // styling and the message appear and disappear together.
                            SHintData(
                                text = stringResource(id = R.string.paymentAgreementError),
                                hintType = HintType.ERROR,
                                iconEnable = false
                            )
                        } else {
                            null
                        },
                        isError = uiState.value.isDistanceSalesAgreementErrorVisibility
                    )
                )

                SDivider(
                    data = SHorizontalDividerData(
                        modifier = Modifier.padding(start = 16.dp),
                        color = SColor.Jalvera.Light.Surface.primary
                    )
                )
                // Compared with false rather than negated, so a null basket or agreement info
                // hides this checkbox and its divider entirely; they appear only when the provider
                // agreement is known to be not yet accepted.
                if (uiState.value.basketUIModel?.agreementInfo?.marketPlaceProviderAgreementAccepted == false) {
                    val marketPlaceProviderAgreement = buildAgreementText(
                        text = stringResource(id = R.string.paymentMarketPlaceProviderAgreementLinkText),
                        annotatedText = stringResource(id = R.string.paymentMarketPlaceProviderAgreementLink),
                        tag = "TAG_MARKET_PLACE_PROVIDER"
                    )

                    // Unlike the distance-sales box, this one uses LabelSize.Small and reports
                    // changes through model.setBillingMode.
                    SCheckBox(
                        data = SCheckBoxData(
                            modifier = Modifier.padding(16.dp),
                            checked = uiState.value.isMarketPlaceProviderAgreementCheckboxChecked,
                            onCheckedChange = { model.setBillingMode(it) },
                            label = SLabelCustomData(
                                text = marketPlaceProviderAgreement,
                                labelSize = LabelSize.Small,
                                onClick = {
                                    marketPlaceProviderAgreement
                                        .getStringAnnotations(
                                            tag = "TAG_MARKET_PLACE_PROVIDER",
                                            start = it as Int,
                                            end = it as Int
                                        )
                                        .firstOrNull()
                                        ?.let {
                                            onMarketPlaceProviderLinkClicked()
                                        }
                                }
                            ),
                            hint = if (uiState.value.isMarketPlaceProviderAgreementErrorVisibility) {
                                SHintData(
                                    text = stringResource(id = R.string.paymentAgreementError),
                                    hintType = HintType.ERROR,
                                    iconEnable = false
                                )
                            } else {
                                null
                            },
                            isError = uiState.value.isMarketPlaceProviderAgreementErrorVisibility
                        )
                    )

                    SDivider(
                        data = SHorizontalDividerData(
                            modifier = Modifier.padding(start = 16.dp),
                            color = SColor.Jalvera.Light.Surface.primary
                        )
                    )
                }

                // The GDPR text has no checkbox; its tag must match the string the click handler
                // below queries, or the link never opens.
                val gdprText = buildAgreementText(
                    text = stringResource(id = R.string.paymentGdprLinkText),
                    annotatedText = stringResource(id = R.string.paymentGdprLink),
                    tag = "GDPR"
                )

                customLabel(
                    data = SLabelCustomData(
                        modifier = Modifier
                            .padding(16.dp),
                        text = gdprText,
                        labelSize = LabelSize.Medium,
                        onClick = {
                            gdprText
                                .getStringAnnotations(
                                    tag = "GDPR",
                                    start = it as Int,
                                    end = it as Int
                                )
                                .firstOrNull()?.let {
                                    // Title and URL are resolved with context.getString at click
                                    // time because stringResource is composable and cannot be
                                    // called inside this lambda.
                                    val title = context.getString(R.string.paymentGdprPageTitle)
                                    val url = context.getString(R.string.paymentGdprPageUrl)
                                    legacyAppNavigatorProvider.openWebView(
                                        context,
                                        title,
                                        url
                                    )
                                }
                        }
                    )
                )
            }
        }
    )
}

/**
 * Shows, in fixed order, the withdrawal, distance-sales and service-price agreements, each as a
 * title, its HTML body and a divider. A block is skipped when its HTML is null or empty, and the
 * second also unless showSecond is true.
 */
@Composable
private fun AgreementHtmlContents(
    firstHtml: String?,
    secondHtml: String?,
    thirdHtml: String?,
    showSecond: Boolean?
) {
    val firstHtmlContent = if (firstHtml.isNullOrEmpty()) {
        null
    } else {
        firstHtml
    }
    // showSecond != true treats null the same as false, so the distance-sales block needs both
    // non-empty HTML and an explicit true.
    val secondHtmlContent = if (secondHtml.isNullOrEmpty() || showSecond != true) {
        null
    } else {
        secondHtml
    }
    val thirdHtmlContent = if (thirdHtml.isNullOrEmpty()) {
        null
    } else {
        thirdHtml
    }

    // Each let block emits nothing when its content is null, so no stray title or divider is left
    // for a missing agreement.
    firstHtmlContent?.let { content ->
        Text(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 16.dp),
            text = stringResource(id = R.string.paymentWithdrawalAgreementTitle),
            color = SColor.Jalvera.Light.Emphasis.primary,
            style = STypography.Surface.title
        )

        AgreementHtmlContentItem(
            data = AgreementHtmlContentItemData(
                htmlContent = content,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 16.dp)
            )
        )

        SDivider(
            data = SHorizontalDividerData(
                modifier = Modifier.padding(start = 16.dp),
                color = SColor.Jalvera.Light.Surface.primary
            )
        )
    }
    secondHtmlContent?.let { content ->
        Text(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 16.dp),
            text = stringResource(id = R.string.paymentDistanceSalesAgreementTitle),
            color = SColor.Jalvera.Light.Emphasis.primary,
            style = STypography.Surface.title
        )

        AgreementHtmlContentItem(
            data = AgreementHtmlContentItemData(
                htmlContent = content,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 16.dp)
            )
        )

        SDivider(
            data = SHorizontalDividerData(
                modifier = Modifier.padding(start = 16.dp),
                color = SColor.Jalvera.Light.Surface.primary
            )
        )
    }
    thirdHtmlContent?.let { content ->
        Text(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 16.dp),
            text = stringResource(id = R.string.paymentServicePriceAgreementTitle),
            color = SColor.Jalvera.Light.Emphasis.primary,
            style = STypography.Surface.title
        )

        AgreementHtmlContentItem(
            data = AgreementHtmlContentItemData(
                htmlContent = content,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 16.dp)
            )
        )

        SDivider(
            data = SHorizontalDividerData(
                modifier = Modifier.padding(start = 16.dp),
                color = SColor.Jalvera.Light.Surface.primary
            )
        )
    }
}

/**
 * Styles the first occurrence of [annotatedText] inside [text] as a link and tags it with [tag]
 * so that click handlers can find it through its string annotation.
 */
private fun buildAgreementText(
    text: String,
    annotatedText: String? = null,
    tag: String? = null
): AnnotatedString {
    return buildAnnotatedString {
        // Only a non-empty annotatedText that actually occurs in text gets styled; otherwise the
        // whole string is appended plain with no annotation, so any click lookup on the result
        // returns an empty list. Calls without annotatedText, like the inline distance-sales
        // label, take this fallback.
        if (!annotatedText.isNullOrEmpty() && annotatedText in text) {
            // Example: text "Read the terms here" with annotatedText "terms" gives start 9 and end
            // 14, so "Read the " is appended, then the styled "terms", then " here". If the phrase
            // occurs more than once, only the first occurrence is styled.
            val start = text.indexOf(annotatedText)
            val end = start + annotatedText.length
            append(text.substring(0, start))
            withStyle(
                SpanStyle(
                    color = SColor.Primitive.Blue01,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontFamily
                )
            ) {
                // A null tag becomes the empty string, so an annotation is still pushed, but the
                // click handlers above query specific tags and would not match it. It is pushed
                // right before the link text, so the annotation starts at the link's first
                // character, where getStringAnnotations at a clicked offset finds it.
                pushStringAnnotation(tag = tag.orEmpty(), annotation = annotatedText)
                append(annotatedText)
            }
            append(text.substring(end))
        } else {
            append(text)
        }
    }
}

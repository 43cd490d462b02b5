/*
 * Shows the secure-trade tooltip sheet whenever the view model supplies content. The sheet's close
 * button hides it and then resumes the action it was shown for: starting a call or opening the
 * question-answer screen with a new-question result. Links inside the sheet are opened through an
 * ACTION_VIEW intent.
 */
package com.jalvera.feature.offer.detail.flow.components

import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.bottomsheet.SecurityToolTipBottomSheet
import com.jalvera.common.feature.bottomsheet.SecurityToolTipData
import com.jalvera.feature.offer.detail.flow.OfferDetailViewModel
import com.jalvera.feature.offer.detail.flow.model.OfferActionType
import com.jalvera.feature.offer.detail.flow.model.OfferDetailUIModel
import com.jalvera.classifieddetail.ui.navigation.model.QAResult
import com.jalvera.classifieddetail.ui.navigation.model.QAResultType

import kotlinx.serialization.encodeToString

@Composable
internal fun ShowSecurityBottomSheet(
    viewModel: OfferDetailViewModel,
    type: OfferActionType?,
    data: OfferDetailUIModel
) {
    // The context and the legacy navigator are read here during composition, because composition
    // locals cannot be read inside the click callbacks below.
    val context = LocalContext.current
    val legacyProvider: LegacyAppNavigatorProvider = LocalLegacyAppNavigator.current
    // When getSecureTradeContent returns null, nothing is composed; a missing title or content
    // becomes an empty string.
    viewModel.getSecureTradeContent()?.let { secureTrade ->
        SecurityToolTipBottomSheet(
            securityToolTipData = SecurityToolTipData(
                title = secureTrade.title.orEmpty(),
                content = secureTrade.content.orEmpty(),
                closeButtonClicked = {
                    viewModel.hideSecurityBottomSheet()

                    when (type) {
                        // Hiding happens before the pending action. A null type, or any type other
                        // than these two, only hides the sheet.
                        OfferActionType.CALL -> viewModel.startCall()
                        OfferActionType.ASK_QUESTION -> {
                            val qaResult = QAResult(type = QAResultType.QUESTION, isNewQuestion = true)

                            // Without a classified, the id falls back to 0. The result is
                            // serialized with the view model's Json instance and passed as a
                            // string.
                            legacyProvider.openQuestionAnswer(
                                source = context,
                                classifiedId = data.classified?.classifiedId ?: 0L,
                                isUserMember = true,
                                retrieveFrom = "OfferDetail",
                                result = viewModel.getJson().encodeToString<QAResult?>(qaResult)
                            )
                        }
                        else -> Unit
                    }
                },
                onDismissBottomSheet = { viewModel.hideSecurityBottomSheet() },
                onLinkClicked = {
                    try {
                        // If no activity can handle the parsed URI, startActivity throws, and the
                        // catch below only prints the exception.
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(it)
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            )
        )
    }
}

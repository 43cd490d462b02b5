/*
 * Renders the agreement footer and routes link taps to the caller. The footer appears only once
 * uiModelState holds a model whose score is non-null. Its text comes from the success data's
 * rate-page properties. A tapped link is forwarded together with a string resolved from the app
 * config.
 */
package com.jalvera.feature.corporaterating.create

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.feature.corporaterating.components.FooterItem
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing

/**
 * onAction receives the tapped link and the resolved string, and context and provider are held
 * only to resolve that string.
 */
class CorporateRatingFooterItem(
    private val isEnabled: Boolean,
    private val uiState: CorporateRatingGetUIState,
    private val onAction: (link: String, version: String) -> Unit,
    private val context: Context,
    private val provider: AppConfigProvider,
    private val uiModelState: State<CorporateRatingCreateViewModel.CorporateRatingUIModel?>
) {

    @Composable
    fun LazyItemScope.renderFooterItem() {
        uiModelState.value?.let { state ->
            state.score?.let {
                // Any null from data down to the agreement text falls back to empty text, but the
                // cast still requires uiState to be Success.
                FooterItem(
                    modifier = Modifier
                        .background(SColor.Primitive.background)
                        .padding(Spacing.Primitive.space16),
                    text = (uiState as CorporateRatingGetUIState.Success).data?.nowRatePageComponent?.properties?.sellerRatingCommentAgreementText
                        ?: "",
                    onClick = { link ->
                        handleFooterAction(
                            onAction = onAction,
                            context = context,
                            provider = provider,
                            link = link
                        )
                    }
                )
            }
        }
    }

    companion object {
        // Forwards a clicked link together with the string resolved from the app config.
        private fun handleFooterAction(
            onAction: (link: String, version: String) -> Unit,
            context: Context,
            provider: AppConfigProvider,
            link: String?
        ) {
            // A null link is dropped without calling onAction. The result of
            // provider.getVersionCode() is used as a string resource id, so getString throws if no
            // such resource exists.
            link?.let {
                onAction(it, context.getString(provider.getVersionCode()))
            }
        }
    }
}

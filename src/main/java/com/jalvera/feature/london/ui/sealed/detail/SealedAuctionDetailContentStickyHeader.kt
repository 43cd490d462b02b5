/*
 * Picks the sticky header for the sealed auction detail list from an observed permission
 * requirement. Reading state.value here subscribes the composable, so the header switches when the
 * requirement appears or clears.
 */
package com.jalvera.feature.london.ui.sealed.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvera.domain.london.model.response.offer.PermissionRequirementDomainModel
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor

internal class SealedAuctionDetailContentStickyHeader(
    private val viewModel: SealedAuctionDetailViewModel,
    private val state: State<PermissionRequirementDomainModel?>
) {
    // A pending permission requirement takes the header's place; otherwise the view model's banner is shown.
    @Composable
    fun LazyItemScope.renderStickyHeader() {
        if (state.value != null) {
            // state.value is re-read as nullable, so title and text still need safe calls after
            // the check.
            AuthDocumentStatusBar(
                R.drawable.ic_permission_requirement,
                state.value?.title,
                SColor.Primitive.permissionBarColor,
                state.value?.text
            )
        } else {
            viewModel.infoBannerManager.Initialize()
        }
    }
}

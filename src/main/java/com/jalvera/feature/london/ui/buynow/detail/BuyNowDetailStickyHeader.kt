/*
 * Renders a sticky list header from a permission requirement state. When the state holds a value,
 * a status bar shows its title and text with an icon. When it is null, the view model's info
 * banner manager draws in its place.
 */
package com.jalvera.feature.london.ui.buynow.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvera.domain.london.model.response.offer.PermissionRequirementDomainModel
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor

/** Sticky başlık; yetkilendirme şartı varken durum çubuğu, yoksa bilgi bandı. */
internal class BuyNowDetailStickyHeader(
    private val viewModel: BuyNowDetailViewModel,
    private val state: State<PermissionRequirementDomainModel?>,
) {
    @Composable
    fun LazyItemScope.renderStickyHeader() {
        // Reading state.value here makes the header recompose whenever the requirement changes.
        if (state.value != null) {
            AuthDocumentStatusBar(
                iconRes = R.drawable.ic_permission_requirement,
                title = state.value?.title,
                titleColor = SColor.Primitive.statusBarText,
                htmlSubtitle = state.value?.text,
            )
        } else {
            viewModel.infoBannerManager.Initialize()
        }
    }
}

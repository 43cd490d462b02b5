/*
 * Renders the service fee banner as a lazy list item, passing it the response's additional display
 * properties; the item scope is not used.
 */
package com.jalvera.london.ui.buynow.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvera.london.data.remote.model.buynow.list.AuctionListResponse

private class ServiceFeeBannerItem(private val response: AuctionListResponse) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        ServiceFeeBanner(response.additionalDisplayProperties)
    }
}

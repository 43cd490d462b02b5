/*
 * Renders one row of an unfiltered auction list by handing the index, lastIndex as total and every
 * callback straight to Auction.
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import android.content.Intent
import com.jalvera.domain.london.model.response.list.AuctionDomainModel

/**
 * Renders the item at index as an Auction row; items must hold AuctionDomainModel at every index
 * used.
 */
class BidListIndexedItem(
    private val items: List<*>,
    private val lastIndex: Int,
    private val resultLauncher: ActivityResultLauncher<Intent>,
    private val onLoadNextPage: () -> Unit,
    private val navigateToAuctionDetail: (Long, String) -> Unit,
    private val navigateToPackageInformation: (String) -> Unit,
    private val navigateToAgreement: (String, String?) -> Unit,
    private val navigateToMobileApprovement: (String, String) -> Unit,
) {

    /**
     * Unlike BidListFilteredItem, no corporate seller offset is added, so index 3 reaches Auction
     * as 3. An index outside items throws before Auction is called, and scope is not used.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) = Auction(
        index = index,
        total = lastIndex,
        auction = items[index] as AuctionDomainModel,
        resultLauncher = resultLauncher,
        onLoadNextPage = onLoadNextPage,
        navigateToAuctionDetail = navigateToAuctionDetail,
        navigateToPackageInformation = navigateToPackageInformation,
        navigateToAgreement = navigateToAgreement,
        navigateToMobileApprovement = navigateToMobileApprovement,
    )
}

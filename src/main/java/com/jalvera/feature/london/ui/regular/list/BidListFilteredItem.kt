/*
 * Renders one auction row from a filtered list, numbering it as if the corporate seller contact
 * entries of the full bid list came before it. The offset is recounted on every composition. Every
 * bidItemList entry must be an AuctionDomainModel, or the cast throws. Likewise, items must hold
 * an AuctionDomainModel at the given index.
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import android.content.Intent
import com.jalvera.domain.london.model.response.list.AuctionDomainModel
import com.jalvera.model.realestateoffice.entity.london.list.BidListUserType
class BidListFilteredItem(
    private val items: List<*>,
    private val bidItemList: List<*>?,
    private val lastIndex: Int,
    private val resultLauncher: ActivityResultLauncher<Intent>,
    private val onLoadNextPage: () -> Unit,
    private val navigateToAuctionDetail: (Long, String) -> Unit,
    private val navigateToPackageInformation: (String) -> Unit,
    private val navigateToAgreement: (String, String?) -> Unit,
    private val navigateToMobileApprovement: (String, String) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Corporate seller contact entries in the bid list shift the index of these items
        val excessItemCount = bidItemList?.count {
            (it as AuctionDomainModel).userType == BidListUserType.CORPORATE_SELLER_CONTACT.name
        } ?: 0

        Auction(
            index = index + excessItemCount,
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
}

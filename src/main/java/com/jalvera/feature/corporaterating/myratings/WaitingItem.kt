package com.jalvera.feature.corporaterating.myratings

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.jalvera.common.extensions.nullToEmpty
import com.jalvera.data.corporaterating.remote.response.Action
import com.jalvera.data.corporaterating.remote.response.CorporateRatingListResponseModel
import com.jalvera.data.corporaterating.remote.response.Page
import com.jalvera.data.corporaterating.remote.response.ResponseStatus
import com.jalvera.feature.corporaterating.components.myratings.ClassifiedRatingData
import com.jalvera.feature.corporaterating.components.myratings.ConsultantRatingData
import com.jalvera.feature.corporaterating.components.myratings.MyRatingItem
import com.jalvera.feature.corporaterating.components.myratings.RateReviewAction

/**
 * Renders one row of the waiting list; the shared launcher is passed through so results from the
 * rating screen return to the same registered callback.
 */
class WaitingItem(
    private val items: LazyPagingItems<CorporateRatingListResponseModel>?,
    private val viewModel: CorporateRatingMyRatingsViewModel,
    private val onRatingSelected: (
        ratingId: Long?,
        isCurrentlySelected: Boolean,
        trackId: String?,
        startRegisterForResult: ActivityResultLauncher<Intent>,
    ) -> Unit,
    private val launcher: ActivityResultLauncher<Intent>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // A null paging source or a placeholder at this index gives a null item; every field below
        // then falls back to empty text or false instead of failing.
        val item = items
            ?.get(index)
        MyRatingItem(
            classifiedRatingData = ClassifiedRatingData(
                category = nullToEmpty(item?.classified?.title),
                adInfo = nullToEmpty(item?.classified?.location),
                price = nullToEmpty(item?.classified?.formatPrice()),
                imageUrl = item?.classified?.imageUrl.orEmpty(),
                isLive = item?.classified?.isLive == true,
            ),
            consultantRatingData = ConsultantRatingData(
                nameSurname = nullToEmpty(item?.seller?.name),
                adInfo = nullToEmpty(item?.seller?.title),
                imageUrl = item?.seller?.photo.orEmpty(),
                dateText = nullToEmpty(item?.dateText),
                expireText = item?.expireText,
                rateReviewAction = RateReviewAction(
                    onNavigateRate = {
                        viewModel.sendEdrLog(
                            page = Page.WaitingresponsesPage,
                            action = Action.responseClick,
                            listingId = item?.id,
                            responseStatus = ResponseStatus.Newresponse,
                        )
                        viewModel.setCurrentPage(MyRatingCurrentPage.WAITING)
                        onRatingSelected(
                            item?.id,
                            false,
                            viewModel.getArg()?.trackId,
                            launcher,
                        )
                   },
                   isCallVisible = true
                ),
                null,
            )
        )
    }

}

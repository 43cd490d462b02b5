/*
 * Builds one row of a paged list of pending ratings by mapping the paging item at an index into
 * the classified and consultant data that MyRatingItem displays. Missing fields become empty
 * strings, false or null, so the row still renders while the item is a placeholder. Tapping the
 * review action logs a response click, records the waiting page as current, then hands the item id
 * and track id to the selection callback along with the launcher.
 */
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
 * A null items source still produces a row, built entirely from empty or default values.
 */
internal class WaitingItem(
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
        // Paging's get both returns the item and signals access to the pager, which can start
        // loading nearby pages; it yields null for a placeholder.
        val item = items
            ?.get(index)
        // On click, logging and the page update run before onRatingSelected, which receives false
        // for isCurrentlySelected and a track id from viewModel.arg that may be null.
        MyRatingItem(
            classifiedRatingData = ClassifiedRatingData(
                classifiedTitle = nullToEmpty(item?.classified?.title),
                classifiedLocation = nullToEmpty(item?.classified?.location),
                classifiedPrice = nullToEmpty(item?.classified?.formatPrice()),
                classifiedImageUrl = item?.classified?.imageUrl.orEmpty(),
                classifiedActive = item?.classified?.live == true,
            ),
            consultantRatingData = ConsultantRatingData(
                consultantName = nullToEmpty(item?.seller?.name),
                consultantTitle = nullToEmpty(item?.seller?.title),
                consultantImageUrl = item?.seller?.photo.orEmpty(),
                callDateTime = nullToEmpty(item?.dateText),
                remainingReviewTime = item?.expireText,
                reviewAction = RateReviewAction(
                    onActionClicked = {
                        viewModel.sendEdrLog(
                            page = Page.WaitingresponsesPage,
                            action = Action.responseClick,
                            responseId = item?.id,
                            status = ResponseStatus.Newresponse,
                        )
                        viewModel.updateCurrentPage(MyRatingCurrentPage.WAITING)
                        onRatingSelected(
                            item?.id,
                            false,
                            viewModel.arg?.trackId,
                            launcher,
                        )
                   },
                   enabled = true
                ),
                reviewDate = null,
            )
        )
    }

}

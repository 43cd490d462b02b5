/*
 * Renders one row of a paged list of completed ratings by mapping a
 * CorporateRatingListResponseModel into the classified, consultant and review data that
 * MyRatingItem displays. Missing text fields fall back through orDefault or orEmpty, and a missing
 * score becomes a zero average. Audio responses reuse the shared player state when its key matches
 * the item's media id. Otherwise they get download data that asks the completed view model to
 * fetch the media. The edit action logs an event, records COMPLETED as the current page, passes
 * the response id, the arg's trackId and the shared launcher to the edit callback, then stops
 * playback.
 */
package com.jalvera.feature.corporaterating.myratings

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import com.jalvera.common.extensions.orDefault
import com.jalvera.data.corporaterating.remote.response.Action
import com.jalvera.data.corporaterating.remote.response.ContentTypeName
import com.jalvera.data.corporaterating.remote.response.CorporateRatingListResponseModel
import com.jalvera.data.corporaterating.remote.response.Page
import com.jalvera.data.corporaterating.remote.response.ResponseStatus
import com.jalvera.feature.corporaterating.components.MPPlayerDownloadData
import com.jalvera.feature.corporaterating.components.MPlayerComponentData
import com.jalvera.feature.corporaterating.components.myratings.ClassifiedRatingData
import com.jalvera.feature.corporaterating.components.myratings.ConsultantRatingData
import com.jalvera.feature.corporaterating.components.myratings.MyRatingItem
import com.jalvera.feature.corporaterating.components.myratings.ReviewRatingData
import com.jalvera.feature.corporaterating.components.myratings.UpdateReviewAction
import com.ixterio.moleculs.rating.RatingBarSize
import com.ixterio.moleculs.rating.SRatingBarResultModel

/**
 * Holds the paged list, both view models, the edit callback, the launcher and the shared player
 * state, so that content can be called once per index from a lazy list.
 */
internal class CompletedResponseItemContent(
    private val items: LazyPagingItems<CorporateRatingListResponseModel>?,
    private val completedViewModel: CorporateRatingMyRatingsCompletedViewModel,
    private val viewModel: CorporateRatingMyRatingsViewModel,
    private val onEditResponseClicked: (Long?, Boolean, String?, ActivityResultLauncher<Intent>) -> Unit,
    private val launcher: ActivityResultLauncher<Intent>,
    private val playerData: State<MPlayerComponentData?>,
) {

    @Composable
    fun content(scope: LazyItemScope, index: Int) {
        // Draws nothing when items is null or the slot at index holds no item. Reading through
        // LazyPagingItems.get also lets the paging library load more data around that index.
        items?.get(index)?.let { item ->
            MyRatingItem(
                classifiedRatingData = ClassifiedRatingData(
                    classifiedTitle = item.classified?.title.orDefault(),
                    classifiedLocation = item.classified?.location.orDefault(),
                    classifiedPrice = item.classified?.formatPrice().orDefault(),
                    classifiedImageUrl = item.classified?.imageUrl.orEmpty(),
                    classifiedActive = item.classified?.live == true
                ),
                consultantRatingData = ConsultantRatingData(
                    consultantName = item.seller?.name.orDefault(),
                    consultantTitle = item.seller?.title.orDefault(),
                    consultantImageUrl = item.seller?.photo.orEmpty(),
                    callDateTime = null,
                    remainingReviewTime = item.expireText,
                    reviewAction = null,
                    reviewDate = item.formatCreatedDate().orDefault()
                ),
                reviewRatingData = ReviewRatingData(
                    ratingBar = SRatingBarResultModel(
                        average = item.score?.scoreOption?.value ?: 0.0,
                        size = RatingBarSize.SMALL
                    ),
                    comment = item.comment?.text,
                    playerData = when (item.contentType) {
                        ContentTypeName.AUDIO -> {
                            val id = item.media?.id?.toString()
                            // The shared player key is compared with the media id as a string, so
                            // media id 42 matches key "42". On a match the existing player state
                            // is shown in place of new download data. If both the media and the
                            // player state are missing, both sides are null and the result is
                            // null.
                            if (id == playerData.value?.key) {
                                playerData.value
                            } else {
                                // Download data is built only when both the response id and the
                                // media id exist. The non-null assertions in onDownloadClicked
                                // depend on this check.
                                item.takeIf { item.id != null && item.media?.id != null }?.let {
                                    // The key is the media id as a string, so it can match the
                                    // player state once the download has run. A missing duration
                                    // becomes 0f.
                                    MPPlayerDownloadData(
                                        key = item.media?.id.toString(),
                                        duration = item.media?.duration?.toFloat() ?: 0f,
                                        onDownloadClicked = {
                                            completedViewModel.downloadMedia(item.id!!, item.media!!.id!!)
                                        }
                                    )
                                }
                            }
                        }

                        else -> null
                    },
                    reviewAction = UpdateReviewAction(
                        onActionClicked = {
                            viewModel.sendEdrLog(
                                page = Page.CompletedresponsesPage,
                                action = Action.EditresponseClick,
                                responseId = item.id,
                                status = ResponseStatus.Completedresponse
                            )
                            viewModel.updateCurrentPage(MyRatingCurrentPage.COMPLETED)
                            onEditResponseClicked(
                                item.id,
                                true,
                                viewModel.arg?.trackId,
                                launcher
                            )
                            completedViewModel.stopPlayback()
                        },
                        enabled = item.updatable
                    )
                )
            )
        }
    }
}

/*
 * Renders the body of the ratings screen: a line tab row whose selection lives in the shared
 * pageState, and below it the list for the selected page. Picking a tab writes the matching
 * MyRatingCurrentPage entry into pageState, and the resulting recomposition switches between the
 * waiting and completed content. Both pages get the same onRatingSelected callback and activity
 * result launcher, while each gets its own view model and LazyListState.
 */
package com.jalvera.feature.corporaterating.myratings

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixterio.component.badge.SBadgeCustomData
import com.ixterio.component.tabrow.LineTabRow
import com.ixterio.component.tabrow.SLineTabRow
import com.ixterio.component.tabrow.STabRowItemData

/**
 * Holds every dependency both tabs need, so callers invoke it like a composable with only the
 * padding to apply.
 */
internal class CorporateRatingsTabContent(
    private val countState: MutableIntState,
    private val pageState: MutableState<MyRatingCurrentPage>,
    private val waitingModel: CorporateRatingMyRatingsWaitingViewModel,
    private val onRatingSelected: (
        ratingId: Long?,
        isCurrentlySelected: Boolean,
        trackId: String?,
        launcher: ActivityResultLauncher<Intent>,
    ) -> Unit,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val waitingListState: LazyListState,
    private val completedModel: CorporateRatingMyRatingsCompletedViewModel,
    private val completedListState: LazyListState,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The caller's padding wraps the tab row and the page content together.
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Tabs
            val badgeText = if (countState.intValue > 0) SBadgeCustomData(text = countState.intValue.toString()) else null
            // The badge on the first tab shows only for a positive count, e.g. 3 gives a "3" badge
            // and 0 gives none. Tabs map to pages by position in MyRatingCurrentPage.entries, so
            // the tab list must keep the enum's declaration order and length, or selection picks
            // the wrong page or indexes out of range.
            LineTabRow(
                SLineTabRow(
                    tabs = listOf(
                        STabRowItemData(title = "Bekleyenler", badgeData = badgeText),
                        STabRowItemData(title = "Değerlendirdiklerim"),
                    ),
                    selectedIndex = MyRatingCurrentPage.entries.indexOf(pageState.value),
                    content = { index, _ -> pageState.value = MyRatingCurrentPage.entries[index] },
                )
            )

            // The when covers both enum entries with no else branch, so a new page value stops it
            // compiling until a branch is added.
            when (pageState.value) {
                MyRatingCurrentPage.WAITING ->
                    WaitingContent(
                        waitingModel = waitingModel,
                        onNavigate = onRatingSelected,
                        launcher = launcher,
                        listState = waitingListState,
                    )
                MyRatingCurrentPage.COMPLETED ->
                    CompletedContent(
                        completedModel = completedModel,
                        onNavigate = onRatingSelected,
                        launcher = launcher,
                        listState = completedListState,
                    )
            }
        }
    }

}

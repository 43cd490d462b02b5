package com.jalvera.feature.london.ui.regular.list

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor4
import com.jalvera.common.extensions.withTestTag
import com.jalvera.domain.london.model.response.filter.SortOptionDomainModel
import com.jalvera.domain.london.model.response.list.AuctionDomainModel

@Composable
fun SortSheetItem(
    onSortItemClicked: () -> Unit,
    isLastItem: Boolean,
    selectedSortItem: MutableState<SortOptionDomainModel>,
    sortItem: SortOptionDomainModel
) {



    // The item key goes into the test tag, and the text's tag adds a "text" suffix so the two tags
    // stay distinct.
    val modifier2 = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(start = 16.dp, end = 16.dp)
        .withTestTag("sort_sheet_item_${sortItem.key}")


    Column(modifier = modifier2) {
        Text(
            text = sortItem.title ?: "",
            fontSize = 16.sp,
            fontWeight = if (sortItem == selectedSortItem.value) FontWeight.Bold else FontWeight.Normal,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    selectSortOption(
                        selectedSortItem,
                        sortItem,
                        onSortItemClicked
                    )
                }
                .withTestTag("sort_sheet_item_${sortItem.key}" + "text")
        )

        // No divider after the last item
        if (!isLastItem) Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = paletteColor4
        )
    }
}

private fun selectSortOption(
    selectedSortItem: MutableState<SortOptionDomainModel>,
    sortItem: SortOptionDomainModel,
    onSortItemClicked: () -> Unit
) {
    // The state is updated before the callback, so a handler that reads selectedSortItem (for
    // example to reload the list) already sees the new choice.
    selectedSortItem.value = sortItem
    onSortItemClicked.invoke()
}

private fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

private fun dismissAuctionWithToast(viewModel: AuctionListViewModel, auctionItem: AuctionDomainModel, context: Context) {

    // The callback receives a message string that is shown as a short toast; this needs a Context
    // that is still valid when the callback runs.
    viewModel.onItemFavorited(auctionItem.id) { message ->
        showToast(context, message)
    }
    // The item is removed 300 ms after the favourite request is sent, not when it completes, so
    // the toast can appear after the row is gone.
    createCountDownTimer(300L) {
        removeAuctionItem(viewModel, auctionItem)
    }
}

private fun removeAuctionItem(model: AuctionListViewModel, item: AuctionDomainModel) {
    model.removeAuction(item.id)
}

private fun onAuctionItemClicked(model: AuctionListViewModel, item: AuctionDomainModel) {
    model.onAuctionClicked(item.id)
}

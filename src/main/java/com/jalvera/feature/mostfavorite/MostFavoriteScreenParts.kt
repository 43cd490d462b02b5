package com.jalvera.feature.mostfavorite

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixterio.theme.SColor
import com.jalvera.feature.mostfavorite.model.SearchResultItemData
import com.jalvera.feature.mostfavorite.model.filter.FilterContainerModel
import com.jalvera.feature.mostfavorite.theme.favoriteAltTint
import com.jalvera.feature.mostfavorite.view.SearchResultItem
import kotlinx.coroutines.CoroutineScope

/**
 * Header of the most favourite screen: back button, the result count text and, when enabled, the
 * map button.
 */
@Composable
fun SearchAdHeader(
    scoreText: String,
    onBackClicked: () -> Unit,
    onMapClicked: () -> Unit,
    isMapEnabled: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(favoriteAltTint),
        verticalAlignment = Alignment.CenterVertically
    ) {
        showNavigationIcon(onBackClicked)
        Text(modifier = Modifier.weight(1f), text = scoreText, color = SColor.Global.white)
        if (isMapEnabled) {
            IconButton(onClick = onMapClicked) {
                Icon(imageVector = Icons.Filled.Place, contentDescription = "Map", tint = SColor.Global.white)
            }
        }
    }
}

/**
 * Filter bar: the filter button, then one chip a filter criterion. A chip tap reports
 * onAddedCategorySelected. The state holds no carousel items yet, so onCarouselItemSelected is
 * not called from here.
 */
@Composable
fun mostFavoriteSearchFilter(
    filtersCriteria: List<FilterContainerModel>?,
    onAddedCategorySelected: () -> Unit,
    onFilterIconClicked: () -> Unit,
    onCarouselItemSelected: (SearchResultItemData) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextButton(onClick = onFilterIconClicked) {
            Text(text = stringResource(R.string.title_filter_option), color = favoriteAltTint)
        }
        LazyRow {
            items(filtersCriteria.orEmpty().filter { it.filterTitle != null }) { criterion ->
                Text(
                    modifier = Modifier
                        .padding(4.dp)
                        .background(Color(0xFFEEEEEE), RoundedCornerShape(16.dp))
                        .clickable { onAddedCategorySelected() }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    text = stringResource(criterion.filterTitle!!),
                    color = Color.Black
                )
            }
        }
    }
}

/**
 * Grid cells of the favourite ads. A tap opens the ad; a long press selects it and asks for its
 * removal from the favourites.
 */
fun LazyGridScope.mostFavoriteAdItems(
    searchAdResponse: MostFavoriteUIState.Success,
    context: Context,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onAdDeletion: (SearchResultItemData) -> Unit,
    onAdClicked: (SearchResultItemData) -> Unit,
    saveSelectedAdItem: (SearchResultItemData?) -> Unit
) {
    items(searchAdResponse.mostFavoriteList.orEmpty().filterNotNull()) { item ->
        SearchResultItem(
            data = item,
            onPrimaryClick = onAdClicked,
            onSecondaryClick = { selected ->
                saveSelectedAdItem(selected)
                onAdDeletion(selected)
            }
        )
    }
}

/**
 * Shown in place of the grid when there are no favourite ads: a zero count.
 */
@Composable
fun NoAdsWarning() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        Text(text = stringResource(R.string.item, 0), color = Color.Black)
    }
}

/**
 * A button of [BasicAlertDialog]: its text, its action and its text colour.
 */
data class AlertDialogZoneItem(
    val buttonText: String,
    val onClick: () -> Unit,
    val textColor: Color = favoriteAltTint
)

/**
 * Message dialog with a primary button and an optional secondary one.
 */
@Composable
fun BasicAlertDialog(
    message: String,
    primaryButtonZone: AlertDialogZoneItem,
    secondaryButtonZone: AlertDialogZoneItem? = null,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(text = message) },
        confirmButton = {
            TextButton(onClick = primaryButtonZone.onClick) {
                Text(text = primaryButtonZone.buttonText, color = primaryButtonZone.textColor)
            }
        },
        dismissButton = secondaryButtonZone?.let { zone ->
            {
                TextButton(onClick = zone.onClick) {
                    Text(text = zone.buttonText, color = zone.textColor)
                }
            }
        }
    )
}

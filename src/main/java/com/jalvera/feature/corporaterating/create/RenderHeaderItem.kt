package com.jalvera.feature.corporaterating.create

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvera.common.extensions.toNonNullString
import com.jalvera.data.corporaterating.remote.response.Classified
import com.jalvera.feature.corporaterating.components.HeaderItem
import com.jalvera.feature.corporaterating.components.HeaderItemUIModel
import com.ixterio.theme.Spacing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Function to render HeaderItem card for listing
 *
 * @param classified classified data
 * @param onSelect on header click block to implement navigation
 * @param scope scope holder to show animated snackbar
 * @param snackBarHostState snackbar state holder
 * @param context android context holder
 *
 * */
@Composable
internal fun LazyItemScope.renderHeaderItem(
    classified: Classified?,
    onSelect: (Long) -> Unit,
    scope: CoroutineScope,
    snackBarHostState: SnackbarHostState,
    context: Context
) {
    HeaderItem(
        modifier = Modifier.padding(
            horizontal = Spacing.Primitive.space16,
            vertical = Spacing.Primitive.space8
        ),
        model = HeaderItemUIModel(
            title = classified?.title.toNonNullString(),
            subTitle = classified?.location.toNonNullString(),
            price = classified?.formatPrice().toNonNullString(),
            image = classified?.imageUrl ?: "",
            isActive = classified?.live,
            onAction = {
                onHeaderClick(classified, scope, onSelect, snackBarHostState, context)
            }
        )
    )
}

/**
 * Click action for the classified header
 *
 * @param classified classified data holder
 * @param onSelect potential action for clicked item
 * @param scope coroutine scope to show animated snackbar
 * @param snackBarHostState snackbar state
 * @param context android context holder
 * */
private fun onHeaderClick(
    classified: Classified?,
    scope: CoroutineScope,
    onSelect: (Long) -> Unit,
    snackBarHostState: SnackbarHostState,
    context: Context
) {
    // A null classified or a null live flag counts as not live, so the click shows the warning
    // instead of navigating.
    val alive = classified?.live == true
    if (alive) {
        // A live classified with a null id does nothing: no navigation and no snackbar.
        classified?.id?.let { itemId ->
            onSelect(itemId.toLong())
        }
    } else {
        // The snackbar runs in a new coroutine because showSnackbar suspends and a click handler
        // cannot.
        scope.launch {
            showStringSnackbar(snackBarHostState, context)
        }
    }
}

/*
 * Shows a modal bottom sheet that lists seller menu actions from OfferDetailViewModel, followed by
 * a dismiss button. Each row's SellerMenuUIType picks one action: a screen opened through the
 * legacy app navigator, or a favorite add or remove call on the view model. The data for these
 * calls comes from the classified in the view model's Success state. After running its action, a
 * row hides the sheet and calls onDismiss. When the state is not Success, the classified is null,
 * so the ids, names and profile URL passed along fall back to empty strings, or to a null display
 * name.
 */
package com.jalvera.feature.offer.detail.flow.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.components.theme.paletteColor14
import com.jalvera.common.extensions.withIdentifier
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.feature.offer.detail.flow.OfferDetailUIState
import com.jalvera.feature.offer.detail.flow.OfferDetailViewModel
import com.jalvera.feature.offer.detail.flow.model.SellerMenuUIType
import com.jalvera.feature.offer.detail.flow.model.UserDataUI
import com.ixterio.component.button.ButtonStyle
import com.ixterio.component.button.ButtonType
import com.ixterio.component.button.SButton
import com.ixterio.component.button.SButtonData
import com.ixterio.theme.STypography
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString

/**
 * Unless a model is passed in, hiltViewModel() resolves one from the current ViewModelStoreOwner.
 * onDismiss is reached from three paths: a swipe or outside tap through onDismissRequest, a row
 * tap, and the dismiss button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FavoriteSellerMenuBottomSheet(
    model: OfferDetailViewModel = hiltViewModel(),
    onDismiss: () -> Unit
) {
    // With false, the sheet can rest half expanded before it is dragged to full height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )
    // This scope lets the click callbacks call hide(), which is a suspend function.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val navigator = LocalLegacyAppNavigator.current
    // The list order sets the row order, and its size tells which row is last when dividers are
    // drawn.
    val items = model.sellerMenuItems()
    // The safe cast turns every state other than Success into a null classified, and each use
    // below guards for that.
    val classified = (model.uiState.value as? OfferDetailUIState.Success)?.success?.classified

    // The empty dragHandle removes the default handle. contentWindowInsets hands the system bar
    // insets to the content.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = 4.dp,
            topEnd = 4.dp
        ),
        containerColor = Color.White,
        dragHandle = {},
        contentWindowInsets = { WindowInsets.systemBars },
        content = {
            Column(
                modifier = Modifier
                    .navigationBarsPadding()
                    .fillMaxWidth()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This divider separates the sheet's top edge from the first row.
                HorizontalDivider(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth(),
                    color = paletteColor14
                )
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                ) {
                    itemsIndexed(items) { index, item ->
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 16.dp)
                                .clickable {
                                    // The when covers each SellerMenuUIType value the rows can
                                    // carry. Whatever branch runs, the same hide and dismiss steps
                                    // follow it.
                                    when (item.type) {
                                        SellerMenuUIType.GO_TO_SELLER_PROFILE -> {
                                            // This opens the profile of the classified's owner,
                                            // whose id is ownerId converted to a string, or an
                                            // empty string without a classified. The nickname and
                                            // profile URL come from the view model rather than
                                            // from the classified.
                                            navigator.openSellerProfile(
                                                context,
                                                model.sellerNickname(),
                                                classified?.prettyName.orEmpty(),
                                                classified?.ownerId?.toString().orEmpty(),
                                                0L,
                                                classified?.profileUrl.orEmpty(),
                                                false,
                                                model.sellerProfileUrl()
                                            )
                                        }

                                        // Only a display name is passed here. userInformation is
                                        // always null.
                                        SellerMenuUIType.SELLER_ALL_CLASSIFIED -> {
                                            navigator.openAllClassifieds(
                                                context = context,
                                                userInformation = null,
                                                displayName = classified?.prettyName
                                            )
                                        }

                                        // The sheet closes right after this call returns. Whatever
                                        // comes back from the favorite request is left to the view
                                        // model.
                                        SellerMenuUIType.ADD_SELLER_FAVORITE -> {
                                            model.addSellerFavorite(
                                                sellerId = classified?.ownerId?.toString().orEmpty()
                                            )
                                        }

                                        // This mirrors ADD_SELLER_FAVORITE with the same owner id,
                                        // and it also closes the sheet right away.
                                        SellerMenuUIType.REMOVE_SELLER_FAVORITE -> {
                                            model.removeSellerFavorite(
                                                sellerId = classified?.ownerId?.toString().orEmpty()
                                            )
                                        }

                                        // The arguments match the seller profile branch except the
                                        // id, which is buyerId instead of ownerId.
                                        SellerMenuUIType.GO_TO_BUYER_PROFILE -> {
                                            navigator.openSellerProfile(
                                                context,
                                                model.sellerNickname(),
                                                classified?.prettyName.orEmpty(),
                                                classified?.buyerId?.toString().orEmpty(),
                                                0L,
                                                classified?.profileUrl.orEmpty(),
                                                false,
                                                model.sellerProfileUrl()
                                            )
                                        }
                                    }
                                    // The hide animation is launched and not awaited, so onDismiss
                                    // runs at once rather than after the sheet finishes sliding
                                    // away.
                                    scope.launch { sheetState.hide() }
                                    onDismiss()
                                }
                                .withIdentifier("dialog_list_item")
                        ) {
                            // The label comes from the string resource attached to the item's
                            // type, so the row text follows the type and not the row's position.
                            Text(
                                text = stringResource(id = item.type.stringRes),
                                color = Color.Black,
                                style = STypography.Surface.textStyle.copy(fontSize = 14.sp)
                            )
                        }

                        // With three items, dividers follow indexes 0 and 1 but not index 2. The
                        // divider after the list then separates the last row from the button
                        // without drawing two lines in a row.
                        if (index != items.size - 1) {
                            HorizontalDivider(
                                modifier = Modifier
                                    .height(1.dp)
                                    .fillMaxWidth(),
                                color = paletteColor14
                            )
                        }
                    }
                }

                // This divider is drawn even when the list is empty, so the button stays visually
                // apart from the content above it.
                HorizontalDivider(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth(),
                    color = paletteColor14
                )

                // This button closes the sheet the same way a row does, but without running any
                // action.
                SButton(
                    data = SButtonData(
                        text = stringResource(com.jalvera.common.feature.R.string.dismiss),
                        type = ButtonType.BUTTON,
                        style = ButtonStyle.PRIMARY,
                        onClick = {
                            scope.launch { sheetState.hide() }
                            onDismiss()
                        }
                    ).apply {
                        // The modifier is set on the SButtonData instance after it is built,
                        // giving the button full width and 16 dp padding on every side.
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                    }
                )
            }
        }
    )
}

/*
 * Builds a list dialog of actions about the seller of the current classified, then runs the chosen
 * action. Items are added in display order from the view model's classified detail and
 * favorite-seller flow, and each carries a string id that the click handler matches. Clicks open
 * screens through the legacy app navigator, change the favorite state through the view model, or
 * send a logged-out user to login through the passed launcher. After any click, the dialog closes
 * by writing false into showSellerDialogState, which the caller owns.
 */
package com.jalvera.classifieddetail.ui.tabs.informationlist

import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.data.remote.model.detail.response.UserInformation
import com.jalvera.classifieddetail.ui.ClassifiedDetailViewModel
import com.jalvera.classifieddetail.ui.tabs.informationlist.itemmodel.SellerProfileDialogItem
import com.jalvera.classifieddetail.util.classified.hasGetterMethods
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.ui.listdialog.ListDialog
import com.jalvera.common.components.ui.listdialog.ListDialogData
import com.jalvera.common.components.ui.listdialog.listitem.ListDialogItem
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.core.extensions.generateUuid
import kotlinx.serialization.builtins.nullable

@Composable
fun ShowFavoriteSellerMenuDialog(
    showSellerDialogState: MutableState<Boolean>,
    viewModel: ClassifiedDetailViewModel,
    loginLauncher: ActivityResultLauncher<Intent>,
) {
    val context = LocalContext.current
    val appNavigator = LocalLegacyAppNavigator.current
    val isFavoriteSeller by viewModel.isFavoriteSellerFlow.collectAsStateWithLifecycle()

    val classifiedDetail = viewModel.classifiedDetail

    // The list is rebuilt on every recomposition, and the order of the adds below sets the order
    // of the rows.
    val dialogItems = mutableListOf<ListDialogItem>()

    // The profile row appears only when one of the three checks is true, so a null
    // classifiedDetail adds no profile row.
    if ((classifiedDetail?.hasGetterMethods() == true) || (classifiedDetail?.isParis == true) || (classifiedDetail?.isSellerProfile == true)) {
        dialogItems.add(
            SellerProfileDialogItem(
                id = "SELLER_PROFILE",
                label = stringResource(id = R.string.i0)
            )
        )
    }

    // The title follows the collected state: true gives the remove row and false gives the add
    // row, while null gives no item here.
    val generatedFavoriteSellerDialogItem = isFavoriteSeller?.let { isFavorite ->
        val itemId = if (isFavorite) "REMOVE_FAVORITE_SELLER" else "ADD_FAVORITE_SELLER"
        val itemTitleId = if (isFavorite) R.string.e0 else R.string.d0
        SellerProfileDialogItem(id = itemId, label = stringResource(id = itemTitleId))
    }

    // The fallback means exactly one favorite row always shows, and a null state is treated like
    // false, so the add row appears.
    generatedFavoriteSellerDialogItem?.let { dialogItems.add(generatedFavoriteSellerDialogItem) } ?: dialogItems.add(
        SellerProfileDialogItem(
            id = "ADD_FAVORITE_SELLER", label = stringResource(id = R.string.d0)
        )
    )

    // Exactly one of these two rows is added. Both ids lead to the same openAllClassifieds call
    // below, so only the label differs.
    if (classifiedDetail?.isStore == true) {
        dialogItems.add(
            SellerProfileDialogItem(
                id = "RECRUITMENT_ALL_CLASSIFIEDS",
                label = stringResource(id = R.string.f0)
            )
        )
    } else {
        dialogItems.add(
            SellerProfileDialogItem(
                id = "ALL_CLASSIFIEDS", label = stringResource(id = R.string.g0)
            )
        )
    }

    // With these checks the dialog holds from two rows (favorite and all classifieds) up to four
    // rows.
    if (classifiedDetail?.store != null) {
        dialogItems.add(
            SellerProfileDialogItem(
                id = "STORE_ALL_CLASSIFIEDS", label = stringResource(id = R.string.h0)
            )
        )
    }

    // The modifier is set in apply after construction, so it styles the dialog and tags it for UI
    // tests.
    val dialogData = ListDialogData(
        title = stringResource(id = R.string.Z1), list = dialogItems
    ).apply {
        modifier = Modifier
            .background(Color.White)
            .padding(24.dp)
            .withTestTag("info_seller_profile_menu_dialog_popup")
    }

    // The handler can receive a null item. In that case no action runs, but the dialog still
    // closes.
    ListDialog(
        listDialogData = dialogData,
        titleColor = getPaletteColor11(),
        itemTextColor = getPaletteColor11(),
    ) { item ->
        item?.let {
            // sellerId comes from the detail captured at composition. userInformation is read
            // again from the view model when the row is clicked.
            val sellerId = classifiedDetail?.seller?.id
            val userInformation = viewModel.classifiedDetail?.seller
            val isMine = (viewModel.currentUserId == sellerId)

            when (item.itemId) {
                "SELLER_PROFILE" -> {
                    // Navigation happens only when a classified id exists. Seller fields that are
                    // missing are passed as empty strings.
                    viewModel.classifiedId?.let {
                        appNavigator.openSellerProfile(
                            p0 = context,
                            p1 = generateUuid(),
                            p2 = userInformation?.profileName.orEmpty(),
                            p3 = userInformation?.id.orEmpty(),
                            p4 = it.toLong(),
                            p5 = userInformation?.firstname.orEmpty(),
                            p6 = isMine,
                            p7 = userInformation?.idEncryptedForRal
                        )
                    }
                }

                "ADD_FAVORITE_SELLER" -> {
                    // Logged-in users cannot favorite themselves and get a toast instead. Everyone
                    // else is added with the nullable sellerId.
                    if (viewModel.isUserLoggedIn()) {
                        if (viewModel.currentUserId == sellerId) {
                            Toast.makeText(context, context.getString(R.string.m), Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            viewModel.addFavoriteSeller(sellerId)
                        }
                    } else {
                        // Mark the request as pending before the user is sent to log in
                        pendingAction.value = "ADD_FAVORITE_SELLER_REQUEST"
                        // The view model supplies the sign-in design flag asynchronously, and
                        // login is launched only inside that callback.
                        viewModel.isSocialSignInNewDesign {
                            appNavigator.navigateToLogin(
                                context = context,
                                launcher = loginLauncher,
                                screenTitle = null,
                                isNewSocialSignInEnabled = it,
                                analyticsData = generateUuid()
                            )
                        }
                    }

                }

                "REMOVE_FAVORITE_SELLER" -> {
                    // No login or self check happens here, because this row appears only when the
                    // state is already true.
                    viewModel.deleteFavoriteSeller(sellerId)
                }

                "ALL_CLASSIFIEDS" -> {
                    appNavigator.openAllClassifieds(
                        context = context,
                        userInformation = userInformation,
                        displayName = userInformation?.profileName
                    )
                }

                "RECRUITMENT_ALL_CLASSIFIEDS" -> {
                    appNavigator.openAllClassifieds(
                        context = context,
                        userInformation = userInformation,
                        displayName = userInformation?.profileName
                    )
                }

                "STORE_ALL_CLASSIFIEDS" -> {
                    val store = classifiedDetail?.store

                    store?.let {
                        // If the store is null, the row is not shown in the first place, and this
                        // guard skips navigation.
                        appNavigator.navigateToStore(context, store.id)
                    }
                }
            }
        }
        // This runs after every click, whatever the item, so the dialog never stays open after a
        // selection.
        showSellerDialogState.value = false
    }
}

/*
 * Shows the store users as a tappable list inside the shared bottom sheet layout, with a title and
 * a secondary button. The caller passes the users and two callbacks. Tapping a name first closes
 * the sheet through onDismissBottomSheet, then reports that user through onItemClick. The
 * secondary button only closes the sheet. Because this is a data class, equality compares the list
 * and the callback references.
 */
package com.jalvera.feature.myclassifieds.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.feature.myclassifieds.R
import com.jalvera.feature.myclassifieds.model.StoreUsersUiModel
import com.ixterio.theme.fontFamily

/**
 * Bottom sheet displaying a list of store users.
 */
data class StoreUsersFilterBottomSheet(
    val storeUsersList: List<StoreUsersUiModel>,
    val onDismissBottomSheet: () -> Unit,
    val onItemClick: (StoreUsersUiModel) -> Unit
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        // Fills the title, body and secondary-button slots of the shared layout. The secondary
        // button reuses the dismiss callback, so it closes the sheet without picking anyone.
        SBottomSheetContentLayout(
            titleRes = R.string.store_users_filter_title,
            content = {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Draws one full-width row per user, in list order, with the first and last
                    // name joined by a space. An empty list leaves only the title and the button.
                    storeUsersList.forEach { storeUser ->
                        Text(
                            text = storeUser.firstname + " " + storeUser.lastname,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // On each tap, dismissal is requested before the selection is
                                    // reported, and both run in that order.
                                    onDismissBottomSheet()
                                    onItemClick(storeUser)
                                }
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = fontFamily
                        )
                    }
                }
            },
            secondaryButtonRes = R.string.store_users_filter_action,
            onSecondaryClick = onDismissBottomSheet
        )
    }
}

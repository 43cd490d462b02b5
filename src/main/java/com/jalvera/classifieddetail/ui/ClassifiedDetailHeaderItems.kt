/*
 * Draws the header of the classified detail list: an image slider, then a seller profile header
 * when seller info exists, then the category and location breadcrumb. The class keeps the view
 * model, slider data, the Success state, the bottom sheet state, a coroutine scope and a shared
 * boolean MutableState, and invoke draws the items from them. The LazyItemScope passed to invoke
 * is not used. Tapping the seller header may set the shared boolean to true. Tapping the
 * breadcrumb opens the category selection bottom sheet.
 */
package com.jalvera.classifieddetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.jalvera.classifieddetail.ui.bottomsheet.ClassifiedDetailBottomSheetType
import com.jalvera.classifieddetail.ui.categorybreadcrumb.CategoryAndLocation
import com.jalvera.classifieddetail.ui.sellerprofile.SellerProfileHeader
import com.jalvera.classifieddetail.ui.slider.ClassifiedDetailSlider
import com.jalvera.classifieddetail.util.classified.hasGetterMethods
import com.jalvera.common.components.ui.slider.ImageSliderData
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope

class ClassifiedDetailHeaderItems(
    private val model: ClassifiedDetailViewModel,
    private val imageSliderData: ImageSliderData,
    private val success: Success,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val state: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ClassifiedDetailSlider(model, imageSliderData)
        // The seller header appears only when sellerInfo is non-null, and its id is what the
        // favorite check receives.
        success.sellerInfo?.let {
            // A click acts only when classifiedDetail is non-null and either hasGetterMethods() or
            // isSellerProfile is true.
            SellerProfileHeader(
                modifier = Modifier.fillMaxWidth().clickable(onClick = {
                    if ((model.classifiedDetail?.hasGetterMethods() == true) || (model.classifiedDetail?.isSellerProfile == true)) {
                        // The favorite seller check runs only for logged-in users, but the shared
                        // state still becomes true for guests.
                        if (model.isUserLoggedIn()) model.checkFavoriteSeller(it.id)
                        state.value = true
                    }
                }),
                sellerInfo = it
            )
        }

        // Breadcrumb taps launch the CATEGORY_SELECTION sheet through openBottomSheet, using the
        // scope and sheet state held by this class.
        CategoryAndLocation(
            modifier = Modifier.fillMaxWidth()
                .background(SColor.Global.white),
            categoryBreadCrumbUiState = success.categoryBreadCrumbUiState,
            onBreadcrumbClick = {
                openBottomSheet(
                    modalBottomSheetState,
                    coroutineScope,
                    ClassifiedDetailBottomSheetType.CATEGORY_SELECTION,
                    model
                )
            }
        )
    }
}

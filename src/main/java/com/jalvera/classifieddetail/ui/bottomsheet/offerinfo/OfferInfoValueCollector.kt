/*
 * Receives bottom sheet state values and calls the sheet content's right button action whenever a
 * value is Hidden.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.offerinfo

import androidx.compose.material.ModalBottomSheetValue

import kotlinx.coroutines.flow.FlowCollector

class OfferInfoValueCollector(
    private val content: ClassifiedDetailOfferInfoBottomSheetContent
) : FlowCollector<ModalBottomSheetValue?> {
    override suspend fun emit(value: ModalBottomSheetValue?) {
        // A null value, or any value other than Hidden, is ignored and does nothing.
        if (value == ModalBottomSheetValue.Hidden) {
            content.rightButtonAction()
        }
    }
}

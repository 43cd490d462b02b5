/*
 * Copies one view data object into observable fields that the layout binds to. Along the way it
 * formats the price text and works out whether the rating is visible.
 */
package com.jalvera.arch.ui.view.securemoneyclasssifiedsummary

import androidx.databinding.ObservableField

import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentViewModel

class SecureMoneyClasssifiedSummaryViewModel: JalveraBaseComponentViewModel<SecureMoneyClasssifiedSummaryViewData>() {
    val classifiedId = ObservableField<Long?>()
    val imageUrl = ObservableField<String?>()
    val title = ObservableField<String?>()
    val priceText = ObservableField<String?>()
    val rightArrowVisible = ObservableField<Boolean?>(false)
    val ratingVisible = ObservableField<Boolean?>(false)
    val rating = ObservableField<Float?>()

    fun bindData(viewData: SecureMoneyClasssifiedSummaryViewData?) {
        if (viewData == null) return
        classifiedId.set(viewData.classifiedId)
        imageUrl.set(viewData.imageUrl)
        title.set(viewData.title)
        // With a null price, priceText is left unchanged rather than cleared. toInt truncates, so
        // 1999.9 with currency "TL" becomes "1999 TL".
        viewData.price?.let {
            priceText.set("${it.toInt()} ${viewData.currency}")
        }
        rightArrowVisible.set(viewData.isRightArrowVisible)
        val rate = viewData.rating
        // A rating of 0f hides the rating just as a null does, though the raw value is still
        // stored in rating.
        ratingVisible.set(rate != null && rate != 0f)
        rating.set(rate)
    }
}

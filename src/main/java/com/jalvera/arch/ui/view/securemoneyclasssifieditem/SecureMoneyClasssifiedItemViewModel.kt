/*
 * Observable fields bound by the classified item layout, filled from view data by setData.
 */
package com.jalvera.arch.ui.view.securemoneyclasssifieditem

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableField
import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentViewModel

@StabilityInferred(parameters = 0)
class SecureMoneyClasssifiedItemViewModel :
    JalveraBaseComponentViewModel<SecureMoneyClasssifiedItemViewData>() {

    val secureTradeId = ObservableField<Long?>()
    val imageUrl = ObservableField<String?>()
    val title = ObservableField<String?>()
    val price = ObservableField<String?>()
    val buttonText = ObservableField<String?>()

    fun setData(data: SecureMoneyClasssifiedItemViewData?) {
        // Null data leaves every field unchanged.
        if (data != null) {

            secureTradeId.set(data.secureTradeId)
            imageUrl.set(data.imageUrl)
            title.set(data.title)
            // The price is truncated to a whole number and joined with the currency, so 1500.75
            // and "TL" become "1500 TL". A null price leaves the previous label in place.
            data.price?.let { price.set("${it.toInt()} ${data.currency}") }
            buttonText.set(data.buttonText)

        }
    }
}

/*
 * Holds the observable fields that the footer button layout binds to, and setData turns one view
 * data object into text, colour and visibility values. Every visibility field except the arrow
 * starts as GONE, so no optional part shows before data arrives.
 */
package com.jalvera.arch.ui.view.securemoneybuttonwithfooter

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableField
import com.jalvera.R
import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentViewModel

@StabilityInferred(parameters = 0)
class SecureMoneyButtonWithFooterViewModel :
    JalveraBaseComponentViewModel<SecureMoneyButtonWithFooterViewData>() {

    val buttonText = ObservableField<String?>()
    val errorText = ObservableField<String?>()
    val errorVisibility = ObservableField<Int>(View.GONE)
    val buttonSubText = ObservableField<String?>()
    val buttonSubTextVisibility = ObservableField<Int>(View.GONE)
    val footerText = ObservableField<String?>()
    val footerVisibility = ObservableField<Int>(View.GONE)
    val arrowIconVisibility = ObservableField<Int>(View.VISIBLE)
    val textColor= ObservableField<Int>(R.color.D)
    val buttonSubTextColor=ObservableField<Int>(R.color.r0)

    fun setData(data: SecureMoneyButtonWithFooterViewData?) {
        // Null input keeps every field at its previous value.
        if (data != null) {
            buttonText.set(data.buttonText)
            errorText.set(data.errorText)
            buttonSubText.set(data.buttonSubText)
            footerText.set(data.footerText)
            // Only an explicit true shows the arrow; false or null (for example isVisibleArrowIcon
            // = null) gives GONE.
            arrowIconVisibility.set(if (data.isVisibleArrowIcon == true) View.VISIBLE else View.GONE)
            textColor.set(data.textColor)
            buttonSubTextColor.set(data.buttonSubTextColor)

            // Visibility comes from the text itself: null or "" gives GONE, and "abc" gives
            // VISIBLE. The footer follows the same rule.
            buttonSubTextVisibility.set(
                if (!data.buttonSubText.isNullOrEmpty()) View.VISIBLE else View.GONE
            )
            footerVisibility.set(
                if (!data.footerText.isNullOrEmpty()) View.VISIBLE else View.GONE
            )

        }
    }
}

/*
 * Contract for a damage inquiry screen: it shows loading and errors, and receives submit, radio
 * choice and text edit events.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry

import android.widget.RadioGroup

interface VehicleDamageInquiryView {

    fun showLoading()

    fun hideLoading()

    fun showError()
    fun onSubmitClicked()

    fun onRadioChecked(group: RadioGroup, checkedId: Int)

    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
}

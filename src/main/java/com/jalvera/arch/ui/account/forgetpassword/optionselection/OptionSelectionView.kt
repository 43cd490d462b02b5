/*
 * Callbacks that the option list and the Continue button send to the option-selection screen.
 */
package com.jalvera.arch.ui.account.forgetpassword.optionselection

interface OptionSelectionView {
    fun onOptionTypeSelected(optionType: String)
    fun onContinueClicked()
}

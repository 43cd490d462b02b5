/*
 * Selection handler that sets the view model's contact type to OWNER, ignoring the isSelected
 * flag.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

internal class OwnerSelected(
    private val viewModel: PersonalInformationViewModel,
) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        viewModel.contactType.value = "OWNER"
    }
}

/*
 * Fills in any expiry year or month that is still null in the state with the first option in its
 * list. Values already chosen are left unchanged.
 */
package com.jalvera.feature.masterpass.addnewcard

internal fun setDefaultExpireDates(
    success: AddNewCardUiState.Success,
    viewModel: AddNewCardViewModel,
    yearOptions: List<String>,
    monthOptions: List<String>,
) {
    // When a field is null, its options list must be non-empty, or the index 0 lookup throws.
    if (success.selectedYearOptionText == null) {
        viewModel.updateExpireYear(yearOptions[0])
    }
    if (success.selectedMonthOptionText == null) {
        viewModel.updateExpireMonth(monthOptions[0])
    }
}

/*
 * Callback that receives the edited sheet when the user applies it.
 */
package com.jalvera.arch.ui.view.dialog.filter

interface SearchFilterBottomSheetListener {

    fun onSubmit(sheet: SearchFilterBottomSheet)
}

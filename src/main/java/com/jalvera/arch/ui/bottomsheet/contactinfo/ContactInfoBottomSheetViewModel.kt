/*
 * An empty Hilt-injected view model that ContactInfoBottomSheet supplies through
 * getViewModelClass; it holds no state.
 */
package com.jalvera.arch.ui.bottomsheet.contactinfo

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ContactInfoBottomSheetViewModel @Inject constructor() : ViewModel()

/*
 * Empty view model with no dependencies, supplied to the landing fragment through Hilt.
 */
package com.jalvera.arch.ui.publishing.florence

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FlorenceLandingViewModel @Inject constructor() : ViewModel()

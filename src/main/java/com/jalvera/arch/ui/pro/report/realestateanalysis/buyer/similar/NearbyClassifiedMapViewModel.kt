/*
 * Declares an empty Hilt-injected ViewModel with no constructor dependencies, state or methods of
 * its own.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.similar

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
@StabilityInferred(parameters = 1)
class NearbyClassifiedMapViewModel @Inject constructor(

) : ViewModel()

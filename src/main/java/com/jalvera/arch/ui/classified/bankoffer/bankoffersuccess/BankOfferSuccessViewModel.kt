/*
 * Declares a view model for the success screen with no state or behaviour, built by Hilt from the
 * Application alone.
 */
package com.jalvera.arch.ui.classified.bankoffer.bankoffersuccess

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BankOfferSuccessViewModel @Inject constructor(private val app: Application) : AndroidViewModel(app)

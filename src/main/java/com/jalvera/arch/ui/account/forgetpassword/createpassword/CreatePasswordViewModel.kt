/*
 * Empty view model for the create-password screen that holds only the injected Application.
 */
package com.jalvera.arch.ui.account.forgetpassword.createpassword

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreatePasswordViewModel @Inject constructor(
    val app: Application
) : AndroidViewModel(app)

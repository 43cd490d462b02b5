/*
 * A view model with no state or dependencies; its injectable no-argument constructor lets Hilt
 * build it through its view model factory.
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile.feedback;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public class SellerFeedbackViewModel extends ViewModel {

    @Inject
    public SellerFeedbackViewModel() {
    }
}

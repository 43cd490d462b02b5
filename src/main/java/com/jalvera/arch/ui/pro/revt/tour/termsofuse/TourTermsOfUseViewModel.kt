/*
 * Exposes the terms-of-use page to the layout by reading the "html_data" entry from the saved
 * state that the fragment fills through newInstance.
 */
package com.jalvera.arch.ui.pro.revt.tour.termsofuse

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.model.report.store.base.tour.virtualtouragreement.VirtualTourAgreementPage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TourTermsOfUseViewModel @Inject constructor(
    application: Application,
    private val savedState: SavedStateHandle
) : AndroidViewModel(application) {

    private val preferences: SharedPreferences by lazy {
        SharedPreferencesProvider.getTourPreferences(application)
    }

    fun getHtmlDataLiveData(): LiveData<VirtualTourAgreementPage> {
        // Returns LiveData backed by the saved-state entry, so the page still comes back after the
        // view model is recreated; if the key was never set, the LiveData holds no page.
        return savedState.getLiveData("html_data")
    }
}

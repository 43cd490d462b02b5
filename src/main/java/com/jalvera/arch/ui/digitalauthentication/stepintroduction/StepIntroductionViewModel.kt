/*
 * Holds the observable texts of the step introduction screen and builds its list rows from a
 * DigitalAuthenticationResponse. buildItems is the only code here that sets continueButtonText and
 * disclaimerText, so they stay unset until it runs.
 */
package com.jalvera.arch.ui.digitalauthentication.stepintroduction

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.StepIntroductionItemModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StepIntroductionViewModel @Inject constructor(application: Application) :
    AndroidViewModel(application), LifecycleObserver {

    val continueButtonText = ObservableField<String>()
    val disclaimerText = ObservableField<String>()
    val successMessage = ObservableField<String>()
    val successVisible = ObservableField<Boolean>(false)

    /**
     * Returns at most one item. With a branch, the row takes its icon from getTopResId for the
     * current verification state and its texts from the current state's title and description.
     * With no response or no branch, the list is empty. A missing continue.button property becomes
     * an empty string, while a missing disclaimer stays null.
     */
    fun buildItems(response: DigitalAuthenticationResponse?): List<StepIntroductionItemModel> {
        val items = mutableListOf<StepIntroductionItemModel>()
        val currentState = response?.properties?.currentState
        val verificationBranch = response?.verificationBranch
        val verificationState = response?.verificationState
        continueButtonText.set(response?.getCurrentStateProperty("continue.button") ?: "")
        disclaimerText.set(response?.getCurrentStateProperty("disclaimer"))

        if (verificationBranch != null) {
            items.add(
                StepIntroductionItemModel(
                    verificationBranch.getTopResId(verificationState),
                    currentState?.title,
                    currentState?.description
                )
            )
        }
        return items
    }
}

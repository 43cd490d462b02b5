/*
 * Turns a DigitalAuthenticationResponse into the two option labels that the bill-or-residence
 * screen binds, by looking up two fixed property keys for the current state. Each call replaces
 * both labels, so the latest response always wins.
 */
package com.jalvera.arch.ui.digitalauthentication.addbillresidence

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the texts of the bill and residence options that the layout binds.
 */
@HiltViewModel
class AddBillOrResidenceViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application), LifecycleObserver {

    val billField = ObservableField<String>()
    val residenceField = ObservableField<String>()

    /**
     * A null response sets both fields to null, which clears any text bound to them.
     */
    fun updateProperties(response: DigitalAuthenticationResponse?) {
        billField.set(response?.getCurrentStateProperty("verified.with.checkbox.bill"))
        residenceField.set(response?.getCurrentStateProperty("verified.with.checkbox.residence"))
    }
}

/*
 * Holds the observable title, description and file name shown on the chosen-PDF screen. The
 * fragment sets the verification type first. bindResponse then maps that type to a pair of text
 * keys and looks each key up in the response's current state. With a null response both texts
 * become null.
 */
package com.jalvera.arch.ui.digitalauthentication.chosenpdf

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChosenPdfViewModel @Inject constructor(application: Application) :
    AndroidViewModel(application), LifecycleObserver {

    val title = ObservableField<String>()
    val description = ObservableField<String>()
    val fileName = ObservableField<String>()

    /**
     * Empty until resolveTexts matches a type; an unmatched type keeps whatever keys were set
     * before.
     */
    private var descriptionKey: String = ""
    private var titleKey: String = ""
    private var verificationType: String = ""

    fun bindResponse(authResponse: DigitalAuthenticationResponse?) {
        resolveTexts()
        title.set(authResponse?.getCurrentStateProperty(titleKey))
        description.set(authResponse?.getCurrentStateProperty(descriptionKey))
    }

    fun resolveTexts() {
        // For example, "BILL" gives the keys "add.pdf.title.bill" and "add.pdf.description.bill";
        // any other value changes nothing.
        when (verificationType) {
            "BILL" -> {
                descriptionKey = "add.pdf.description.bill"
                titleKey = "add.pdf.title.bill"
            }
            "RESIDENCE" -> {
                descriptionKey = "add.pdf.description.residence"
                titleKey = "add.pdf.title.residence"
            }
        }
    }

    /**
     * Only stored here; it takes effect at the next bindResponse call.
     */
    fun setVerificationType(type: String) {
        verificationType = type
    }
}

/*
 * Holds a name, email and phone number plus an error text for a data-binding layout. Each setter
 * writes both the constructor field and its display copy, then notifies the binding with the
 * generated BR id so bound views re-read the getter. Only the constructor fields go into the
 * parcel, and the display copies are rebuilt from them whenever an instance is created.
 */
package com.jalvera.arch.ui.projects.requestphonecall.model

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.BaseObservable

import com.jalvera.BR

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class ConfirmationFields(
    private var name: String? = null,
    private var email: String? = null,
    private var phoneNumber: String? = null
) : BaseObservable(), Parcelable {

    // Values exposed to the binding layout, kept in step with the parcelled fields
    private var displayName = name
    private var displayEmail = email
    private var displayPhoneNumber = phoneNumber
    /**
     * Not a constructor parameter, so it is not parcelled and is null again after the object is
     * restored.
     */
    private var _errorText: String? = null

    fun getErrorText(): String? = _errorText

    fun setErrorText(text: String?) {
        this._errorText = text
        notifyPropertyChanged(BR.errorText)
    }

    fun getName(): String? = displayName

    fun setName(name: String?) {
        this.name = name
        this.displayName = name
        notifyPropertyChanged(BR.name)
    }

    fun getEmail(): String? = displayEmail

    fun setEmail(email: String?) {
        this.email = email
        this.displayEmail = email
        notifyPropertyChanged(BR.email)
    }

    fun getPhoneNumber(): String? = displayPhoneNumber

    fun setPhoneNumber(phoneNumber: String?) {
        this.phoneNumber = phoneNumber
        this.displayPhoneNumber = phoneNumber
        notifyPropertyChanged(BR.phoneNumber)
    }
}

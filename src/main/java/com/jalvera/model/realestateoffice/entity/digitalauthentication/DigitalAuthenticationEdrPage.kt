/*
 * Enumerates 29 digital authentication pages and parcels each one as just its ordinal int, the
 * same way DigitalAuthenticationEdrAction does.
 */
package com.jalvera.model.realestateoffice.entity.digitalauthentication

import android.os.Parcel
import android.os.Parcelable

enum class DigitalAuthenticationEdrPage : Parcelable {
    AccountSuspendedPage,
    DocumentSelectionPage,
    IDViewPage,
    NameValidationPage,
    NameValidationFailurePage,
    NameValidationFailurePageX10,
    DocumentPhotoPreperationPage,
    DocumentPhotoPage,
    DocumentControlFailurePage,
    DocumentControlFailurePageX5,
    HologramPage,
    HologramVideoPreparationPage,
    HologramVideoRecordingPage,
    HologramControlFailurePage,
    HologramControlFailurePageX5,
    SelfiePage,
    SelfieVideoPreparationPage,
    SelfieVideoRecordingPage,
    SelfieControlFailurePage,
    SelfieControlFailurePageX5,
    IdentityCheckPage,
    IdentityCheckNVIFailurePage,
    IdentityCheckNVIFailurePageX5,
    AccountActivationSuccessPage,
    InvoicePage,
    SelectInvoicePhotoPage,
    TakeInvoicePhotoPage,
    AddInvoicePDFPage,
    AccountActivationPendingPage;

    /**
     * Only the ordinal is written, so the sender and receiver must share the same constant order,
     * and inserting a page before others shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitalAuthenticationEdrPage> {
        override fun createFromParcel(parcel: Parcel): DigitalAuthenticationEdrPage {
            // Decodes by position in values(): for example, 0 gives AccountSuspendedPage and 28
            // gives AccountActivationPendingPage, while any int outside 0 to 28 throws.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<DigitalAuthenticationEdrPage?> {
            return arrayOfNulls(size)
        }
    }
}

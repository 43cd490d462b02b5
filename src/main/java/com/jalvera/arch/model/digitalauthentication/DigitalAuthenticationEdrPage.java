/*
 * Names the pages of the digital authentication flow and carries one through a Parcel as its
 * ordinal, which the nested creator maps back through values().
 */
package com.jalvera.arch.model.digitalauthentication;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ArgChecks;
import unnamed.DefaultArgsMarker;

public enum DigitalAuthenticationEdrPage implements Parcelable {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.f(parcel, "parcel");
        // The written int is the page's position in the declaration list, so inserting a page
        // mid-list shifts every later one. For example, a new entry placed before SelfiePage would
        // take ordinal 15, so a stored SelfiePage (15) would read back as the new entry.
        parcel.writeInt(ordinal());
    }

    public static final CREATOR CREATOR = new CREATOR(null);

    public static final class CREATOR implements Creator<DigitalAuthenticationEdrPage> {
        public DigitalAuthenticationEdrPage createFromParcel(Parcel parcel) {
            ArgChecks.f(parcel, "parcel");
            // Any int outside 0 to 28 makes the array access throw ArrayIndexOutOfBoundsException,
            // and values() builds a fresh array on each call.
            return DigitalAuthenticationEdrPage.values()[parcel.readInt()];
        }

        public DigitalAuthenticationEdrPage[] newArray(int size) {
            return new DigitalAuthenticationEdrPage[size];
        }

        private CREATOR() {
        }

        public CREATOR(DefaultArgsMarker marker) {
            this();
        }
    }
}

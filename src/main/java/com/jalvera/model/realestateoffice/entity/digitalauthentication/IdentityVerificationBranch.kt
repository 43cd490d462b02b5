/*
 * Describes the three identity documents a user can verify with, and for each one picks the
 * preparation page and top image that go with the current verification step. Callers pass an
 * IdentityVerificationState, and only OCR, HOLOGRAM and SELFIE get a specific answer; other states
 * fall back to null or a default image. Each document also has a fixed icon. The enum passes
 * through a Parcel as its ordinal, so the order of the constants must stay the same between
 * writing and reading.
 */
package com.jalvera.model.realestateoffice.entity.digitalauthentication

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.jalvera.R

enum class IdentityVerificationBranch : Parcelable {
    IDENTITY_CARD {
        // Only OCR, HOLOGRAM and SELFIE lead to a page, and any other state or null gives null.
        // All three documents currently map these states to the same pages.
        override fun getEdrPage(state: IdentityVerificationState?): DigitalAuthenticationEdrPage? {
            return when (state) {
                IdentityVerificationState.OCR -> DigitalAuthenticationEdrPage.DocumentPhotoPreperationPage
                IdentityVerificationState.HOLOGRAM -> DigitalAuthenticationEdrPage.HologramVideoPreparationPage
                IdentityVerificationState.SELFIE -> DigitalAuthenticationEdrPage.SelfieVideoPreparationPage
                else -> null
            }
        }

        // Any state outside the three handled ones, null included, falls back to the card's own
        // top image, so the function always returns a drawable.
        override fun getTopResId(state: IdentityVerificationState?): Int {
            return when (state) {
                IdentityVerificationState.OCR -> R.drawable.identity_card_top
                IdentityVerificationState.HOLOGRAM -> R.drawable.identity_card_hologram_top
                IdentityVerificationState.SELFIE -> R.drawable.selfie_top
                else -> R.drawable.identity_card_top
            }
        }

        override val iconResId: Int
            get() = R.drawable.identity_card_icon
    },
    DRIVING_LICENCE_CARD {
        override fun getEdrPage(state: IdentityVerificationState?): DigitalAuthenticationEdrPage? {
            return when (state) {
                IdentityVerificationState.OCR -> DigitalAuthenticationEdrPage.DocumentPhotoPreperationPage
                IdentityVerificationState.HOLOGRAM -> DigitalAuthenticationEdrPage.HologramVideoPreparationPage
                IdentityVerificationState.SELFIE -> DigitalAuthenticationEdrPage.SelfieVideoPreparationPage
                else -> null
            }
        }

        override fun getTopResId(state: IdentityVerificationState?): Int {
            return when (state) {
                IdentityVerificationState.OCR -> R.drawable.driving_licence_card_top
                IdentityVerificationState.HOLOGRAM -> R.drawable.driving_licence_card_hologram_top
                IdentityVerificationState.SELFIE -> R.drawable.selfie_top
                else -> R.drawable.driving_licence_card_top
            }
        }

        override val iconResId: Int
            get() = R.drawable.driving_licence_card_icon
    },
    OLD_IDENTITY_CARD {
        override fun getEdrPage(state: IdentityVerificationState?): DigitalAuthenticationEdrPage? {
            return when (state) {
                IdentityVerificationState.OCR -> DigitalAuthenticationEdrPage.DocumentPhotoPreperationPage
                IdentityVerificationState.HOLOGRAM -> DigitalAuthenticationEdrPage.HologramVideoPreparationPage
                IdentityVerificationState.SELFIE -> DigitalAuthenticationEdrPage.SelfieVideoPreparationPage
                else -> null
            }
        }

        // Ignores the state, so this document shows the same image even at SELFIE, where the other
        // two switch to selfie_top.
        override fun getTopResId(state: IdentityVerificationState?): Int {
            return R.drawable.old_identity_card_top
        }

        override val iconResId: Int
            get() = R.drawable.old_identity_card_icon
    };

    abstract fun getEdrPage(state: IdentityVerificationState?): DigitalAuthenticationEdrPage?
    @DrawableRes
    abstract fun getTopResId(state: IdentityVerificationState?): Int
    @get:DrawableRes
    abstract val iconResId: Int
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the ordinal is written, so inserting or reordering constants changes what an
        // already written value decodes to.
        parcel.writeInt(ordinal)
    }

    /**
     * The companion is named CREATOR so that Android's Parcelable lookup finds it as the static
     * CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<IdentityVerificationBranch> {
        override fun createFromParcel(parcel: Parcel): IdentityVerificationBranch {
            // Maps the stored ordinal back through values(). An int outside 0..2 throws
            // ArrayIndexOutOfBoundsException.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<IdentityVerificationBranch?> {
            return arrayOfNulls(size)
        }
    }
}

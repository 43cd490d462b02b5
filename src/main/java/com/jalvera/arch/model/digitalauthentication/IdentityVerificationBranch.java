/*
 * Describes the branches of identity verification, each constant supplying its own icon, a header
 * drawable for the current IdentityVerificationState, and the EDR page for that state. Each
 * constant overrides the three abstract lookups in its own body, so callers ask the branch instead
 * of switching on it. Like the sibling enums, a branch crosses a Parcel as its ordinal and is
 * rebuilt by the nested creator.
 */
package com.jalvera.arch.model.digitalauthentication;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import com.jalvera.R;

import unnamed.ArgChecks;
import unnamed.DefaultArgsMarker;

public enum IdentityVerificationBranch implements Parcelable {
    IDENTITY_CARD {
        @Override
        public int getIconResId() {
            return R.drawable.ic_identity_card;
        }

        @Override
        public int getTopResId(IdentityVerificationState state) {
            // Switching on a null enum throws NullPointerException, so a missing state is handled
            // first and gets the plain card image.
            if (state == null) {
                return R.drawable.identity_card_1;
            }

            // Only HOLOGRAM and SELFIE change the header; every other state, such as OCR or NVI,
            // falls to the default card image.
            switch (state) {
                case HOLOGRAM:
                    return R.drawable.ic_identity_card_hologram;
                case SELFIE:
                    return R.drawable.ic_selfie_top;
                default:
                    return R.drawable.identity_card_1;
            }
        }

        @Override
        public DigitalAuthenticationEdrPage getEdrPage(IdentityVerificationState state) {
            // A null state returns null, as does any state other than OCR, HOLOGRAM or SELFIE
            // (NVI, for example), so callers must handle a missing page.
            if (state == null) {
                return null;
            }

            switch (state) {
                case OCR:
                    return DigitalAuthenticationEdrPage.DocumentPhotoPreperationPage;
                case HOLOGRAM:
                    return DigitalAuthenticationEdrPage.HologramVideoPreparationPage;
                case SELFIE:
                    return DigitalAuthenticationEdrPage.SelfieVideoPreparationPage;
                default:
                    return null;
            }
        }
    },
    DRIVING_LICENCE_CARD {
        @Override
        public int getIconResId() {
            return R.drawable.ic_driving_licence_card;
        }

        // This is the same mapping as the identity card but with licence drawables, and SELFIE
        // shares ic_selfie_top with it.
        @Override
        public int getTopResId(IdentityVerificationState state) {
            if (state == null) {
                return R.drawable.driving_licence_card_1;
            }

            switch (state) {
                case HOLOGRAM:
                    return R.drawable.ic_driving_licence_card_hologram;
                case SELFIE:
                    return R.drawable.ic_selfie_top;
                default:
                    return R.drawable.driving_licence_card_1;
            }
        }

        @Override
        public DigitalAuthenticationEdrPage getEdrPage(IdentityVerificationState state) {
            if (state == null) {
                return null;
            }

            // The three getEdrPage bodies are identical, so changing the page for a state means
            // changing it in each constant.
            switch (state) {
                case OCR:
                    return DigitalAuthenticationEdrPage.DocumentPhotoPreperationPage;
                case HOLOGRAM:
                    return DigitalAuthenticationEdrPage.HologramVideoPreparationPage;
                case SELFIE:
                    return DigitalAuthenticationEdrPage.SelfieVideoPreparationPage;
                default:
                    return null;
            }
        }
    },
    OLD_IDENTITY_CARD {
        @Override
        public int getIconResId() {
            return R.drawable.ic_old_identity_card;
        }

        @Override
        public int getTopResId(IdentityVerificationState state) {
            return R.drawable.old_identity_card_1;
        }

        @Override
        public DigitalAuthenticationEdrPage getEdrPage(IdentityVerificationState state) {
            if (state == null) {
                return null;
            }

            switch (state) {
                case OCR:
                    return DigitalAuthenticationEdrPage.DocumentPhotoPreperationPage;
                case HOLOGRAM:
                    return DigitalAuthenticationEdrPage.HologramVideoPreparationPage;
                case SELFIE:
                    return DigitalAuthenticationEdrPage.SelfieVideoPreparationPage;
                default:
                    return null;
            }
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.f(parcel, "parcel");
        parcel.writeInt(ordinal());
    }

    /**
     * Because each constant overrides these in its own body, each one is a separate anonymous
     * subclass. Parceling still works because only the ordinal is written.
     */
    @DrawableRes
    public abstract int getIconResId();

    @DrawableRes
    public abstract int getTopResId(IdentityVerificationState state);

    public abstract DigitalAuthenticationEdrPage getEdrPage(IdentityVerificationState state);

    public static final CREATOR CREATOR = new CREATOR(null);

    public static final class CREATOR implements Creator<IdentityVerificationBranch> {
        public IdentityVerificationBranch createFromParcel(Parcel parcel) {
            ArgChecks.f(parcel, "parcel");
            // Ordinals 0 to 2 map to the three branches; any other int throws
            // ArrayIndexOutOfBoundsException.
            return IdentityVerificationBranch.values()[parcel.readInt()];
        }

        public IdentityVerificationBranch[] newArray(int size) {
            return new IdentityVerificationBranch[size];
        }

        private CREATOR() {
        }

        public CREATOR(DefaultArgsMarker marker) {
            this();
        }
    }
}

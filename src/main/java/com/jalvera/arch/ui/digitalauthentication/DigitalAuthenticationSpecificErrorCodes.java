/*
 * Lists numeric error codes for individual digital authentication steps, each constant keeping its
 * code as a long. A constant crosses a Parcel as its name and comes back through valueOf in the
 * nested creator. The companion's createErrorFragment compares an incoming code against eleven of
 * the eighteen constants in a fixed nested chain. On a match it builds either a
 * DigitalAuthenticationErrorFragment or a DigitalAuthenticationFirstErrorFragment carrying the
 * matched constant; any other code, or none, gives null.
 */
package com.jalvera.arch.ui.digitalauthentication;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse;
import com.jalvera.arch.ui.digitalauthentication.error.DigitalAuthenticationErrorFragment;
import com.jalvera.arch.ui.digitalauthentication.firsterror.DigitalAuthenticationFirstErrorFragment;

import unnamed.ArgChecks;
import unnamed.DefaultArgsMarker;

/**
 * Contains error codes related to specific flow steps in Digital Authentication.
 */

public enum DigitalAuthenticationSpecificErrorCodes implements Parcelable {
    /**
     * createErrorFragment matches by these values, so they must stay distinct; declaration order
     * does not follow code order, with 742018 placed before 742014, so ordinal and code must not
     * be confused.
     */
    NAME_DECLARATION_THROTTLE_LIMIT(742001L),
    OCR_THROTTLE_LIMIT(742002L),
    HOLOGRAM_THROTTLE_LIMIT(742003L),
    SELFIE_THROTTLE_LIMIT(742004L),
    NVI_THROTTLE_LIMIT(742005L),
    TRANSACTION_ALREADY_EXIST(742006L),
    TRANSACTION_NOT_FOUND(742007L),
    STATE_IS_NOT_ALLOWED(742008L),
    NAME_DECLARATION_STATE_NOT_VERIFIED(742009L),
    OCR_STATE_NOT_VERIFIED(742010L),
    HOLOGRAM_STATE_NOT_VERIFIED(742011L),
    SELFIE_STATE_NOT_VERIFIED(742012L),
    NVI_STATE_NOT_VERIFIED(742013L),
    NVI_NAME_NOT_MATCH(742018L),
    NO_ITEMS_LEFT_FOR_MODERATION(742014L),
    NO_ITEM_TO_DECIDE(742015L),
    BILL_STATE_NOT_VERIFIED(742016L),
    BILL_THROTTLE_LIMIT(742017L);

    /**
     * Not written to a Parcel; the code comes back with the constant that valueOf restores from
     * the name.
     */
    private final long errorCode;

    @NonNull
    public static final DigitalAuthenticationSpecificErrorCodesCompanion Companion = new DigitalAuthenticationSpecificErrorCodesCompanion((DefaultArgsMarker) null);

    @NonNull
    public static final Parcelable.Creator<DigitalAuthenticationSpecificErrorCodes> CREATOR = new DigitalAuthenticationSpecificErrorCodesCreator();

    /**
     * Read by createErrorFragment to compare each candidate constant with the incoming code.
     */
    public final long getErrorCode() {
        return this.errorCode;
    }

    DigitalAuthenticationSpecificErrorCodes(long code) {
        this.errorCode = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the name is written, so reordering constants or changing a code keeps parceled values
     * readable, while renaming a constant does not.
     */
    public void writeToParcel(@NonNull Parcel dest, int flag) {
        ArgChecks.checkNotNullParameter(dest, "parcel");
        dest.writeString(this.name());
    }


    public static final class DigitalAuthenticationSpecificErrorCodesCreator implements Creator<DigitalAuthenticationSpecificErrorCodes> {

        public final DigitalAuthenticationSpecificErrorCodes createFromParcel(@NonNull Parcel parcel) {
            ArgChecks.checkNotNullParameter(parcel, "in");
            // valueOf throws IllegalArgumentException for a name that matches no constant, so the
            // string read here must be one that writeToParcel wrote.
            DigitalAuthenticationSpecificErrorCodes specificErrorCode = DigitalAuthenticationSpecificErrorCodes.valueOf(parcel.readString());
            return specificErrorCode;
        }

        public final DigitalAuthenticationSpecificErrorCodes[] newArray(int size) {
            return new DigitalAuthenticationSpecificErrorCodes[size];
        }
    }


    public static final class DigitalAuthenticationSpecificErrorCodesCompanion {


        public DigitalAuthenticationSpecificErrorCodesCompanion() {
        }

        public DigitalAuthenticationSpecificErrorCodesCompanion(DefaultArgsMarker marker) {
            this();
        }

        /**
         * Returns the error fragment for a step-specific error code, or null if the code has none.
         */
        @Nullable
        public final Fragment createErrorFragment(@NonNull DigitalAuthenticationResponse response, @Nullable Long errorCode, @Nullable String eventCode) {
            long errorCodeLong;
            // Each level first assigns the next candidate and its code, then tests for a mismatch;
            // on a match the nested block is skipped and the return just after it uses the
            // constant assigned at that level. Throttle limits for name declaration, OCR,
            // hologram, selfie, NVI and bill, plus BILL_STATE_NOT_VERIFIED, give an error
            // fragment. The OCR, hologram, selfie and NVI state-not-verified codes give a
            // first-error fragment.
            DigitalAuthenticationSpecificErrorCodes specificErrorCode =  NAME_DECLARATION_THROTTLE_LIMIT;
            long specificErrorCodeValue = specificErrorCode.getErrorCode();
            // A null errorCode fails every equality test and so walks the whole chain to the null
            // return at the bottom, which is why errorCode.longValue() in the returns below is
            // never reached with null.
            if (errorCode == null || errorCode.longValue() != specificErrorCodeValue ) {


                specificErrorCode = OCR_THROTTLE_LIMIT;
                specificErrorCodeValue = specificErrorCode.getErrorCode();
                if (errorCode == null || errorCode.longValue() != specificErrorCodeValue) {


                    specificErrorCode = HOLOGRAM_THROTTLE_LIMIT;
                    specificErrorCodeValue = specificErrorCode.getErrorCode();
                    if (errorCode == null || errorCode.longValue() != specificErrorCodeValue) {


                        specificErrorCode = SELFIE_THROTTLE_LIMIT;
                        specificErrorCodeValue = specificErrorCode.getErrorCode();
                        if (errorCode == null || errorCode.longValue() != specificErrorCodeValue ) {

                            specificErrorCode = NVI_THROTTLE_LIMIT;
                            specificErrorCodeValue = specificErrorCode.getErrorCode();
                            if (errorCode == null || errorCode.longValue() != specificErrorCodeValue) {

                                specificErrorCode = NVI_STATE_NOT_VERIFIED;
                                specificErrorCodeValue = specificErrorCode.getErrorCode();
                                if (errorCode == null || errorCode.longValue() != specificErrorCodeValue) {

                                    specificErrorCode = BILL_STATE_NOT_VERIFIED;
                                    specificErrorCodeValue = specificErrorCode.getErrorCode();
                                    if (errorCode == null || errorCode.longValue() != specificErrorCodeValue) {


                                        specificErrorCode = BILL_THROTTLE_LIMIT;
                                        specificErrorCodeValue = specificErrorCode.getErrorCode();
                                        if (errorCode == null || errorCode.longValue() != specificErrorCodeValue) {

                                            specificErrorCode = OCR_STATE_NOT_VERIFIED;
                                            specificErrorCodeValue = specificErrorCode.getErrorCode();
                                            if (errorCode == null || errorCode.longValue() != specificErrorCodeValue) {

                                                specificErrorCode = HOLOGRAM_STATE_NOT_VERIFIED;
                                                specificErrorCodeValue = specificErrorCode.getErrorCode();
                                                if (errorCode == null || errorCode.longValue() != specificErrorCodeValue ) {

                                                    specificErrorCode = SELFIE_STATE_NOT_VERIFIED;
                                                    specificErrorCodeValue = specificErrorCode.getErrorCode();
                                                    // This is the last candidate; a code that is never
                                                    // tested, such as 742006 for
                                                    // TRANSACTION_ALREADY_EXIST or 742009 for
                                                    // NAME_DECLARATION_STATE_NOT_VERIFIED, passes every
                                                    // level and returns null here.
                                                    if (errorCode != null) {
                                                        errorCodeLong = errorCode;
                                                        if (errorCodeLong == specificErrorCodeValue) {
                                                           // The code becomes its decimal string for the
                                                           // fragment, so 742012 is passed as "742012", with
                                                           // eventCode passed on unchanged.
                                                           return DigitalAuthenticationFirstErrorFragment.Companion.newInstance(response, specificErrorCode, String.valueOf(errorCodeLong), eventCode);
                                                        }
                                                    }
                                                    return null;
                                                }
                                                return DigitalAuthenticationFirstErrorFragment.Companion.newInstance(response, specificErrorCode,  String.valueOf(errorCode.longValue()), eventCode);

                                            }
                                            return DigitalAuthenticationFirstErrorFragment.Companion.newInstance(response, specificErrorCode,  String.valueOf(errorCode.longValue()), eventCode);
                                        }
                                           return DigitalAuthenticationErrorFragment.Companion.newInstance(response, specificErrorCode, String.valueOf(errorCode.longValue()), eventCode);
                                    }
                                        return DigitalAuthenticationErrorFragment.Companion.newInstance(response, specificErrorCode,  String.valueOf(errorCode.longValue()), eventCode);
                                }
                               // NVI_STATE_NOT_VERIFIED is checked between the throttle and bill
                               // codes, yet it returns a first-error fragment like the later
                               // state-not-verified codes.
                               return DigitalAuthenticationFirstErrorFragment.Companion.newInstance(response, specificErrorCode,  String.valueOf(errorCode.longValue()), eventCode);
                            }
                            return DigitalAuthenticationErrorFragment.Companion.newInstance(response, specificErrorCode,  String.valueOf(errorCode.longValue()), eventCode);
                        }
                        return DigitalAuthenticationErrorFragment.Companion.newInstance(response,  specificErrorCode, String.valueOf(errorCode.longValue()), eventCode);
                    }
                    return DigitalAuthenticationErrorFragment.Companion.newInstance(response, specificErrorCode, String.valueOf(errorCode.longValue()), eventCode);

                }
                return DigitalAuthenticationErrorFragment.Companion.newInstance(response, specificErrorCode, String.valueOf(errorCode.longValue()), eventCode);

            }
             // Reached when errorCode equals 742001, NAME_DECLARATION_THROTTLE_LIMIT, the constant
             // assigned before the first test.
             return DigitalAuthenticationErrorFragment.Companion.newInstance(response, specificErrorCode,  String.valueOf(errorCode.longValue()), eventCode);
        }

    }
}

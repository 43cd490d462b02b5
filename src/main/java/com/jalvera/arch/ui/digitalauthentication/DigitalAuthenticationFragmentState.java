/*
 * Chooses which screens to show for each step of the digital identity check. Every constant
 * overrides two abstract factories: newInstance builds the step's main fragment, and
 * getSecondFragment builds a follow-up one or a plain empty Fragment for steps without one. The
 * companion reads the verification state from a DigitalAuthenticationResponse, finds the constant
 * with the same name and calls the matching factory. The constant names here must therefore track
 * the names of IdentityVerificationState. Each factory hands the same response on to the fragment
 * it creates.
 */
package com.jalvera.arch.ui.digitalauthentication;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse;
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationState;
import com.jalvera.arch.ui.digitalauthentication.addbillresidence.AddBillOrResidenceFragment;
import com.jalvera.arch.ui.digitalauthentication.carddetection.CardDetectionFragment;
import com.jalvera.arch.ui.digitalauthentication.datapermission.DataPermissionFragment;
import com.jalvera.arch.ui.digitalauthentication.hologram.HologramFragment;
import com.jalvera.arch.ui.digitalauthentication.identityverification.IdentityVerificationFragment;
import com.jalvera.arch.ui.digitalauthentication.namecheck.NameCheckFragment;
import com.jalvera.arch.ui.digitalauthentication.selectidentificationcard.SelectIdentificationCardFragment;
import com.jalvera.arch.ui.digitalauthentication.selfie.SelfieFragment;
import com.jalvera.arch.ui.digitalauthentication.stepintroduction.StepIntroductionFragment;
import com.jalvera.arch.ui.digitalauthentication.success.DigitalAuthenticationSuccessFragment;
import com.jalvera.arch.ui.digitalauthentication.waitingapprovel.WaitingApprovalFragment;

import unnamed.ArgChecks;
import unnamed.DefaultArgsMarker;

/**
 * Maps each {@link IdentityVerificationState} to the fragments shown for that step.
 *
 * @see IdentityVerificationState
 */
public enum DigitalAuthenticationFragmentState {

    /**
     * First identification state, shows identification card selection.
     */
    INITIALIZE {
        // Overrides narrow the return type to the concrete fragment class, which Java allows
        // because each is a Fragment subtype; callers going through the abstract method still see
        // only Fragment.
        @NonNull
        @Override
        public SelectIdentificationCardFragment newInstance(@NonNull DigitalAuthenticationResponse response) {
            return SelectIdentificationCardFragment.Companion.newInstance(response);
        }

        /**
         * This step has no second fragment; a plain {@link Fragment} is returned.
         */
        @NonNull
        @Override
        public Fragment getSecondFragment(@NonNull DigitalAuthenticationResponse response) {
            // A new empty Fragment is created on every call rather than one shared instance.
            return new Fragment();
        }
    },


    /**
     * Name declaration state, shows the name check.
     */
    NAME_DECLARATION {
        @NonNull
        @Override
        public NameCheckFragment newInstance(@NonNull DigitalAuthenticationResponse response) {
            return NameCheckFragment.Companion.newInstance(response);
        }

        /**
         * This step has no second fragment; a plain {@link Fragment} is returned.
         */
        @NonNull
        @Override
        public Fragment getSecondFragment(@NonNull DigitalAuthenticationResponse response) {
            return new Fragment();
        }
    },

    /**
     * Identification card scan state, shows the step introduction followed by card detection.
     */
    OCR {
        // OCR, HOLOGRAM and SELFIE all make this same call with the same response, so anything
        // that sets their introductions apart has to come from the response rather than from the
        // constant.
        @NonNull
        @Override
        public StepIntroductionFragment newInstance(@NonNull DigitalAuthenticationResponse response) {
            return StepIntroductionFragment.Companion.newInstance(response);
        }

        // Card detection follows the introduction built by newInstance; unlike the single-fragment
        // constants, this override carries no @NonNull.
        @Override
        public CardDetectionFragment getSecondFragment(@NonNull DigitalAuthenticationResponse response) {
            return CardDetectionFragment.Companion.newInstance(response);
        }
    },

    /**
     * Data privacy state, shows the data permission fragment.
     */
    KVKK {
        @NonNull
        @Override
        public DataPermissionFragment newInstance(@NonNull DigitalAuthenticationResponse response) {
            return DataPermissionFragment.Companion.newInstance(response);
        }

        /**
         * This step has no second fragment; a plain {@link Fragment} is returned.
         */
        @NonNull
        @Override
        public Fragment getSecondFragment(@NonNull DigitalAuthenticationResponse response) {
            return new Fragment();
        }
    },

    /**
     * Hologram state, shows the step introduction followed by the hologram check.
     */
    HOLOGRAM {
        @NonNull
        @Override
        public StepIntroductionFragment newInstance(@NonNull DigitalAuthenticationResponse response) {
            return StepIntroductionFragment.Companion.newInstance(response);
        }

        @Override
        public HologramFragment getSecondFragment(@NonNull DigitalAuthenticationResponse response) {
            return HologramFragment.Companion.newInstance(response);
        }
    },

    /**
     * Selfie state, shows the step introduction followed by the selfie step.
     */
    SELFIE {
        @NonNull
        @Override
        public StepIntroductionFragment newInstance(@NonNull DigitalAuthenticationResponse response) {
            return StepIntroductionFragment.Companion.newInstance(response);
        }

        // With OCR and HOLOGRAM, SELFIE is one of the three constants whose follow-up is something
        // other than an empty Fragment; the override keeps the plain Fragment return type.
        @Override
        public Fragment getSecondFragment(@NonNull DigitalAuthenticationResponse response) {
            return SelfieFragment.Companion.newInstance(response);
        }
    },

    /**
     * Identity verification state.
     */
    NVI {
        @NonNull
        @Override
        public IdentityVerificationFragment newInstance(@NonNull DigitalAuthenticationResponse response) {
            return IdentityVerificationFragment.Companion.newInstance(response);
        }

        /**
         * This step has no second fragment; a plain {@link Fragment} is returned.
         */
        @NonNull
        @Override
        public Fragment getSecondFragment(@NonNull DigitalAuthenticationResponse response) {
            return new Fragment();
        }
    },

    /**
     * The main fragment is AddBillOrResidenceFragment; like most steps, this one has no follow-up
     * fragment.
     */
    BILL {
        @NonNull
        @Override
        public AddBillOrResidenceFragment newInstance(@NonNull DigitalAuthenticationResponse response) {
            return AddBillOrResidenceFragment.Companion.newInstance(response);
        }

        /**
         * This step has no second fragment; a plain {@link Fragment} is returned.
         */
        @NonNull
        @Override
        public Fragment getSecondFragment(@NonNull DigitalAuthenticationResponse response) {
            return new Fragment();
        }
    },

    /**
     * Document review state, shows waiting for approval.
     */
    DOCUMENT_REVIEW {
        @NonNull
        @Override
        public WaitingApprovalFragment newInstance(@NonNull DigitalAuthenticationResponse response) {
            return WaitingApprovalFragment.Companion.newInstance(response);
        }

        /**
         * This step has no second fragment; a plain {@link Fragment} is returned.
         */
        @NonNull
        @Override
        public Fragment getSecondFragment(@NonNull DigitalAuthenticationResponse response) {
            return new Fragment();
        }
    },

    /**
     * Last identification state, shows success.
     */
    FINALIZE {
        @NonNull
        @Override
        public DigitalAuthenticationSuccessFragment newInstance(@NonNull DigitalAuthenticationResponse response) {
            return DigitalAuthenticationSuccessFragment.Companion.newInstance(response);
        }

        /**
         * This step has no second fragment; a plain {@link Fragment} is returned.
         */
        @NonNull

        @Override
        public Fragment getSecondFragment(@NonNull DigitalAuthenticationResponse response) {
            return new Fragment();
        }

    };


    /**
     * Declared after the constants, as Java requires for other members of an enum body; the
     * companion is created through its marker constructor with null.
     */
    @NonNull
    public static final DigitalAuthenticationFragmentStateCompanion Companion = new DigitalAuthenticationFragmentStateCompanion(null);


     /**
      * Builds the first fragment of a step from the response; createFragment reaches it, and every
      * constant overrides it.
      */
     @NonNull
    public abstract Fragment newInstance(@NonNull DigitalAuthenticationResponse response);

    @Nullable
    public abstract Fragment getSecondFragment(@NonNull DigitalAuthenticationResponse response);

    public static final class DigitalAuthenticationFragmentStateCompanion {

        public DigitalAuthenticationFragmentStateCompanion() {
        }

        public DigitalAuthenticationFragmentStateCompanion(DefaultArgsMarker marker) {
            this();
        }


        /**
         * Resolves the step by name and builds its first fragment: a response in state OCR gives
         * the name "OCR", valueOf returns OCR, and the result is a StepIntroductionFragment; a
         * response with no verification state returns null.
         */
        @Nullable
        public final Fragment createFragment(@NonNull DigitalAuthenticationResponse response) {
            ArgChecks.checkNotNullParameter(response, "response");


            DigitalAuthenticationFragmentState identificationState = null;
            // getVerificationState may give null; the name is taken only when a state is present,
            // and otherwise null carries through to the final return.
            IdentityVerificationState verificationState = response.getVerificationState();

            String identityVerificationStateName = null;
            if (verificationState != null) {
                identityVerificationStateName = verificationState.name();
            }

            if (identityVerificationStateName != null) {
                // Enum.valueOf throws IllegalArgumentException when no constant has that name, so
                // a verification state that has no constant of the same name here fails at this
                // call instead of returning null.
                identificationState = DigitalAuthenticationFragmentState.valueOf(identityVerificationStateName);
            }

            if (identificationState != null) {
                return identificationState.newInstance(response);
            }

            return null;
        }

        /**
         * Uses the same name lookup as createFragment, then calls the follow-up factory: HOLOGRAM
         * yields a HologramFragment and NVI an empty Fragment. A missing verification state
         * returns null, and an unknown name throws from valueOf. Any change to the lookup must be
         * made in both methods.
         */
        @Nullable
        public final Fragment createSecondFragment(@NonNull DigitalAuthenticationResponse response) {
            ArgChecks.checkNotNullParameter(response, "response");


            DigitalAuthenticationFragmentState identificationState = null;
            IdentityVerificationState verificationState = response.getVerificationState();

            String identityVerificationStateName = null;
            if (verificationState != null) {
                identityVerificationStateName = verificationState.name();
            }

            if (identityVerificationStateName != null) {
                identificationState = DigitalAuthenticationFragmentState.valueOf(identityVerificationStateName);
            }

            if (identificationState != null) {
                return identificationState.getSecondFragment(response);
            }

            return null;
        }
    }
}

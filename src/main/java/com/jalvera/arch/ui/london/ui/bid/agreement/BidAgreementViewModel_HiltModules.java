/*
 * Declares two Dagger modules tied to BidAgreementViewModel. One is an empty module installed in
 * the view-model component; the other, in the activity-retained component, supplies the view
 * model's key.
 */
package com.jalvera.arch.ui.london.ui.bid.agreement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = BidAgreementViewModel.class
)
public final class BidAgreementViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * The key is the view model's fully qualified class name as a constant string.
         */
        public static String provide() {
            return "com.jalvera.arch.ui.london.ui.bid.agreement.BidAgreementViewModel";
        }
    }
}

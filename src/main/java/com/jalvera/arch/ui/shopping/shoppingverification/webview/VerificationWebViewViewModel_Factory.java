/*
 * Builds VerificationWebViewViewModel, which takes no constructor arguments. get delegates to
 * newInstance and returns a new object on each call.
 */
package com.jalvera.arch.ui.shopping.shoppingverification.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificationWebViewViewModel_Factory implements Factory<VerificationWebViewViewModel> {
    @Override
    public VerificationWebViewViewModel get() {
        return newInstance();
    }

    public static VerificationWebViewViewModel newInstance() {
        return new VerificationWebViewViewModel();
    }

    /**
     * The factory is stateless, so one shared instance serves every caller. It is created when the
     * holder class is first used.
     */
    public static final class InstanceHolder {
        public static final VerificationWebViewViewModel_Factory INSTANCE = new VerificationWebViewViewModel_Factory();
    }
}

package com.jalvera.arch.ui.shopping.shoppingverification.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injection entry point that injectIfNeeded casts the fragment component to.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface VerificationWebViewFragment_GeneratedInjector {
    void injectFragment(VerificationWebViewFragment verificationWebViewFragment);
}

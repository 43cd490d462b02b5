/*
 * Entry point installed in FragmentComponent; Hilt_SellerFeedbackFragment casts its component to
 * this interface and calls inject to fill the fragment's injected fields.
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellerFeedbackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SellerFeedbackFragment_GeneratedInjector {
  void inject(SellerFeedbackFragment sellerFeedbackFragment);
}

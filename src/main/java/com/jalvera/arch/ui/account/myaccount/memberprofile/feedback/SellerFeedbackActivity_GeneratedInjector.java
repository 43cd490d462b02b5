/*
 * Entry point installed in ActivityComponent; Hilt_SellerFeedbackActivity casts its component to
 * this interface and calls inject to fill the activity's injected fields.
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellerFeedbackActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SellerFeedbackActivity_GeneratedInjector {
  void inject(SellerFeedbackActivity sellerFeedbackActivity);
}

/*
 * Hilt entry point in the activity component. Hilt_SecureMoneyPromotionActivity casts its
 * component to this interface to inject SecureMoneyPromotionActivity once.
 */
package com.jalvera.ui.classifiedmng.messages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SecureMoneyPromotionActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SecureMoneyPromotionActivity_GeneratedInjector {
    void injectSecureMoneyPromotionActivity(SecureMoneyPromotionActivity secureMoneyPromotionActivity);
}

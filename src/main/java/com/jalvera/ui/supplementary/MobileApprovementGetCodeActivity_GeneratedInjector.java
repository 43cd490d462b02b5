/*
 * Hilt entry point installed in the activity component; its single method lets Hilt inject
 * dependencies into MobileApprovementGetCodeActivity, which OriginatingElement names as its
 * source.
 */
package com.jalvera.ui.supplementary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MobileApprovementGetCodeActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MobileApprovementGetCodeActivity_GeneratedInjector {
    void injectMobileApprovementGetCodeActivity(MobileApprovementGetCodeActivity mobileApprovementGetCodeActivity);
}

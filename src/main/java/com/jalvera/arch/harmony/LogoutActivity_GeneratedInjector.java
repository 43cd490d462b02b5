/*
 * Hilt entry point installed in the activity component. Hilt_LogoutActivity.inject() casts the
 * generated component to this interface and calls injectLogoutActivity to fill the activity's
 * fields.
 */
package com.jalvera.arch.harmony;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LogoutActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface LogoutActivity_GeneratedInjector {
    void injectLogoutActivity(LogoutActivity logoutActivity);
}

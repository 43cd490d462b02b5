/*
 * Hilt entry point in the activity component. Hilt_SecureMoneyCentralOfficeAddressActivity casts
 * its component to this type and calls the method once to inject that activity.
 */
package com.jalvera.ui.classifiedmng.messages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SecureMoneyCentralOfficeAddressActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SecureMoneyCentralOfficeAddressActivity_GeneratedInjector {
    void injectSecureMoneyCentralOfficeAddressActivity(SecureMoneyCentralOfficeAddressActivity secureMoneyCentralOfficeAddressActivity);
}

/*
 * Entry point installed in Hilt's fragment component, through which the fragment's base class
 * injects an SmsDeliveryFragment's members after casting the component to this type.
 */
package com.jalvera.arch.ui.account.forgetpassword.smsdelivery;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
        topLevelClass = SmsDeliveryFragment.class
)
@GeneratedEntryPoint
public interface SmsDeliveryFragment_GeneratedInjector {
    public abstract void injectSmsDeliveryFragment(SmsDeliveryFragment reference);
}

/*
 * Declares the entry point, installed in FragmentComponent, through which the component injects an
 * EmailDeliveryFragment's members; Hilt_EmailDeliveryFragment.injectFragment casts its component
 * to this type and calls it.
 */
package com.jalvera.arch.ui.account.forgetpassword.emaildelivery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EmailDeliveryFragment.class
)
public interface EmailDeliveryFragment_GeneratedInjector {
  void injectEmailDeliveryFragment(EmailDeliveryFragment emailDeliveryFragment);
}

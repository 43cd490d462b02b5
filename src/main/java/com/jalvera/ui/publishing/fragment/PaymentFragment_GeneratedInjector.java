/*
 * Dagger Hilt entry point installed in the fragment component; its inject method fills
 * PaymentFragment's injected fields.
 */
package com.jalvera.ui.publishing.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PaymentFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PaymentFragment_GeneratedInjector {
  void inject(PaymentFragment paymentFragment);
}

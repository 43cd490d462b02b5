/*
 * Declares the Hilt entry point, installed in the activity component, through which the dependency
 * framework injects the fields of an AccountMngPersonalInformationActivity instance.
 */
package com.jalvera.ui.accountmng;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = AccountMngPersonalInformationActivity.class)
@GeneratedEntryPoint
public interface AccountMngPersonalInformationActivity_GeneratedInjector {
  void injectPersonalInformation(
      AccountMngPersonalInformationActivity accountMngPersonalInformationActivity);
}

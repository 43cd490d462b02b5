/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * WhatsNewActivity receives its injected fields.
 */
package com.jalvera.arch.ui.whatsnew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = WhatsNewActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface WhatsNewActivity_GeneratedInjector {
   void injectActivity(WhatsNewActivity activity);
}

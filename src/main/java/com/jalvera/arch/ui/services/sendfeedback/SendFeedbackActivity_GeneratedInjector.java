/*
 * Entry point installed in the activity component. Hilt_SendFeedbackActivity casts its component
 * to this interface and calls its one method to inject SendFeedbackActivity.
 */
package com.jalvera.arch.ui.services.sendfeedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SendFeedbackActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SendFeedbackActivity_GeneratedInjector {
  void injectSendFeedbackActivity(SendFeedbackActivity activity);
}

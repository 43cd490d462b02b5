/*
 * Hilt entry point installed in the fragment component. The generated component implements
 * injectSendFeedbackFragment, which fills the fragment's injected fields, the two that
 * SendFeedbackFragment_MembersInjector's static methods assign.
 */
package com.jalvera.arch.ui.services.sendfeedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SendFeedbackFragment.class
)
@GeneratedEntryPoint
@InstallIn({
        FragmentComponent.class
})
public interface SendFeedbackFragment_GeneratedInjector {
    void injectSendFeedbackFragment(SendFeedbackFragment fragment);
}

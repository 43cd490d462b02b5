/*
 * Hilt entry point installed in the activity component; Hilt_ClassifiedMngMessageDetailActivity
 * casts its component to this interface and calls the method once to fill the activity's fields.
 */
package com.jalvera.ui.classifiedmng.messages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ClassifiedMngMessageDetailActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ClassifiedMngMessageDetailActivity_GeneratedInjector {
    void injectClassifiedMngMessageDetailActivity(ClassifiedMngMessageDetailActivity classifiedMngMessageDetailActivity);
}

/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * ClassifiedMngMyClassifiedDetailActivity receives its injected members when inject is called.
 */
package com.jalvera.ui.classifiedmng;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = ClassifiedMngMyClassifiedDetailActivity.class)
@GeneratedEntryPoint
public interface ClassifiedMngMyClassifiedDetailActivity_GeneratedInjector {
    void inject(ClassifiedMngMyClassifiedDetailActivity classifiedMngMyClassifiedDetailActivity);
}

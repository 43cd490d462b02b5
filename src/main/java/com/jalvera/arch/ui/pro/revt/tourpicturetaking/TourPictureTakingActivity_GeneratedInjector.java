/*
 * Entry point that the activity component implements; Hilt_TourPictureTakingActivity.inject casts
 * the component to this type and calls injectActivity.
 */
package com.jalvera.arch.ui.pro.revt.tourpicturetaking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TourPictureTakingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TourPictureTakingActivity_GeneratedInjector {
    void injectActivity(TourPictureTakingActivity in);
}

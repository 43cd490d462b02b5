/*
 * Holds the two Hilt modules tied to ImageDetailViewModel: an empty binds module in the view-model
 * component, and a key module in the activity-retained component whose provide() returns true.
 */
package com.jalvera.ui.browsing.fragment;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ImageDetailViewModel.class)
public final class ImageDetailViewModel_HiltModules
{
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule
    {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule
    {
        public static boolean provide()
        {
            return true;
        }
    }
}

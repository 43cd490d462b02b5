/*
 * Hilt modules tied to CompetitorAnalysisViewModel. BindsModule is installed in ViewModelComponent
 * and declares nothing, while KeyModule is installed in ActivityRetainedComponent and offers
 * provide, which always returns true.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = CompetitorAnalysisViewModel.class)
public final class CompetitorAnalysisViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}

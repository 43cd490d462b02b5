package com.jalvera.arch.ui.pro.report.competitoranalysis;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class CompetitorAnalysisViewModel_HiltModules {

    /**
     * Has no bindings of its own.
     */
    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
        /**
         * Always true, so this view model's key is always enabled.
         */
        public static boolean provideEnabled() {
            return true;
        }
    }
}

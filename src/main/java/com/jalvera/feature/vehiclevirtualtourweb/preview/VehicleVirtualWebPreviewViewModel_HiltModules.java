/*
 * Hilt module holders for the preview ViewModel, installed in SingletonComponent. BindsModule
 * declares no bindings, and KeyModule.provide always returns true.
 */
package com.jalvera.feature.vehiclevirtualtourweb.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = VehicleVirtualWebPreviewViewModel.class)
public final class VehicleVirtualWebPreviewViewModel_HiltModules {

    @dagger.Module
    @InstallIn(dagger.hilt.components.SingletonComponent.class)
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn(dagger.hilt.components.SingletonComponent.class)
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}

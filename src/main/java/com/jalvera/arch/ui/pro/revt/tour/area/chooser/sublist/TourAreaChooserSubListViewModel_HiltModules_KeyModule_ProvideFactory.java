/*
 * Serves KeyModule's boolean through the Factory interface: get and the static provide both
 * forward to KeyModule.provide, so every call yields true.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.chooser.sublist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TourAreaChooserSubListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Holder idiom: INSTANCE is created only when InstanceHolder is first touched, and one shared
     * factory suffices because the factory keeps no state.
     */
    public static final class InstanceHolder {
        public static final TourAreaChooserSubListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TourAreaChooserSubListViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static boolean provide() {
        return TourAreaChooserSubListViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Autoboxes the primitive result to Boolean to satisfy Factory.
        return provide();
    }
}

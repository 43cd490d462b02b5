/*
 * Dagger factory for NearbyClassifiedMapViewModel, which takes no dependencies. get() and
 * newInstance() both call the no-argument constructor, so each call yields a new view model, while
 * InstanceHolder keeps one factory instance created when the holder is first loaded.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.similar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NearbyClassifiedMapViewModel_Factory implements Factory<NearbyClassifiedMapViewModel> {

    public static final class InstanceHolder {
        public static final NearbyClassifiedMapViewModel_Factory instance = new NearbyClassifiedMapViewModel_Factory();
    }

    public static NearbyClassifiedMapViewModel newInstance() {
        return new NearbyClassifiedMapViewModel();
    }

    @Override // javax.inject.Provider
    public NearbyClassifiedMapViewModel get() {
        return newInstance();
    }
}

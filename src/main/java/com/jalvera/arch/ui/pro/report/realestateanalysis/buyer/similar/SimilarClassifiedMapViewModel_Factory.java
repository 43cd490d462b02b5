/*
 * Dagger factory for SimilarClassifiedMapViewModel, which has no dependencies. Both get() and
 * newInstance() call the no-argument constructor, so every call returns a new view model;
 * InstanceHolder keeps one factory instance, created when the holder class is first loaded.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.similar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimilarClassifiedMapViewModel_Factory implements Factory<SimilarClassifiedMapViewModel> {

    public static final class InstanceHolder {
        public static final SimilarClassifiedMapViewModel_Factory instance = new SimilarClassifiedMapViewModel_Factory();
    }

    public static SimilarClassifiedMapViewModel newInstance() {
        return new SimilarClassifiedMapViewModel();
    }

    @Override // javax.inject.Provider
    public SimilarClassifiedMapViewModel get() {
        return newInstance();
    }
}

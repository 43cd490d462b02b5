/*
 * Declares the Hilt entry point installed in the fragment component; Hilt_DemographicInfoFragment
 * casts its generated component to this type to inject the fragment.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.demographic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = DemographicInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn({
        FragmentComponent.class
})
public interface DemographicInfoFragment_GeneratedInjector {
    // Called at most once per fragment, guarded by the injected flag of the base class.
    void injectDemographicInfo(DemographicInfoFragment fragment);
}

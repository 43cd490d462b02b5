/*
 * Entry point on the fragment component: Hilt_TourInfoFragment.inject casts its generated
 * component to this type and passes itself to injectFragment for member injection.
 */
package com.jalvera.arch.ui.pro.revt.tour.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = TourInfoFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface TourInfoFragment_GeneratedInjector {
   void injectFragment(TourInfoFragment fragment);
}

/*
 * Entry point on the fragment component: Hilt_TourIntroFragment.inject casts its generated
 * component to this type and passes itself to injectFragment for member injection.
 */
package com.jalvera.arch.ui.pro.revt.tour.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = TourIntroFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface TourIntroFragment_GeneratedInjector {
   void injectFragment(TourIntroFragment fragment);
}

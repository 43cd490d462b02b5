/*
 * Declares an empty Dagger module that is installed in the singleton component and tied to
 * TourUploadWorker as its originating class.
 */
package com.jalvera.arch.ui.pro.revt.worker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = TourUploadWorker.class)
@dagger.Module
@InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface TourUploadWorker_HiltModule {
}

/*
 * Empty Dagger module interface linked to TourUploadWorker; its InstallIn lists no components.
 */
package com.jalvera.data.vehiclevirtualtour.worker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn({})
@OriginatingElement(
    topLevelClass = TourUploadWorker.class
)
public interface TourUploadWorker_HiltModule {
}

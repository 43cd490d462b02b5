/*
 * Obtains VirtualTourDao from the AppDatabase given by databaseProvider via
 * AppModule.Companion.provideVirtualTourDao; it follows the same pattern as the other DAO
 * factories, each reading its own database provider.
 */
package com.jalvera.arch.di;

import com.jalvera.arch.data.db.AppDatabase;
import com.jalvera.arch.data.db.dao.VirtualTourDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_Companion_ProvideVirtualTourDaoFactory implements Factory<VirtualTourDao> {
  public Provider<AppDatabase> databaseProvider;

  @Override
  public VirtualTourDao get() {
    return provideVirtualTourDao(databaseProvider.get());
  }

  public static VirtualTourDao provideVirtualTourDao(AppDatabase database) {
    // The static method lets a caller that already holds an AppDatabase get the DAO without the
    // factory; a null DAO throws.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideVirtualTourDao(database));
  }
}

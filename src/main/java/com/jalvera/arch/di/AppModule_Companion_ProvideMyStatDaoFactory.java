/*
 * Obtains MyStatDao from the AppDatabase supplied by databaseProvider, via
 * AppModule.Companion.provideMyStatDao.
 */
package com.jalvera.arch.di;

import com.jalvera.arch.data.db.AppDatabase;
import com.jalvera.arch.data.db.dao.MyStatDao;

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
public final class AppModule_Companion_ProvideMyStatDaoFactory implements Factory<MyStatDao> {
  public Provider<AppDatabase> databaseProvider;

  @Override
  public MyStatDao get() {
    // The database is fetched first, so if databaseProvider fails no DAO lookup happens; a null
    // DAO throws in provideMyStatDao.
    return provideMyStatDao(databaseProvider.get());
  }

  public static MyStatDao provideMyStatDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideMyStatDao(database));
  }
}

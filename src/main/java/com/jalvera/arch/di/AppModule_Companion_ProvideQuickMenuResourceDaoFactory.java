/*
 * Obtains QuickMenuServiceResourceDao from the AppDatabase supplied by databaseProvider, through
 * AppModule.Companion.provideQuickMenuResourceDao.
 */
package com.jalvera.arch.di;

import com.jalvera.arch.data.db.AppDatabase;
import com.jalvera.arch.data.db.dao.QuickMenuServiceResourceDao;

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
public final class AppModule_Companion_ProvideQuickMenuResourceDaoFactory implements Factory<QuickMenuServiceResourceDao> {
  // Must be assigned before get(); otherwise get() throws a NullPointerException before any DAO is
  // requested.
  public Provider<AppDatabase> databaseProvider;

  @Override
  public QuickMenuServiceResourceDao get() {
    return provideQuickMenuResourceDao(databaseProvider.get());
  }

  public static QuickMenuServiceResourceDao provideQuickMenuResourceDao(AppDatabase database) {
    // checkNotNullFromProvides rejects a null DAO with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideQuickMenuResourceDao(database));
  }
}

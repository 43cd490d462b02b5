/*
 * Obtains a LondonDao from a LondonDatabase. get() resolves the database through databaseProvider,
 * and provideLondonDao delegates to the module companion. The factory keeps no DAO of its own, so
 * each get() goes back to both the provider and the companion.
 */
package com.jalvera.data.london.di;

import com.jalvera.data.london.local.LondonDao;
import com.jalvera.data.london.local.LondonDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LondonDataModule_Companion_ProvideLondonDaoFactory implements Factory<LondonDao> {
  public Provider<LondonDatabase> databaseProvider;

  @Override
  public LondonDao get() {
    return provideLondonDao(databaseProvider.get());
  }

  public static LondonDao provideLondonDao(LondonDatabase database) {
    // A null from the companion raises NullPointerException here, so it never reaches the code
    // that receives the DAO.
    return Preconditions.checkNotNullFromProvides(LondonDataModule.Companion.provideLondonDao(database));
  }
}

/*
 * Supplies the Sahi360 DAO. get() obtains a Sahi360Database from databaseProvider and passes it to
 * the static provideSahi360Dao, which asks the module companion for the DAO; a null result there
 * ends in a NullPointerException rather than a null DAO.
 */
package com.jalvera.data.sahi360.di;

import com.jalvera.data.sahi360.local.Sahi360Dao;
import com.jalvera.data.sahi360.local.Sahi360Database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Sahi360DataModule_Companion_ProvideSahi360DaoFactory implements Factory<Sahi360Dao> {
  /**
   * Read on every get() call, so it must be set first.
   */
  public Provider<Sahi360Database> databaseProvider;

  @Override
  public Sahi360Dao get() {
    return provideSahi360Dao(databaseProvider.get());
  }

  public static Sahi360Dao provideSahi360Dao(Sahi360Database database) {
    // The DAO comes from the module companion; Preconditions.checkNotNullFromProvides is applied to the result before it
    // is returned.
    return Preconditions.checkNotNullFromProvides(Sahi360DataModule.Companion.provideSahi360Dao(database));
  }
}

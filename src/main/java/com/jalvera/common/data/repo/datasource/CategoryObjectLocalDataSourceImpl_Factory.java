/*
 * Supplies CategoryObjectLocalDataSourceImpl objects through Dagger's Factory interface by taking
 * a CategoryObjectDao from daoProvider and passing it to the constructor.
 */
package com.jalvera.common.data.repo.datasource;

import com.jalvera.common.data.local.CategoryObjectDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryObjectLocalDataSourceImpl_Factory implements Factory<CategoryObjectLocalDataSourceImpl> {
  /**
   * Nothing in this class assigns this field, so it has to be set before get() is called, which
   * reads it every time.
   */
  public Provider<CategoryObjectDao> daoProvider;

  @Override
  public CategoryObjectLocalDataSourceImpl get() {
    return newInstance(daoProvider.get());
  }

  /**
   * Builds the data source straight from a DAO the caller already holds, with no provider
   * involved.
   */
  public static CategoryObjectLocalDataSourceImpl newInstance(CategoryObjectDao dao) {
    return new CategoryObjectLocalDataSourceImpl(dao);
  }
}

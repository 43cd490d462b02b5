/*
 * A Dagger factory that builds a Model from a context and a ClientHeader. get pulls both values
 * from their providers and constructs a new Model on every call, with nothing cached in this
 * class.
 */
package com.jalvera.base;

import android.content.Context;

import com.jalvera.arch.api.ClientHeader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class Model_Factory implements Factory<Model> {
  public Provider<Context> contextProvider;

  public Provider<ClientHeader> headerProvider;

  @Override
  public Model get() {
    return newInstance(contextProvider.get(), headerProvider.get());
  }

  public static Model newInstance(Context context, ClientHeader header) {
    return new Model(context, header);
  }
}

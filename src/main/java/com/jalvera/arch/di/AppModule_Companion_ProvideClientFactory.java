/*
 * Creates the api Client from a Model obtained through modelProvider, delegating to
 * AppModule.Companion.provideClient.
 */
package com.jalvera.arch.di;

import com.jalvera.api.Client;
import com.jalvera.base.Model;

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
public final class AppModule_Companion_ProvideClientFactory implements Factory<Client> {
  public Provider<Model> modelProvider;

  @Override
  public Client get() {
    return provideClient(modelProvider.get());
  }

  public static Client provideClient(Model model) {
    // Each get() reads the Model again and calls the companion method again; a null Client throws
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideClient(model));
  }
}

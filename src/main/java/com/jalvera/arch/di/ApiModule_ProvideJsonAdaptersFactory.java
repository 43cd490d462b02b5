/*
 * Dagger factory for the JSON adapter list: get() resolves a StackTraceElementAdapter via
 * adapterProvider and passes it to ApiModule.INSTANCE.provideJsonAdapters, returning the module's
 * list after a non-null check.
 */
package com.jalvera.arch.di;

import com.jalvera.core.data.remote.jsonadapter.StackTraceElementAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideJsonAdaptersFactory implements Factory<List<Object>> {
  public Provider<StackTraceElementAdapter> adapterProvider;

  @Override
  public List<Object> get() {
    return provideJsonAdapters(adapterProvider.get());
  }

  public static List<Object> provideJsonAdapters(StackTraceElementAdapter adapter) {
    // The list is typed List<Object>, so its element types are not checked at compile time; a null
    // result from the module throws.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideJsonAdapters(adapter));
  }
}

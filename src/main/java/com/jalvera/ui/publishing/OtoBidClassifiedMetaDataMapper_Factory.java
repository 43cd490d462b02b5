package com.jalvera.ui.publishing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory with no dependencies; every get() call returns the one mapper object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtoBidClassifiedMetaDataMapper_Factory implements Factory<OtoBidClassifiedMetaDataMapper> {
  @Override
  public OtoBidClassifiedMetaDataMapper get() {
    return newInstance();
  }

  /**
   * Returns the mapper's static INSTANCE field instead of constructing one, so newInstance() and
   * get() hand out the same object on every call.
   */
  public static OtoBidClassifiedMetaDataMapper newInstance() {
    return OtoBidClassifiedMetaDataMapper.INSTANCE;
  }

  /**
   * Holds one factory object, created on first access to this nested class, for callers that need
   * the factory itself.
   */
  public static final class InstanceHolder {
    public static final OtoBidClassifiedMetaDataMapper_Factory INSTANCE = new OtoBidClassifiedMetaDataMapper_Factory();
  }
}

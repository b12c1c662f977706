/*
 * Provides FrIsRegisteredToUiModelMapper, which takes no constructor arguments, through a single
 * lazily created factory. get makes a new mapper on every call.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link FrIsRegisteredToUiModelMapper}.
 */
public final class FrIsRegisteredToUiModelMapper_Factory implements Factory<FrIsRegisteredToUiModelMapper> {
  @Override
  public FrIsRegisteredToUiModelMapper get() {
    return newInstance();
  }

  /**
   * Returns the same holder instance on every call, so all callers share one factory.
   */
  public static FrIsRegisteredToUiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FrIsRegisteredToUiModelMapper newInstance() {
    return new FrIsRegisteredToUiModelMapper();
  }

  private static final class InstanceHolder {
    private static final FrIsRegisteredToUiModelMapper_Factory INSTANCE = new FrIsRegisteredToUiModelMapper_Factory();
  }
}

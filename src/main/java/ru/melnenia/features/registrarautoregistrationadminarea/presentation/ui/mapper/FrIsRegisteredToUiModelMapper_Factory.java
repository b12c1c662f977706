/*
 * Supplies FrIsRegisteredToUiModelMapper to Dagger. The mapper has no dependencies, so the factory
 * is stateless and shared through a lazily initialized holder.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper;

import dagger.internal.Factory;

public final class FrIsRegisteredToUiModelMapper_Factory implements Factory<FrIsRegisteredToUiModelMapper> {
  @Override
  public FrIsRegisteredToUiModelMapper get() {
    return newInstance();
  }

  public static FrIsRegisteredToUiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FrIsRegisteredToUiModelMapper newInstance() {
    return new FrIsRegisteredToUiModelMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded. Every create() call returns this object.
     */
    private static final FrIsRegisteredToUiModelMapper_Factory INSTANCE = new FrIsRegisteredToUiModelMapper_Factory();
  }
}

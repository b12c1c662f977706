/*
 * Provides the ExtendedModeComponent through a static factory(): create rejects a null
 * CoreAppComponent and returns an implementation that takes nothing from it.
 */
package ru.melnenia.features.extendedmode;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerExtendedModeComponent {
  private DaggerExtendedModeComponent() {
  }

  public static ExtendedModeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ExtendedModeComponent.Factory {
    @Override
    public ExtendedModeComponent create(CoreAppComponent coreAppComponent) {
      // Throws NullPointerException before any component is built when the argument is null.
      Preconditions.checkNotNull(coreAppComponent);
      return new ExtendedModeComponentImpl(coreAppComponent);
    }
  }

  private static final class ExtendedModeComponentImpl implements ExtendedModeComponent {
    private final ExtendedModeComponentImpl extendedModeComponentImpl = this;

    private ExtendedModeComponentImpl(CoreAppComponent coreAppComponentParam) {
    }

    @Override
    public void inject(ExtendedModeFragment extendedModeFragment) {
    }
  }
}

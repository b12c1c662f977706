/*
 * Wires the dependencies of the key-deleting screen. factory() returns a Factory that takes a
 * CoreAppComponent and builds a component whose inject() sets a KeysDeletingFragment's
 * viewModelFactory field. Each injection builds a new KeyDeletingViewModelFactory around the
 * default payment terminal interactor taken from the core component.
 */
package ru.melnenia.features.terminalkeysdeletingfeature;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerKeysDeletingComponent {
  private DaggerKeysDeletingComponent() {
  }

  public static KeysDeletingComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements KeysDeletingComponent.Factory {
    @Override
    public KeysDeletingComponent create(CoreAppComponent coreAppComponent) {
      // A missing core component fails here, at creation, rather than later inside inject.
      Preconditions.checkNotNull(coreAppComponent);
      return new KeysDeletingComponentImpl(coreAppComponent);
    }
  }

  private static final class KeysDeletingComponentImpl implements KeysDeletingComponent {
    private final CoreAppComponent coreAppComponent;

    private final KeysDeletingComponentImpl keysDeletingComponentImpl = this;

    private KeysDeletingComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
    }

    private KeyDeletingViewModelFactory keyDeletingViewModelFactory() {
      // Nothing is cached, so the interactor is fetched again on each call. If the core component
      // returns null, injection fails with an error instead of storing a half-built factory.
      return new KeyDeletingViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultPaymentTerminalInteractor()));
    }

    @Override
    public void inject(KeysDeletingFragment keysDeletingFragment) {
      injectKeysDeletingFragment(keysDeletingFragment);
    }

    private KeysDeletingFragment injectKeysDeletingFragment(KeysDeletingFragment instance) {
      KeysDeletingFragment_MembersInjector.injectViewModelFactory(instance, keyDeletingViewModelFactory());
      return instance;
    }
  }
}

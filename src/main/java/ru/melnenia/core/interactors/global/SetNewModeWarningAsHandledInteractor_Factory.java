/*
 * Supplies SetNewModeWarningAsHandledInteractor through Dagger's Factory interface. create wraps a
 * provider of ChangeModeWarningHandler. Each get call resolves that provider once and passes the
 * handler to newInstance, which runs the interactor's constructor.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.changemodewarninghandler.ChangeModeWarningHandler;

public final class SetNewModeWarningAsHandledInteractor_Factory implements Factory<SetNewModeWarningAsHandledInteractor> {
  private final Provider<ChangeModeWarningHandler> changeModeWarningHandlerProvider;

  public SetNewModeWarningAsHandledInteractor_Factory(
      Provider<ChangeModeWarningHandler> changeModeWarningHandlerProvider) {
    this.changeModeWarningHandlerProvider = changeModeWarningHandlerProvider;
  }

  /**
   * Returns a new interactor on every call. The handler it receives is either new or shared,
   * depending on the provider's own binding.
   */
  @Override
  public SetNewModeWarningAsHandledInteractor get() {
    return newInstance(changeModeWarningHandlerProvider.get());
  }

  public static SetNewModeWarningAsHandledInteractor_Factory create(
      Provider<ChangeModeWarningHandler> changeModeWarningHandlerProvider) {
    return new SetNewModeWarningAsHandledInteractor_Factory(changeModeWarningHandlerProvider);
  }

  public static SetNewModeWarningAsHandledInteractor newInstance(
      ChangeModeWarningHandler changeModeWarningHandler) {
    return new SetNewModeWarningAsHandledInteractor(changeModeWarningHandler);
  }
}

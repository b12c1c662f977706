/*
 * Builds SetSkipQRCodeScanningForBNPLExternalWSApiCommand objects for Dagger. The factory keeps a
 * Provider of SetSkipQRScanningForBNPLPaymentInteractor. get pulls one interactor from that
 * provider and passes it to newInstance, which calls the command's constructor. Each call to get
 * therefore yields a new command.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.SetSkipQRScanningForBNPLPaymentInteractor;

public final class SetSkipQRCodeScanningForBNPLExternalWSApiCommand_Factory implements Factory<SetSkipQRCodeScanningForBNPLExternalWSApiCommand> {
  /**
   * The factory keeps the provider, not a resolved interactor, so the lookup waits until get runs,
   * and the provider is asked again on every get.
   */
  private final Provider<SetSkipQRScanningForBNPLPaymentInteractor> setSkipQRScanningForBNPLPaymentInteractorProvider;

  public SetSkipQRCodeScanningForBNPLExternalWSApiCommand_Factory(
      Provider<SetSkipQRScanningForBNPLPaymentInteractor> setSkipQRScanningForBNPLPaymentInteractorProvider) {
    this.setSkipQRScanningForBNPLPaymentInteractorProvider = setSkipQRScanningForBNPLPaymentInteractorProvider;
  }

  @Override
  public SetSkipQRCodeScanningForBNPLExternalWSApiCommand get() {
    return newInstance(setSkipQRScanningForBNPLPaymentInteractorProvider.get());
  }

  public static SetSkipQRCodeScanningForBNPLExternalWSApiCommand_Factory create(
      Provider<SetSkipQRScanningForBNPLPaymentInteractor> setSkipQRScanningForBNPLPaymentInteractorProvider) {
    return new SetSkipQRCodeScanningForBNPLExternalWSApiCommand_Factory(setSkipQRScanningForBNPLPaymentInteractorProvider);
  }

  /**
   * Static path that skips the provider, so a caller that already holds an interactor can build a
   * command with no lookup.
   */
  public static SetSkipQRCodeScanningForBNPLExternalWSApiCommand newInstance(
      SetSkipQRScanningForBNPLPaymentInteractor setSkipQRScanningForBNPLPaymentInteractor) {
    return new SetSkipQRCodeScanningForBNPLExternalWSApiCommand(setSkipQRScanningForBNPLPaymentInteractor);
  }
}

/*
 * Supplies CktSoftPosExtensionValidatorInteractor to Dagger, wiring in the interactors that read
 * the current organization guid and the current outlet. The two providers are stored once, through
 * the constructor or create, and are consulted only when get() runs. get() forwards their values
 * to newInstance, which calls the validator's constructor.
 */
package ru.melnenia.core.interactors.periphery;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;

public final class CktSoftPosExtensionValidatorInteractor_Factory implements Factory<CktSoftPosExtensionValidatorInteractor> {
  /**
   * Final and assigned only in the constructor, so a built factory never switches to a different
   * provider.
   */
  private final Provider<GetCurrentOrganizationGuidInteractor> _getCurrentOrganizationGuidInteractorProvider;

  private final Provider<GetCurrentOutletInteractor> _getCurrentOutletInteractorProvider;

  public CktSoftPosExtensionValidatorInteractor_Factory(
      Provider<GetCurrentOrganizationGuidInteractor> _getCurrentOrganizationGuidInteractorProvider,
      Provider<GetCurrentOutletInteractor> _getCurrentOutletInteractorProvider) {
    this._getCurrentOrganizationGuidInteractorProvider = _getCurrentOrganizationGuidInteractorProvider;
    this._getCurrentOutletInteractorProvider = _getCurrentOutletInteractorProvider;
  }

  @Override
  public CktSoftPosExtensionValidatorInteractor get() {
    // Each get() asks both providers again and builds a fresh validator, so whether the two
    // dependencies are shared between validators depends on how the providers are scoped.
    return newInstance(_getCurrentOrganizationGuidInteractorProvider.get(), _getCurrentOutletInteractorProvider.get());
  }

  public static CktSoftPosExtensionValidatorInteractor_Factory create(
      Provider<GetCurrentOrganizationGuidInteractor> _getCurrentOrganizationGuidInteractorProvider,
      Provider<GetCurrentOutletInteractor> _getCurrentOutletInteractorProvider) {
    return new CktSoftPosExtensionValidatorInteractor_Factory(_getCurrentOrganizationGuidInteractorProvider, _getCurrentOutletInteractorProvider);
  }

  public static CktSoftPosExtensionValidatorInteractor newInstance(
      GetCurrentOrganizationGuidInteractor _getCurrentOrganizationGuidInteractor,
      GetCurrentOutletInteractor _getCurrentOutletInteractor) {
    return new CktSoftPosExtensionValidatorInteractor(_getCurrentOrganizationGuidInteractor, _getCurrentOutletInteractor);
  }
}

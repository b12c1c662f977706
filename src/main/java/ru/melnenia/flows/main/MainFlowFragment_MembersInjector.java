/*
 * Sets three fields of a MainFlowFragment: a preferred-sale-screen interactor, a current-outlet
 * interactor and an AppStoreManager. An instance built with create() holds a Provider for each one
 * and pulls a fresh value from each Provider on every injectMembers call. The static inject
 * methods write one field each and can be called without an instance; the main flow component uses
 * them directly with values taken from its core component.
 */
package ru.melnenia.flows.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.appstore.AppStoreManager;
import ru.melnenia.core.interactors.global.GetPreferredSaleScreenToOpenInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;

public final class MainFlowFragment_MembersInjector implements MembersInjector<MainFlowFragment> {
  /**
   * Each Provider is read only inside injectMembers, so what a fragment receives depends on what
   * that Provider returns at injection time.
   */
  private final Provider<GetPreferredSaleScreenToOpenInteractor> getPreferredSaleScreenToOpenInteractorProvider;

  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  private final Provider<AppStoreManager> appStoreManagerProvider;

  public MainFlowFragment_MembersInjector(
      Provider<GetPreferredSaleScreenToOpenInteractor> getPreferredSaleScreenToOpenInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<AppStoreManager> appStoreManagerProvider) {
    this.getPreferredSaleScreenToOpenInteractorProvider = getPreferredSaleScreenToOpenInteractorProvider;
    this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorProvider;
    this.appStoreManagerProvider = appStoreManagerProvider;
  }

  /**
   * This is equivalent to calling the constructor. The Providers are stored as given, with no null
   * check, so a null Provider fails only when injectMembers runs.
   */
  public static MembersInjector<MainFlowFragment> create(
      Provider<GetPreferredSaleScreenToOpenInteractor> getPreferredSaleScreenToOpenInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<AppStoreManager> appStoreManagerProvider) {
    return new MainFlowFragment_MembersInjector(getPreferredSaleScreenToOpenInteractorProvider, getCurrentOutletInteractorProvider, appStoreManagerProvider);
  }

  @Override
  public void injectMembers(MainFlowFragment instance) {
    injectGetPreferredSaleScreenToOpenInteractor(instance, getPreferredSaleScreenToOpenInteractorProvider.get());
    injectGetCurrentOutletInteractor(instance, getCurrentOutletInteractorProvider.get());
    injectAppStoreManager(instance, appStoreManagerProvider.get());
  }

  /**
   * The field is assigned directly, so it must be reachable from this package, meaning it cannot
   * be private on MainFlowFragment. Whatever value is passed, null included, is stored as is.
   */
  public static void injectGetPreferredSaleScreenToOpenInteractor(MainFlowFragment instance,
      GetPreferredSaleScreenToOpenInteractor getPreferredSaleScreenToOpenInteractor) {
    instance.getPreferredSaleScreenToOpenInteractor = getPreferredSaleScreenToOpenInteractor;
  }

  /**
   * This replaces any earlier value in the field, so calling it twice keeps only the last
   * interactor passed.
   */
  public static void injectGetCurrentOutletInteractor(MainFlowFragment instance,
      GetCurrentOutletInteractor getCurrentOutletInteractor) {
    instance.getCurrentOutletInteractor = getCurrentOutletInteractor;
  }

  /**
   * It does the same as the two setters above, for the AppStoreManager field. The component calls
   * it last, after both interactors are set.
   */
  public static void injectAppStoreManager(MainFlowFragment instance,
      AppStoreManager appStoreManager) {
    instance.appStoreManager = appStoreManager;
  }
}

/*
 * Puts three interactor objects into matching fields of a StartFlowFragment. There are two routes:
 * injectMembers pulls one value from each held Provider and passes it to the static setters. The
 * component in this package instead calls those static setters directly with values from its core
 * component, so the providers and constructor play no part there.
 */
package ru.melnenia.flows.start;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.IsWorkspaceActivatedInteractor;
import ru.melnenia.core.interactors.newversionnotification.GetShouldShowNewVersionNotificationForEmployeeInteractor;
import ru.melnenia.core.interactors.outlets.IsCurrentOutletBindedInteractor;

public final class StartFlowFragment_MembersInjector implements MembersInjector<StartFlowFragment> {
  /**
   * The three providers are read only by injectMembers; the static setters do not use them.
   */
  private final Provider<IsWorkspaceActivatedInteractor> isWorkplaceActivatedInteractorProvider;

  private final Provider<IsCurrentOutletBindedInteractor> isCurrentOutletBindedInteractorProvider;

  private final Provider<GetShouldShowNewVersionNotificationForEmployeeInteractor> getShouldShowNewVersionNotificationForEmployeeInteractorProvider;

  /**
   * No null checks: a null provider is stored as is and only fails when injectMembers calls get on
   * it.
   */
  public StartFlowFragment_MembersInjector(
      Provider<IsWorkspaceActivatedInteractor> isWorkplaceActivatedInteractorProvider,
      Provider<IsCurrentOutletBindedInteractor> isCurrentOutletBindedInteractorProvider,
      Provider<GetShouldShowNewVersionNotificationForEmployeeInteractor> getShouldShowNewVersionNotificationForEmployeeInteractorProvider) {
    this.isWorkplaceActivatedInteractorProvider = isWorkplaceActivatedInteractorProvider;
    this.isCurrentOutletBindedInteractorProvider = isCurrentOutletBindedInteractorProvider;
    this.getShouldShowNewVersionNotificationForEmployeeInteractorProvider = getShouldShowNewVersionNotificationForEmployeeInteractorProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<StartFlowFragment> create(
      Provider<IsWorkspaceActivatedInteractor> isWorkplaceActivatedInteractorProvider,
      Provider<IsCurrentOutletBindedInteractor> isCurrentOutletBindedInteractorProvider,
      Provider<GetShouldShowNewVersionNotificationForEmployeeInteractor> getShouldShowNewVersionNotificationForEmployeeInteractorProvider) {
    return new StartFlowFragment_MembersInjector(isWorkplaceActivatedInteractorProvider, isCurrentOutletBindedInteractorProvider, getShouldShowNewVersionNotificationForEmployeeInteractorProvider);
  }

  @Override
  public void injectMembers(StartFlowFragment instance) {
    // get runs on every injection, so whether the fragment gets shared or new interactors depends
    // on each Provider.
    injectIsWorkplaceActivatedInteractor(instance, isWorkplaceActivatedInteractorProvider.get());
    injectIsCurrentOutletBindedInteractor(instance, isCurrentOutletBindedInteractorProvider.get());
    injectGetShouldShowNewVersionNotificationForEmployeeInteractor(instance, getShouldShowNewVersionNotificationForEmployeeInteractorProvider.get());
  }

  public static void injectIsWorkplaceActivatedInteractor(StartFlowFragment instance,
      IsWorkspaceActivatedInteractor isWorkplaceActivatedInteractor) {
    // Writes the field directly, which the language allows only if StartFlowFragment leaves it
    // non-private; a null argument is stored as null.
    instance.isWorkplaceActivatedInteractor = isWorkplaceActivatedInteractor;
  }

  public static void injectIsCurrentOutletBindedInteractor(StartFlowFragment instance,
      IsCurrentOutletBindedInteractor isCurrentOutletBindedInteractor) {
    instance.isCurrentOutletBindedInteractor = isCurrentOutletBindedInteractor;
  }

  public static void injectGetShouldShowNewVersionNotificationForEmployeeInteractor(
      StartFlowFragment instance,
      GetShouldShowNewVersionNotificationForEmployeeInteractor getShouldShowNewVersionNotificationForEmployeeInteractor) {
    // Like the other two setters, it replaces any value already in the field.
    instance.getShouldShowNewVersionNotificationForEmployeeInteractor = getShouldShowNewVersionNotificationForEmployeeInteractor;
  }
}

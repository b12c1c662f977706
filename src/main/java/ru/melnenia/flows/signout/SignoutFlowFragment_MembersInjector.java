/*
 * Sets a SignoutFlowFragment's signOutInteractor field, either through injectMembers, which
 * fetches a value from the Provider on each call, or through the static injectSignOutInteractor,
 * which the sign-out component calls with an interactor it already holds.
 */
package ru.melnenia.flows.signout;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.interactors.auth.SignOutInteractor;

public final class SignoutFlowFragment_MembersInjector implements MembersInjector<SignoutFlowFragment> {
  private final Provider<SignOutInteractor> signOutInteractorProvider;

  public SignoutFlowFragment_MembersInjector(
      Provider<SignOutInteractor> signOutInteractorProvider) {
    this.signOutInteractorProvider = signOutInteractorProvider;
  }

  public static MembersInjector<SignoutFlowFragment> create(
      Provider<SignOutInteractor> signOutInteractorProvider) {
    return new SignoutFlowFragment_MembersInjector(signOutInteractorProvider);
  }

  @Override
  public void injectMembers(SignoutFlowFragment instance) {
    injectSignOutInteractor(instance, signOutInteractorProvider.get());
  }

  public static void injectSignOutInteractor(SignoutFlowFragment instance,
      SignOutInteractor signOutInteractor) {
    // Assigning the field directly from this class requires it to stay non-private in
    // SignoutFlowFragment.
    instance.signOutInteractor = signOutInteractor;
  }
}

/*
 * Builds GetCurrentOrganizationInteractor objects for Dagger's Factory interface from two
 * providers, one for OrganizationsRepository and one for Prefs. The constructor only stores the
 * providers. Each get() call asks both providers for their values at that moment and passes them
 * to newInstance, which is the single place that calls the interactor's constructor.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.OrganizationsRepository;
import ru.melnenia.core.storage.Prefs;

public final class GetCurrentOrganizationInteractor_Factory implements Factory<GetCurrentOrganizationInteractor> {
  /**
   * This field is read only inside get(). A null provider is not rejected here; it shows up as a
   * NullPointerException on the first get().
   */
  private final Provider<OrganizationsRepository> organizationsRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public GetCurrentOrganizationInteractor_Factory(
      Provider<OrganizationsRepository> organizationsRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.organizationsRepositoryProvider = organizationsRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetCurrentOrganizationInteractor get() {
    // Java evaluates arguments left to right, so the repository provider is called before the
    // prefs provider. Every call returns a new interactor object.
    return newInstance(organizationsRepositoryProvider.get(), prefsProvider.get());
  }

  public static GetCurrentOrganizationInteractor_Factory create(
      Provider<OrganizationsRepository> organizationsRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new GetCurrentOrganizationInteractor_Factory(organizationsRepositoryProvider, prefsProvider);
  }

  public static GetCurrentOrganizationInteractor newInstance(
      OrganizationsRepository organizationsRepository, Prefs prefs) {
    return new GetCurrentOrganizationInteractor(organizationsRepository, prefs);
  }
}

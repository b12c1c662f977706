/*
 * Wraps a RolesRepository provider so Dagger can obtain IsRoleExistInteractor objects. get
 * resolves the repository and forwards it to newInstance, and create is the static way to build
 * the factory from a provider. Nothing is cached, so every get call returns a distinct interactor.
 */
package ru.melnenia.core.interactors.roles;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.RolesRepository;

public final class IsRoleExistInteractor_Factory implements Factory<IsRoleExistInteractor> {
  private final Provider<RolesRepository> rolesRepositoryProvider;

  public IsRoleExistInteractor_Factory(Provider<RolesRepository> rolesRepositoryProvider) {
    this.rolesRepositoryProvider = rolesRepositoryProvider;
  }

  @Override
  public IsRoleExistInteractor get() {
    return newInstance(rolesRepositoryProvider.get());
  }

  public static IsRoleExistInteractor_Factory create(
      Provider<RolesRepository> rolesRepositoryProvider) {
    return new IsRoleExistInteractor_Factory(rolesRepositoryProvider);
  }

  public static IsRoleExistInteractor newInstance(RolesRepository rolesRepository) {
    return new IsRoleExistInteractor(rolesRepository);
  }
}

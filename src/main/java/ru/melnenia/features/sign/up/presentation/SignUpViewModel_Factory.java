/*
 * Builds SignUpViewModel objects. get() resolves one Reducer from the stored provider and passes
 * it to newInstance, so each view model receives a single Reducer fixed at construction, whereas
 * SignUpViewModelFactory keeps the provider instead.
 */
package ru.melnenia.features.sign.up.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.features.sign.up.presentation.handler.Reducer;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<Reducer> reducerProvider;

  public SignUpViewModel_Factory(Provider<Reducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public SignUpViewModel get() {
    return newInstance(reducerProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<Reducer> reducerProvider) {
    return new SignUpViewModel_Factory(reducerProvider);
  }

  public static SignUpViewModel newInstance(Reducer reducer) {
    return new SignUpViewModel(reducer);
  }
}

/*
 * Builds SignUpViewModelFactory objects for Dagger. Unlike the other factories here, get() does
 * not resolve its dependency: it hands the Reducer provider itself to the constructor. The view
 * model factory therefore decides when, and how often, to obtain a Reducer.
 */
package ru.melnenia.features.sign.up.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.features.sign.up.presentation.handler.Reducer;

public final class SignUpViewModelFactory_Factory implements Factory<SignUpViewModelFactory> {
  private final Provider<Reducer> reducerProvider;

  public SignUpViewModelFactory_Factory(Provider<Reducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public SignUpViewModelFactory get() {
    return newInstance(reducerProvider);
  }

  public static SignUpViewModelFactory_Factory create(Provider<Reducer> reducerProvider) {
    return new SignUpViewModelFactory_Factory(reducerProvider);
  }

  public static SignUpViewModelFactory newInstance(Provider<Reducer> reducerProvider) {
    return new SignUpViewModelFactory(reducerProvider);
  }
}

/*
 * Writes three dependencies straight into a MarksValidationFragment's package-visible fields.
 * injectMembers asks each provider for a value once per call and assigns the adapter, then the
 * decorator, then the view-model factory. The static inject methods make the same assignments
 * without providers, and those are what the component calls directly.
 */
package ru.melnenia.features.marksvalidationnew;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.melnenia.features.marksvalidationnew.adapter.GoodNameItemDecorator;
import ru.melnenia.features.marksvalidationnew.adapter.GoodNamesAdapter;

public final class MarksValidationFragment_MembersInjector implements MembersInjector<MarksValidationFragment> {
  private final Provider<GoodNamesAdapter> adapterProvider;

  private final Provider<GoodNameItemDecorator> decoratorProvider;

  private final Provider<MarksValidationViewModelFactory> viewModelFactoryProvider;

  public MarksValidationFragment_MembersInjector(Provider<GoodNamesAdapter> adapterProvider,
      Provider<GoodNameItemDecorator> decoratorProvider,
      Provider<MarksValidationViewModelFactory> viewModelFactoryProvider) {
    this.adapterProvider = adapterProvider;
    this.decoratorProvider = decoratorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MarksValidationFragment> create(
      Provider<GoodNamesAdapter> adapterProvider, Provider<GoodNameItemDecorator> decoratorProvider,
      Provider<MarksValidationViewModelFactory> viewModelFactoryProvider) {
    return new MarksValidationFragment_MembersInjector(adapterProvider, decoratorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MarksValidationFragment instance) {
    // get is called on each provider once per injection, so whether the fragment receives shared
    // or fresh instances depends entirely on the providers passed in.
    injectAdapter(instance, adapterProvider.get());
    injectDecorator(instance, decoratorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records which fragment field this method writes. The assignment needs that
   * field to be reachable from this package, so making it private would break this class.
   */
  @InjectedFieldSignature("ru.melnenia.features.marksvalidationnew.MarksValidationFragment.adapter")
  public static void injectAdapter(MarksValidationFragment instance, GoodNamesAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("ru.melnenia.features.marksvalidationnew.MarksValidationFragment.decorator")
  public static void injectDecorator(MarksValidationFragment instance,
      GoodNameItemDecorator decorator) {
    instance.decorator = decorator;
  }

  @InjectedFieldSignature("ru.melnenia.features.marksvalidationnew.MarksValidationFragment.viewModelFactory")
  public static void injectViewModelFactory(MarksValidationFragment instance,
      MarksValidationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Sets the getSaleSessionInteractor field of a SplitSettlementFragment. An instance built through
 * create holds a Provider and, on each injectMembers call, asks it for a value and hands that to
 * the static injectGetSaleSessionInteractor. The component in this package also calls that static
 * method directly, with a value taken from the core component.
 */
package ru.melnenia.features.splitsettlement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SplitSettlementFragment_MembersInjector implements MembersInjector<SplitSettlementFragment> {
  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  public SplitSettlementFragment_MembersInjector(
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider) {
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
  }

  public static MembersInjector<SplitSettlementFragment> create(
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider) {
    return new SplitSettlementFragment_MembersInjector(getSaleSessionInteractorProvider);
  }

  @Override
  public void injectMembers(SplitSettlementFragment instance) {
    injectGetSaleSessionInteractor(instance, getSaleSessionInteractorProvider.get());
  }

  @InjectedFieldSignature("ru.melnenia.features.splitsettlement.SplitSettlementFragment.getSaleSessionInteractor")
  public static void injectGetSaleSessionInteractor(SplitSettlementFragment instance,
      IGetSaleSessionInteractor getSaleSessionInteractor) {
    // Writes the field from another class, so the field cannot be private; a null argument is
    // stored as is, with no check here.
    instance.getSaleSessionInteractor = getSaleSessionInteractor;
  }
}

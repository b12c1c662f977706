/*
 * Fills the fiscalValidationScheduler field of a FiscalValidationBroadcastReceiver that already
 * exists. injectMembers pulls a scheduler from the stored provider at the moment it is called. It
 * then hands that scheduler to the static injectFiscalValidationScheduler, which does the
 * assignment and can also be called alone with a scheduler supplied by hand.
 */
package ru.melnenia.core.services.fiscalvalidation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiscalValidationBroadcastReceiver_MembersInjector implements MembersInjector<FiscalValidationBroadcastReceiver> {
  private final Provider<FiscalValidationScheduler> fiscalValidationSchedulerProvider;

  public FiscalValidationBroadcastReceiver_MembersInjector(
      Provider<FiscalValidationScheduler> fiscalValidationSchedulerProvider) {
    this.fiscalValidationSchedulerProvider = fiscalValidationSchedulerProvider;
  }

  public static MembersInjector<FiscalValidationBroadcastReceiver> create(
      Provider<FiscalValidationScheduler> fiscalValidationSchedulerProvider) {
    return new FiscalValidationBroadcastReceiver_MembersInjector(fiscalValidationSchedulerProvider);
  }

  @Override
  public void injectMembers(FiscalValidationBroadcastReceiver instance) {
    injectFiscalValidationScheduler(instance, fiscalValidationSchedulerProvider.get());
  }

  public static void injectFiscalValidationScheduler(FiscalValidationBroadcastReceiver instance,
      FiscalValidationScheduler fiscalValidationScheduler) {
    // This writes the field directly, so the receiver's field cannot be private. Until this runs,
    // the field keeps whatever value it had before, and a null instance throws here.
    instance.fiscalValidationScheduler = fiscalValidationScheduler;
  }
}

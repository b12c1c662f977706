/*
 * Supplies the session guid string from a RefundMethodSelectionModule, through get() on an
 * instance or through the static provideSessionGuid that the component calls directly.
 */
package ru.melnenia.features.refundmethodselection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundMethodSelectionModule_ProvideSessionGuidFactory implements Factory<String> {
  private final RefundMethodSelectionModule module;

  public RefundMethodSelectionModule_ProvideSessionGuidFactory(
      RefundMethodSelectionModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSessionGuid(module);
  }

  public static RefundMethodSelectionModule_ProvideSessionGuidFactory create(
      RefundMethodSelectionModule module) {
    return new RefundMethodSelectionModule_ProvideSessionGuidFactory(module);
  }

  public static String provideSessionGuid(RefundMethodSelectionModule instance) {
    // A null from the module fails here with a NullPointerException, before it can reach the view
    // model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionGuid());
  }
}

/*
 * Supplies the sale guid string from a RefundMethodSelectionModule, either as a Factory object or
 * through the static provideSaleGuid that the component calls.
 */
package ru.melnenia.features.refundmethodselection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundMethodSelectionModule_ProvideSaleGuidFactory implements Factory<String> {
  private final RefundMethodSelectionModule module;

  public RefundMethodSelectionModule_ProvideSaleGuidFactory(RefundMethodSelectionModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSaleGuid(module);
  }

  public static RefundMethodSelectionModule_ProvideSaleGuidFactory create(
      RefundMethodSelectionModule module) {
    return new RefundMethodSelectionModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(RefundMethodSelectionModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null guid is passed on from here.
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuid());
  }
}

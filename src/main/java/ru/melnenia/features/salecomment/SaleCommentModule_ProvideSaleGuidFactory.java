/*
 * Supplies the sale guid string held by a SaleCommentModule as a Dagger Factory. get() and the
 * static provideSaleGuid both read module.provideSaleGuid() on every call, and a null result
 * throws NullPointerException instead of being passed on.
 */
package ru.melnenia.features.salecomment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaleCommentModule_ProvideSaleGuidFactory implements Factory<String> {
  private final SaleCommentModule module;

  public SaleCommentModule_ProvideSaleGuidFactory(SaleCommentModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSaleGuid(module);
  }

  public static SaleCommentModule_ProvideSaleGuidFactory create(SaleCommentModule module) {
    return new SaleCommentModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(SaleCommentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuid());
  }
}

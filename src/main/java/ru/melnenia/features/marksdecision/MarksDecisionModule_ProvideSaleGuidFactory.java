/*
 * Adapts MarksDecisionModule.provideSaleGuid to Dagger's Factory; DaggerMarksDecisionComponent
 * calls the static provideSaleGuid form directly.
 */
package ru.melnenia.features.marksdecision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarksDecisionModule_ProvideSaleGuidFactory implements Factory<String> {
  private final MarksDecisionModule module;

  public MarksDecisionModule_ProvideSaleGuidFactory(MarksDecisionModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSaleGuid(module);
  }

  public static MarksDecisionModule_ProvideSaleGuidFactory create(MarksDecisionModule module) {
    return new MarksDecisionModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(MarksDecisionModule instance) {
    // A null sale GUID from the module throws here instead of reaching the view model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuid());
  }
}

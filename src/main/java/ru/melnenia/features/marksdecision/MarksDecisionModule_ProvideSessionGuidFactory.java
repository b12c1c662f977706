/*
 * Adapts MarksDecisionModule.provideSessionGuid to Dagger's Factory; DaggerMarksDecisionComponent
 * calls the static provideSessionGuid form directly.
 */
package ru.melnenia.features.marksdecision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarksDecisionModule_ProvideSessionGuidFactory implements Factory<String> {
  private final MarksDecisionModule module;

  public MarksDecisionModule_ProvideSessionGuidFactory(MarksDecisionModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSessionGuid(module);
  }

  public static MarksDecisionModule_ProvideSessionGuidFactory create(MarksDecisionModule module) {
    return new MarksDecisionModule_ProvideSessionGuidFactory(module);
  }

  public static String provideSessionGuid(MarksDecisionModule instance) {
    // A null session GUID from the module throws here instead of reaching the view model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionGuid());
  }
}

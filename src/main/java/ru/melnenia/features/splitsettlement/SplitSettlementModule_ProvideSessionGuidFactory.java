/*
 * Supplies the string returned by a SplitSettlementModule's provideSessionGuid as a Dagger
 * Factory. get and the static provideSessionGuid both call the module and pass the result through
 * checkNotNullFromProvides, so a null value fails with NullPointerException rather than being
 * injected.
 */
package ru.melnenia.features.splitsettlement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SplitSettlementModule_ProvideSessionGuidFactory implements Factory<String> {
  // Each get call asks the module again; no value is kept.
  private final SplitSettlementModule module;

  public SplitSettlementModule_ProvideSessionGuidFactory(SplitSettlementModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSessionGuid(module);
  }

  public static SplitSettlementModule_ProvideSessionGuidFactory create(
      SplitSettlementModule module) {
    return new SplitSettlementModule_ProvideSessionGuidFactory(module);
  }

  public static String provideSessionGuid(SplitSettlementModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionGuid());
  }
}

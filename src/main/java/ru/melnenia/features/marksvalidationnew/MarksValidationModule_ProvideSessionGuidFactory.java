package ru.melnenia.features.marksvalidationnew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarksValidationModule_ProvideSessionGuidFactory implements Factory<String> {
  private final MarksValidationModule module;

  public MarksValidationModule_ProvideSessionGuidFactory(MarksValidationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSessionGuid(module);
  }

  public static MarksValidationModule_ProvideSessionGuidFactory create(
      MarksValidationModule module) {
    return new MarksValidationModule_ProvideSessionGuidFactory(module);
  }

  public static String provideSessionGuid(MarksValidationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionGuid());
  }
}

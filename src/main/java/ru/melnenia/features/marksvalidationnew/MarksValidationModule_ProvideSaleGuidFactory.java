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
public final class MarksValidationModule_ProvideSaleGuidFactory implements Factory<String> {
  private final MarksValidationModule module;

  public MarksValidationModule_ProvideSaleGuidFactory(MarksValidationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSaleGuid(module);
  }

  public static MarksValidationModule_ProvideSaleGuidFactory create(
      MarksValidationModule module) {
    return new MarksValidationModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(MarksValidationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuid());
  }
}

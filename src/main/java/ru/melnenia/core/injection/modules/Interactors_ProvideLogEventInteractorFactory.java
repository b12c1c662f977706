/*
 * Exposes LogEventInteractor by resolving a LogEventInteractorImpl and passing it through the
 * Interactors module's provide method, which returns the interface-typed result.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractorImpl;

public final class Interactors_ProvideLogEventInteractorFactory implements Factory<LogEventInteractor> {
  private final Interactors module;

  /**
   * Keyed on the concrete Impl type, so a binding for that class must exist in the graph.
   */
  private final Provider<LogEventInteractorImpl> logEventInteractorImplProvider;

  public Interactors_ProvideLogEventInteractorFactory(Interactors module, Provider<LogEventInteractorImpl> logEventInteractorImplProvider) {
    this.module = module;
    this.logEventInteractorImplProvider = logEventInteractorImplProvider;
  }

  @Override
  public LogEventInteractor get() {
    // Resolves the implementation on every call and caches nothing here.
    return provideLogEventInteractor(module, logEventInteractorImplProvider.get());
  }

  public static Interactors_ProvideLogEventInteractorFactory create(Interactors module, Provider<LogEventInteractorImpl> logEventInteractorImplProvider) {
    return new Interactors_ProvideLogEventInteractorFactory(module, logEventInteractorImplProvider);
  }

  public static LogEventInteractor provideLogEventInteractor(Interactors instance, LogEventInteractorImpl logEventInteractorImpl) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLogEventInteractor(logEventInteractorImpl));
  }
}

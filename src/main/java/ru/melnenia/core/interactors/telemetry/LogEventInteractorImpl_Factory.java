/*
 * Builds LogEventInteractorImpl objects: get() takes a Telemetry from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package ru.melnenia.core.interactors.telemetry;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.telemetry.Telemetry;

public final class LogEventInteractorImpl_Factory implements Factory<LogEventInteractorImpl> {
  private final Provider<Telemetry> _telemetryProvider;

  public LogEventInteractorImpl_Factory(Provider<Telemetry> _telemetryProvider) {
    this._telemetryProvider = _telemetryProvider;
  }

  @Override
  public LogEventInteractorImpl get() {
    // Every call creates a new interactor. Interactors share one Telemetry only if this provider
    // returns the same object each time.
    return newInstance(_telemetryProvider.get());
  }

  public static LogEventInteractorImpl_Factory create(Provider<Telemetry> _telemetryProvider) {
    return new LogEventInteractorImpl_Factory(_telemetryProvider);
  }

  public static LogEventInteractorImpl newInstance(Telemetry _telemetry) {
    return new LogEventInteractorImpl(_telemetry);
  }
}

/*
 * Completes an ExternalWebSocketApiService that already exists by setting its server field; it
 * does not create the service. injectMembers resolves one ExternalWebSocketApiServer and assigns
 * it through the static injectServer.
 */
package ru.melnenia.core.services.externalwebsocketapi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalWebSocketApiService_MembersInjector implements MembersInjector<ExternalWebSocketApiService> {
  private final Provider<ExternalWebSocketApiServer> serverProvider;

  public ExternalWebSocketApiService_MembersInjector(Provider<ExternalWebSocketApiServer> serverProvider) {
    this.serverProvider = serverProvider;
  }

  public static MembersInjector<ExternalWebSocketApiService> create(Provider<ExternalWebSocketApiServer> serverProvider) {
    return new ExternalWebSocketApiService_MembersInjector(serverProvider);
  }

  @Override
  public void injectMembers(ExternalWebSocketApiService instance) {
    injectServer(instance, serverProvider.get());
  }

  public static void injectServer(ExternalWebSocketApiService instance, ExternalWebSocketApiServer server) {
    // A plain field write, so the field must be reachable from this package. Until this runs, the
    // service's server field keeps its default null.
    instance.server = server;
  }
}

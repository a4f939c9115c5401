/*
 * Exposes NetworkModule's jsoup Connection to the graph. get() delegates to the static
 * providesJsoupConnection, which calls the module method on every request and fails fast if that
 * method returns null.
 */
package io.github.ralmerex.cashquiz.core.data.online;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.jsoup.Connection;

public final class NetworkModule_ProvidesJsoupConnectionFactory implements Factory<Connection> {
  private final NetworkModule module;

  public NetworkModule_ProvidesJsoupConnectionFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Connection get() {
    return providesJsoupConnection(module);
  }

  public static NetworkModule_ProvidesJsoupConnectionFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesJsoupConnectionFactory(module);
  }

  public static Connection providesJsoupConnection(NetworkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, because
    // this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesJsoupConnection());
  }
}

/*
 * Builds ApiServiceImpl instances for the dependency graph. get() pulls a CashQuizParser and a
 * jsoup Connection from the two providers on every call and passes them to newInstance, so each
 * call yields a new ApiServiceImpl whose dependencies follow the providers' own scoping. create()
 * only stores the providers, and newInstance lets code that already holds both dependencies build
 * the service without providers.
 */
package io.github.ralmerex.cashquiz.core.data.online;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jsoup.Connection;

public final class ApiServiceImpl_Factory implements Factory<ApiServiceImpl> {
  private final Provider<CashQuizParser> cashQuizParserProvider;

  private final Provider<Connection> jsoupConnectionProvider;

  public ApiServiceImpl_Factory(Provider<CashQuizParser> cashQuizParserProvider,
      Provider<Connection> jsoupConnectionProvider) {
    this.cashQuizParserProvider = cashQuizParserProvider;
    this.jsoupConnectionProvider = jsoupConnectionProvider;
  }

  @Override
  public ApiServiceImpl get() {
    return newInstance(cashQuizParserProvider.get(), jsoupConnectionProvider.get());
  }

  public static ApiServiceImpl_Factory create(Provider<CashQuizParser> cashQuizParserProvider,
      Provider<Connection> jsoupConnectionProvider) {
    return new ApiServiceImpl_Factory(cashQuizParserProvider, jsoupConnectionProvider);
  }

  public static ApiServiceImpl newInstance(CashQuizParser cashQuizParser,
      Connection jsoupConnection) {
    return new ApiServiceImpl(cashQuizParser, jsoupConnection);
  }
}

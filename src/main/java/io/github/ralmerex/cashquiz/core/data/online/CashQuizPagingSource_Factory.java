/*
 * Supplies CashQuizPagingSource instances. get() asks the ApiService provider for a service on
 * every call and wraps it in a new paging source, so no two calls share a source object. create()
 * only stores the provider, and nothing is resolved until get() runs.
 */
package io.github.ralmerex.cashquiz.core.data.online;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashQuizPagingSource_Factory implements Factory<CashQuizPagingSource> {
  private final Provider<ApiService> apiServiceProvider;

  public CashQuizPagingSource_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CashQuizPagingSource get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CashQuizPagingSource_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CashQuizPagingSource_Factory(apiServiceProvider);
  }

  public static CashQuizPagingSource newInstance(ApiService apiService) {
    return new CashQuizPagingSource(apiService);
  }
}

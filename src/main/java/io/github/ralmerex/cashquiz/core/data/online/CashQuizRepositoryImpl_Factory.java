/*
 * Wires CashQuizRepositoryImpl from an ApiService and a source of CashQuizPagingSource objects.
 * get() resolves the ApiService to a single instance for each repository it builds, but it treats
 * the paging source differently, as the next comment explains.
 */
package io.github.ralmerex.cashquiz.core.data.online;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashQuizRepositoryImpl_Factory implements Factory<CashQuizRepositoryImpl> {
  private final Provider<CashQuizPagingSource> cashQuizDataSourceProvider;

  private final Provider<ApiService> apiServiceProvider;

  public CashQuizRepositoryImpl_Factory(
      Provider<CashQuizPagingSource> cashQuizDataSourceProvider,
      Provider<ApiService> apiServiceProvider) {
    this.cashQuizDataSourceProvider = cashQuizDataSourceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CashQuizRepositoryImpl get() {
    // The paging-source Provider is forwarded unresolved rather than as an instance. The
    // repository therefore decides when, and how many times, a CashQuizPagingSource is created,
    // and each of its own get() calls on that provider can yield a fresh source.
    return newInstance(cashQuizDataSourceProvider, apiServiceProvider.get());
  }

  public static CashQuizRepositoryImpl_Factory create(
      Provider<CashQuizPagingSource> cashQuizDataSourceProvider,
      Provider<ApiService> apiServiceProvider) {
    return new CashQuizRepositoryImpl_Factory(cashQuizDataSourceProvider, apiServiceProvider);
  }

  public static CashQuizRepositoryImpl newInstance(Provider<CashQuizPagingSource> cashQuizDataSource,
      ApiService apiService) {
    // Static so callers holding both dependencies can construct without this factory.
    return new CashQuizRepositoryImpl(cashQuizDataSource, apiService);
  }
}

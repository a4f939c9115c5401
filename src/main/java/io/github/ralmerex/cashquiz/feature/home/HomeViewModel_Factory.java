/*
 * Builds HomeViewModel from a CashQuizRepository. get() resolves the repository provider on every
 * call and constructs a new view model, while create() only stores the provider. Unlike
 * ArticleViewModel, HomeViewModel gets no SavedStateHandle through this factory.
 */
package io.github.ralmerex.cashquiz.feature.home;

import dagger.internal.Factory;

import io.github.ralmerex.cashquiz.core.data.online.CashQuizRepository;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<CashQuizRepository> cashQuizRepositoryProvider;

  public HomeViewModel_Factory(Provider<CashQuizRepository> cashQuizRepositoryProvider) {
    this.cashQuizRepositoryProvider = cashQuizRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(cashQuizRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<CashQuizRepository> cashQuizRepositoryProvider) {
    return new HomeViewModel_Factory(cashQuizRepositoryProvider);
  }

  public static HomeViewModel newInstance(CashQuizRepository cashQuizRepository) {
    return new HomeViewModel(cashQuizRepository);
  }
}

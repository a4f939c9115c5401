/*
 * Builds ArticleViewModel from a SavedStateHandle and a CashQuizRepository. get() resolves both
 * providers on every call and passes the results to the constructor in that order. Under Hilt, the
 * SavedStateHandle comes from the ViewModelComponent, so each view model receives the handle that
 * belongs to its own component.
 */
package io.github.ralmerex.cashquiz.feature.article;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.github.ralmerex.cashquiz.core.data.online.CashQuizRepository;

import javax.inject.Provider;

public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CashQuizRepository> cashQuizRepositoryProvider;

  public ArticleViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CashQuizRepository> cashQuizRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cashQuizRepositoryProvider = cashQuizRepositoryProvider;
  }

  @Override
  public ArticleViewModel get() {
    return newInstance(savedStateHandleProvider.get(), cashQuizRepositoryProvider.get());
  }

  public static ArticleViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CashQuizRepository> cashQuizRepositoryProvider) {
    return new ArticleViewModel_Factory(savedStateHandleProvider, cashQuizRepositoryProvider);
  }

  /**
   * Takes resolved values, so any caller that holds a SavedStateHandle and a CashQuizRepository
   * can build the view model without going through providers.
   */
  public static ArticleViewModel newInstance(SavedStateHandle savedStateHandle,
      CashQuizRepository cashQuizRepository) {
    return new ArticleViewModel(savedStateHandle, cashQuizRepository);
  }
}

/*
 * Exposes the fully qualified ArticleViewModel class name as a public static string, which is the
 * same text as the KeyModule's key.
 */
package io.github.ralmerex.cashquiz.feature.article;

/**
 * The BindsModule's lazy class key for ArticleViewModel, by name, as the Hilt component reads it.
 */
public final class ArticleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.github.ralmerex.cashquiz.feature.article.ArticleViewModel";
}

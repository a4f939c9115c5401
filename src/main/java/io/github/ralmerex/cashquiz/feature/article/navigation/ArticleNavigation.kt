package io.github.ralmerex.cashquiz.feature.article.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import io.github.ralmerex.cashquiz.feature.article.ArticleRoute

/**
 * ArticleViewModel reads the article's URL from its SavedStateHandle under this key.
 */
const val ARTICLE_URL_ARG = "articleUrl"
const val ARTICLE_ROUTE = "article_route/{$ARTICLE_URL_ARG}"

fun NavController.navigateToArticle(url: String, navOptions: NavOptions? = null) {
    this.navigate("article_route/${Uri.encode(url)}", navOptions)
}

fun NavGraphBuilder.articleScreen(
    onBackClick: () -> Unit
) {
    composable(route = ARTICLE_ROUTE) {
        ArticleRoute(onBackClick = onBackClick)
    }
}

/*
 * Carries an article's URL inside the route path. navigateToArticle fills in the single argument
 * segment, and articleScreen registers the matching pattern and shows ArticleRoute with the given
 * back action.
 */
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
private const val ARTICLE_ROUTE_BASE = "article_route"
const val ARTICLE_ROUTE = "$ARTICLE_ROUTE_BASE/{$ARTICLE_URL_ARG}"

fun NavController.navigateToArticle(url: String, navOptions: NavOptions? = null) {
    // Uri.encode escapes the URL's slashes, colons and query characters, so the whole URL fits one
    // path segment; for example, a/b becomes a%2Fb.
    this.navigate("$ARTICLE_ROUTE_BASE/${Uri.encode(url)}", navOptions)
}

fun NavGraphBuilder.articleScreen(
    onBackClick: () -> Unit
) {
    composable(route = ARTICLE_ROUTE) {
        ArticleRoute(onBackClick = onBackClick)
    }
}

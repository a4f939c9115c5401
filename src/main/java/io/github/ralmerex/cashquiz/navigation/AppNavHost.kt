/*
 * Builds the app navigation graph with home and article destinations and starts at home unless
 * another route is given. A home item click opens that item's article, and the article's back
 * action moves up the stack.
 */
package io.github.ralmerex.cashquiz.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import io.github.ralmerex.cashquiz.feature.article.navigation.articleScreen
import io.github.ralmerex.cashquiz.feature.article.navigation.navigateToArticle
import io.github.ralmerex.cashquiz.feature.home.navigation.HOME_ROUTE
import io.github.ralmerex.cashquiz.feature.home.navigation.homeScreen

@Composable
fun AppNavHost(
    modifier: Modifier = Modifier,
    startDestination: String = HOME_ROUTE
) {
    // Remembered so the same controller survives recomposition and serves both destinations'
    // callbacks.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier
    ) {
        // toString turns a null item id into the text "null", so navigateToArticle always gets a
        // non-null string.
        homeScreen(
            onTopicClick = {
                navController.navigateToArticle(it.toString())
            }
        )
        articleScreen(
            onBackClick = {
                navController.navigateUp()
            }
        )
    }
}

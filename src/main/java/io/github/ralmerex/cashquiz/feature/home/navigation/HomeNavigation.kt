/*
 * Registers the home destination under a fixed route string and gives callers a way to navigate to
 * it. Item clicks are handed up to the graph owner.
 */
package io.github.ralmerex.cashquiz.feature.home.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import io.github.ralmerex.cashquiz.feature.home.HomeRoute

const val HOME_ROUTE = "home_route"

fun NavController.navigateToHome(navOptions: NavOptions? = null) {
    this.navigate(HOME_ROUTE, navOptions)
}

/**
 * The item-click callback goes straight to HomeRoute as its onItemClick.
 */
fun NavGraphBuilder.homeScreen(
    onTopicClick: (String?) -> Unit
) {
    composable(route = HOME_ROUTE) {
        HomeRoute(onItemClick = onTopicClick)
    }
}

/*
 * Defines the two user actions the home screen can send to its view model.
 */
package io.github.ralmerex.cashquiz.feature.home

sealed interface HomeEvent {
    data object OnRefresh : HomeEvent
    data object OnItemClick : HomeEvent
}

/*
 * Wraps a string resource id. asString looks it up with stringResource, and because the interface
 * is sealed with one case, the when needs no else.
 */
package io.github.ralmerex.cashquiz.core.ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Text that is resolved only where a composition can read resources.
 */
sealed interface UiText {
    data class StringResource(@StringRes val resId: Int) : UiText

    @Composable
    fun asString(): String = when (this) {
        is StringResource -> stringResource(resId)
    }
}

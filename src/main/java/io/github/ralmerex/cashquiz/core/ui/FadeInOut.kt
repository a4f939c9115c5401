/*
 * Wraps content in AnimatedVisibility with the default fade-in and fade-out, so hidden content
 * stays composed until its fade-out has finished.
 */
package io.github.ralmerex.cashquiz.core.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable

/**
 * Fades content in when visible turns true and out when it turns false.
 */
@Composable
fun FadeInOut(visible: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
        content()
    }
}

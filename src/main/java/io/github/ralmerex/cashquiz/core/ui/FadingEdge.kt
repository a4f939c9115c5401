/*
 * Masks a composable's own drawing so that it fades to transparent over 24 dp at the top edge, the
 * bottom edge or both.
 */
package io.github.ralmerex.cashquiz.core.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

private val FADE_LENGTH = 24.dp

/**
 * Fades the content out towards the given edge(s).
 */
fun Modifier.fadingEdge(edge: EdgeEffect = EdgeEffect.Both): Modifier = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        // The fade length as a fraction of the height: at density 2, 24 dp is 48 px, so a 480 px
        // tall box fades over 0 to 0.1 and 0.9 to 1.
        val fade = FADE_LENGTH.toPx() / size.height
        val top = if (edge == EdgeEffect.Bottom) Color.Black else Color.Transparent
        val bottom = if (edge == EdgeEffect.Top) Color.Black else Color.Transparent
        drawRect(
            brush = Brush.verticalGradient(
                0f to top, fade to Color.Black, 1f - fade to Color.Black, 1f to bottom
            ),
            blendMode = BlendMode.DstIn
        )
    }

/*
 * Nothing is asserted beyond the ten-second wait for Home's first row. NATIVE graphics mode is
 * what lets captureToImage render real pixels under Robolectric.
 */
package io.github.ralmerex.cashquiz

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onRoot
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start, not a test: serves the news-site stand-in's sample data, launches MainActivity
 * under Robolectric, waits for Home, prints what it shows and saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppOnSite() {
    @Test
    fun start() {
        compose.waitForText(FIRST_ROW)
        Thread.sleep(1_000)
        compose.waitForIdle()
        println("Home shows:")
        // The unmerged tree lists each Text node on its own; a node holding several strings prints
        // them joined by commas.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().forEach { println("  " + it.config[SemanticsProperties.Text].joinToString()) }
        // The path is relative to the working directory, and the target folder must already exist,
        // or opening the stream throws.
        val screenshot = File("target/home.png")
        screenshot.outputStream().use {
            // PNG is lossless, so the quality argument is ignored.
            compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("Screenshot: $screenshot")
    }
}

/*
 * SiteRule runs the local news server around each test. Because of the rule order, the server is
 * listening before MainActivity starts fetching and stops only after the activity rule has
 * finished.
 */
package io.github.ralmerex.cashquiz

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.sun.net.httpserver.HttpServer
import java.net.URI
import java.nio.file.Path
import org.junit.Rule
import org.junit.rules.ExternalResource
import site.NewsSite

/** Serves the news-site stand-in's sample data at the address the app is pointed at. */
class SiteRule : ExternalResource() {
    private lateinit var server: HttpServer

    override fun before() {
        // Only the port of cashquiz.baseUrl is used, because the server always binds 127.0.0.1.
        server = NewsSite.start(URI(System.getProperty("cashquiz.baseUrl")).port, Path.of("stubs/site/articles.txt"))
    }

    override fun after() = server.stop(0)
}

/** MainActivity launched against the news-site stand-in's sample data. */
abstract class AppOnSite {
    @get:Rule(order = 0)
    val site = SiteRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()
}

/**
 * Polls for up to ten seconds for any node showing the text, matched exactly or as a substring;
 * waitUntil throws on timeout.
 */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) = waitUntil(10_000) {
    onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
}

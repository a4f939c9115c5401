/*
 * Supplies the site addresses and one shared jsoup connection aimed at the article list page.
 */
package io.github.ralmerex.cashquiz.core.data.online

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.jsoup.Connection
import org.jsoup.Jsoup

// The system property cashquiz.baseUrl points the app at another copy of the site.
val BASE_URL: String = System.getProperty("cashquiz.baseUrl") ?: "https://www.economytalk.kr"
/**
 * This value is computed once from BASE_URL when the file's values are first loaded, so the
 * property must be set before then.
 */
val ARTICLE_LIST_URL =
    "$BASE_URL/news/articleList.html?sc_section_code=S1N23&view_type=sm"

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    /**
     * Every injection shares this one Connection. It has a 30 second timeout, returns error
     * statuses and other content types instead of throwing, and has no body size limit.
     */
    @Provides
    @Singleton
    fun providesJsoupConnection(): Connection = Jsoup.connect(ARTICLE_LIST_URL)
        .timeout(30000)
        .ignoreContentType(true)
        .ignoreHttpErrors(true)
        .followRedirects(true)
        .maxBodySize(0)
}

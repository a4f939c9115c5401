/*
 * Binds each data-layer interface to its implementation in Hilt's singleton component. Only the
 * API service is a singleton; unscoped repository and parser bindings give each injection a fresh
 * instance.
 */
package io.github.ralmerex.cashquiz.core.data.online

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DataModule {
    @Binds
    fun bindsCashQuizRepository(cashQuizRepository: CashQuizRepositoryImpl): CashQuizRepository

    @Binds
    @Singleton
    fun bindsApiService(apiService: ApiServiceImpl): ApiService

    @Binds
    fun bindsCashQuizParser(cashQuizParser: CashQuizParserImpl): CashQuizParser
}

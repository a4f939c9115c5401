package io.github.ralmerex.cashquiz.core.data.online

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface DataModule {
    @Binds
    fun bindsCashQuizRepository(cashQuizRepository: CashQuizRepositoryImpl): CashQuizRepository

    /**
     * One ApiService is shared app-wide. The other bindings are unscoped.
     */
    @Binds
    @Singleton
    fun bindsApiService(apiService: ApiServiceImpl): ApiService

    @Binds
    fun bindsCashQuizParser(cashQuizParser: CashQuizParserImpl): CashQuizParser
}

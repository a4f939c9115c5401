/*
 * Pages quiz entries by page number, starting at 1, and loads each page on Dispatchers.IO.
 */
package io.github.ralmerex.cashquiz.core.data.online

import androidx.paging.PagingSource
import androidx.paging.PagingState

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CashQuizPagingSource @Inject constructor(
    private val apiService: ApiService
) : PagingSource<Int, CashQuizResponse>() {
    override fun getRefreshKey(state: PagingState<Int, CashQuizResponse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Rebuilds the anchor page's own key from a neighbour: prevKey 2 gives 3, or with no
            // prevKey, nextKey 2 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CashQuizResponse> {
        return try {
            withContext(Dispatchers.IO) {
                val start = params.key ?: 1
                val list = apiService.getCashQuizList(page = start)
                // Page 1 has no previous page, and an empty list ends paging, so any nonempty page
                // asks for the next one.
                LoadResult.Page(
                    data = list,
                    prevKey = if (start == 1) null else start - 1,
                    nextKey = if (list.isNotEmpty()) start + 1 else null
                )
            }
        } catch (e: Exception) {
            // Any exception from fetching or parsing is logged and returned as a LoadResult.Error.
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }
}

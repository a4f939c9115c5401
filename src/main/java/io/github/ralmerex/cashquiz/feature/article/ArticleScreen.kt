/*
 * Shows the article screen. The route gets the view model through Hilt and collects its state
 * stream with lifecycle awareness. It then passes each snapshot and the back callback to a
 * stateless screen. That screen draws a top bar with a back button and, below it, either a loading
 * spinner or an info card. Fade animations keyed on the loading flag switch between the two.
 */
package io.github.ralmerex.cashquiz.feature.article

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import io.github.ralmerex.cashquiz.R
import io.github.ralmerex.cashquiz.core.ui.FadeInOut
import io.github.ralmerex.cashquiz.feature.article.components.CashQuizInfoCard

@Composable
fun ArticleRoute(
  onBackClick: () -> Unit
) {
  // hiltViewModel scopes the view model to the nearest ViewModelStoreOwner, so the same instance
  // survives recomposition and configuration changes.
  val viewModel: ArticleViewModel = hiltViewModel()
  // Collection pauses while the lifecycle is below STARTED, and each new state value triggers
  // recomposition.
  val uiState by viewModel.uiState.collectAsStateWithLifecycle()
  ArticleScreen(state = uiState, onBackClick = onBackClick)
}

/**
 * Opt-in is required because TopAppBar is marked experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ArticleScreen(
  state: ArticleUiState,
  onBackClick: () -> Unit
) {
  Scaffold(
    topBar = {
      TopAppBar(
        title = {
          Text(stringResource(R.string.cash_quiz_intro))
        },
        navigationIcon = {
          IconButton(onClick = onBackClick) {
            Icon(
              Icons.AutoMirrored.Outlined.ArrowBack,
              contentDescription = null
            )
          }
        }
      )
    }
  ) { paddingValues ->
    Box(
      modifier = Modifier.padding(paddingValues).fillMaxSize(),
      contentAlignment = Alignment.TopCenter
    ) {
      // The spinner shows while loading and the card after it, so exactly one is shown. Null and
      // empty text both count as "no details" and give the fallback message.
      FadeInOut(visible = !state.isLoading) {
        // For example, "" becomes null through ifEmpty, so the elvis operator picks the fallback
        // text, while "abc" is shown as is.
        CashQuizInfoCard(text = state.articleDetails?.ifEmpty { null } ?: "정보가 없습니다.\n잠시 후 다시 시도해주세요.")
      }
      // Both children sit in the same Box aligned to the top centre, so while one fades out and
      // the other fades in they briefly overlap.
      FadeInOut(visible = state.isLoading) {
        CircularProgressIndicator()
      }
    }
  }
}

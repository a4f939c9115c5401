/*
 * Builds the home screen of paged quiz items. HomeRoute gets a Hilt view model and collects its
 * paged list and UI state, then passes both to HomeScreen. It also overlays an error dialog when
 * either source reports a failure. HomeScreen wraps a scaffold around a multicolored title, a
 * banner ad and a lazy list. Each list row passes its item's link back up through onItemClick.
 */
package io.github.ralmerex.cashquiz.feature.home

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.LoadState
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.farimarwat.composenativeadmob.nativead.rememberNativeAdState
import io.github.ralmerex.cashquiz.R
import io.github.ralmerex.cashquiz.core.ads.AdmobBanner
import io.github.ralmerex.cashquiz.core.data.online.CashQuizResponse
import io.github.ralmerex.cashquiz.core.designsystem.medium14
import io.github.ralmerex.cashquiz.core.ui.NetworkErrorDialog
import io.github.ralmerex.cashquiz.core.ui.FadeInOut
import io.github.ralmerex.cashquiz.core.ui.fadingEdge
import io.github.ralmerex.cashquiz.core.ui.UiText
import io.github.ralmerex.cashquiz.core.ui.bounceClick
import io.github.ralmerex.cashquiz.core.ui.clickableNonIndication
import io.github.ralmerex.cashquiz.ui.theme.CashquizTheme

@Composable
fun HomeRoute(
  onItemClick: (loadUrl: String?) -> Unit
) {
  // The cast yields null when the context is not an Activity, and the dialog's confirm action then
  // does nothing.
  val activity = LocalContext.current as? Activity
  val vm: HomeViewModel = hiltViewModel()
  // Collected once here, so the screen and the error check below read the same load state.
  val cashQuizPagingData = vm.cashQuizPagingData.collectAsLazyPagingItems()
  val uiState by vm.uiState.collectAsStateWithLifecycle()
  HomeScreen(
    lazyPagingItems = cashQuizPagingData,
    state = uiState,
    onItemClick = onItemClick
  )
  // Created on every composition before the error check, so the dialog already has an ad state
  // when it appears.
  val nativeAdState = rememberNativeAdState(
    LocalContext.current,
    adUnitId = UiText.StringResource(R.string.admob_native_unit_id).asString()
  )
  // The dialog stays up while the flag is set or the first page failed to load; its only exit
  // action finishes the activity.
  if (uiState.isNetworkError || cashQuizPagingData.loadState.refresh is LoadState.Error) {
    NetworkErrorDialog(
      ad = nativeAdState,
      onConfirm = { activity?.finish() }
    )
  }
}

@Composable
fun HomeScreen(
  lazyPagingItems: LazyPagingItems<CashQuizResponse>? = null,
  state: HomeUiState,
  onItemClick: (loadUrl: String?) -> Unit = {},
) {
  // Stays null when no paging items are passed, as with the default argument. Both fades then stay
  // hidden and the list has zero rows.
  val loadState = lazyPagingItems?.loadState
  Scaffold(
    modifier = Modifier.statusBarsPadding(),
    topBar = {
      ColorfulTitle()
    },
    bottomBar = {
      if (!state.isLoading) {
        // The banner appears only once state.isLoading is false, so it is absent on first
        // composition if the view model starts in a loading state.
        AdmobBanner(modifier = Modifier.navigationBarsPadding())
      }
    }
  ) { innerPadding ->
    FadeInOut(visible = loadState?.refresh is LoadState.Loading) {
      // Shown only while the refresh load is in progress. Appended pages loading at the end of the
      // list do not bring the spinner back.
      CircularProgressIndicator()
    }
    FadeInOut(visible = loadState?.refresh is LoadState.Error) {
    }
    LazyColumn(
      modifier = Modifier
        .padding(innerPadding)
        .fadingEdge()
    ) {
      // A null paging source gives a count of 0, so nothing is drawn.
      items(count = lazyPagingItems?.itemCount ?: 0) {
        // Reading through get also tells paging which index is in view, which lets it fetch more
        // pages near the end. The result can be null, so every field below falls back to an empty
        // value.
        val item = lazyPagingItems?.get(it)
        // A missing image URL becomes an empty string, so Coil gets a request with no usable data
        // instead of a null model.
        ListItem(
          headlineContent = {
            Text(
              text = item?.title.orEmpty(),
              style = medium14
            )
          },
          modifier = Modifier
            .bounceClick()
            .clickableNonIndication {
              // The link is passed on even when null, because the callback's parameter type allows
              // it.
              onItemClick.invoke(item?.link)
            },
          supportingContent = {
            Text(text = item?.date.orEmpty())
          },
          leadingContent = {
            val context = LocalContext.current
            val imageRequest = ImageRequest.Builder(context)
              .data(item?.imageUrl ?: "")
              .crossfade(true)
              .build()
            AsyncImage(
              model = imageRequest,
              contentDescription = stringResource(R.string.description),
              modifier = Modifier
                .clip(CircleShape)
                .size(80.dp),
              contentScale = ContentScale.Crop
            )
          },
        )
      } // items
    } // LazyColumn
  }
}

@Composable
private fun ColorfulTitle() {
  val text = stringResource(R.string.app_name)
  // The five colors repeat along the title by character position.
  val colors = listOf(
    Color(0xFF85BB65),
    Color(0xFFFFD700),
    Color(0xFF34B5E4),
    Color(0xFFC74FBD),
    Color(0xFFF56476)
  )
  val annotatedString = buildAnnotatedString {
    // Each character gets its own span, and its color is picked by index modulo five. For example,
    // the sixth character at index 5 takes color 0 again, and index 7 takes color 2.
    text.forEachIndexed { index, char ->
      withStyle(style = SpanStyle(color = colors[index % colors.size], fontSize = 24.sp)) {
        append(char)
      }
    }
  }
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Bold weight applies to the whole string, while size and color come from the per-character
    // spans.
    Text(
      text = annotatedString,
      fontSize = 24.sp,
      fontWeight = FontWeight.Bold
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun PreviewHomeScreen() {
  CashquizTheme {
  }
}

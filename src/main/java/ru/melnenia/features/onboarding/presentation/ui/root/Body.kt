/*
 * Renders the onboarding content: Body shows a static placeholder when the state has no pages,
 * otherwise a horizontal pager of text-and-image pages. With more than one page, the pager also
 * shows a page indicator and auto-advances on a timer. The timer is a coroutine started from a
 * DisposableEffect keyed on the enabled flag, the drag state and the page count. Dragging cancels
 * the timer, and releasing starts a fresh one with a full initial wait. A page image that fails to
 * load falls back to the same default drawable the placeholder uses.
 */
package ru.melnenia.features.onboarding.presentation.ui.root

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import coil.compose.AsyncImage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.onboarding.R
import ru.melnenia.features.onboarding.presentation.OnboardingUiState
import ru.melnenia.features.onboarding.presentation.ui.tag.OnboardingTestTags
import ru.melnenia.uikit.pagecontrol.PageControl
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.utlis.preview.PreviewPhone

@Composable
fun Body(
  modifier: Modifier,
  uiState: OnboardingUiState,
) {
  val pages = uiState.pages
  // Keyed on uiState, so emptiness is recomputed whenever a state that is not equal to the
  // previous one arrives.
  val isEmpty = remember(uiState) { pages.isEmpty() }

  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    if (isEmpty) {
      PagerPlaceholder()
    } else {
      Pager(uiState)
    }
  }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ColumnScope.Pager(
  state: OnboardingUiState,
) {
  val coroutineScope = rememberCoroutineScope()
  // The count lambda reads state.pages.size, so the pager follows the current list length.
  val pagerState = rememberPagerState { state.pages.size }
  val pages = state.pages
  val pageCount = remember(state) { pages.size }
  // True while the user is dragging; it serves as an effect key so that auto-scroll pauses during
  // a drag.
  val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
  // With zero or one page, swiping, the indicator and auto-scroll are all turned off.
  val isPagerEnabled = remember(pageCount) { pageCount > 1 }

  // Page keys come from imagePath, so each page needs a distinct imagePath for the pager to track
  // it.
  HorizontalPager(
    state = pagerState,
    userScrollEnabled = isPagerEnabled,
    modifier = Modifier
      .fillMaxWidth()
      .weight(1f)
      .padding(top = LPTheme.sizes.size16dp)
      .testTag(OnboardingTestTags.PAGER),
    key = { state.pages[it].imagePath },
  ) { index ->
    val page = remember(state.pages, index) { state.pages[index] }
    Column {
      Text(
        modifier = Modifier
          .fillMaxWidth()
          .padding(start = LPTheme.sizes.size16dp, end = LPTheme.sizes.size16dp, bottom = LPTheme.sizes.size16dp)
          .testTag(OnboardingTestTags.PAGE_TITLE),
        text = page.text,
        textAlign = TextAlign.Center,
        style = LPTheme.typography.bodyMiddle,
      )

      // If loading fails, the default drawable is drawn instead; the content description is null,
      // so the image is skipped by accessibility services.
      AsyncImage(
        model = page.imagePath,
        contentDescription = null,
        modifier = Modifier
          .fillMaxSize()
          .testTag(OnboardingTestTags.PAGE_IMAGE),
        error = painterResource(R.drawable.page_image_default),
        contentScale = ContentScale.Fit,
      )
    }
  }

  if (isPagerEnabled) {
    PageControl(
      activePage = pagerState.currentPage,
      numberOfPages = pageCount,
      modifier = Modifier
        .height(LPTheme.sizes.size52dp)
        .padding(top = LPTheme.sizes.size6dp)
        .testTag(OnboardingTestTags.PAGE_CONTROL)
    )
  }

  // When any key changes, onDispose cancels the old job before a new one may start, so at most one
  // timer runs at a time.
  DisposableEffect(isPagerEnabled, isDragged, pageCount) {
    val scrollJob: Job? =
      if (isPagerEnabled && !isDragged) coroutineScope.launchAutoScrollTimerJob(pagerState, pageCount) else null
    onDispose { scrollJob?.cancel() }
  }
}

@Composable
fun PagerPlaceholder(
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier
      .testTag(OnboardingTestTags.PAGER_PLACEHOLDER),
  ) {

    Text(
      modifier = Modifier
        .fillMaxWidth()
        .padding(start = LPTheme.sizes.size16dp, end = LPTheme.sizes.size16dp, bottom = LPTheme.sizes.size16dp)
        .testTag(OnboardingTestTags.PAGE_TITLE),
      text = stringResource(R.string.feature_onboarding_default_page_title),
      textAlign = TextAlign.Center,
      style = LPTheme.typography.bodyMiddle,
    )

    Image(
      painter = painterResource(R.drawable.page_image_default),
      contentDescription = null,
      modifier = Modifier
        .fillMaxSize()
        .testTag(OnboardingTestTags.PAGE_IMAGE),
      contentScale = ContentScale.Fit,
    )
  }
}

@OptIn(ExperimentalFoundationApi::class)
private fun CoroutineScope.launchAutoScrollTimerJob(
  pagerState: PagerState,
  pageCount: Int,
) = launch {
  if (!isActive) return@launch
  delay(AUTO_SCROLL_TIMER_DELAY)

  while (true) {
    if (!isActive) return@launch
    pagerState.animateScrollToPage(if (pagerState.currentPage >= pageCount - 1) 0 else pagerState.currentPage + 1)
    if (!isActive) return@launch
    delay(AUTO_SCROLL_TIMER_DELAY)
  }
}

/**
 * In milliseconds; it is used both for the first wait and for the gap between advances.
 */
private const val AUTO_SCROLL_TIMER_DELAY = 2000L

@PreviewPhone
@Composable
private fun ContentPreview() {
  // Only the theme is previewed, with empty content.
  LPTheme { }
}

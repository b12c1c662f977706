/*
 * Renders the synchronization screen from a UiModel: an app bar at the top, then a full-size
 * column below it holding a fixed header and hint, a round progress indicator, a stage counter and
 * the current entity name. Only the progress, stage and entityName shown come from the uiModel;
 * every other text is a fixed string resource. Apart from the remembered arrangement the function
 * keeps no state, so every change on screen comes from the uiModel passed in.
 */
package ru.melnenia.features.synchronization.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.melnenia.coreui.ui.uikit.AppNavigationBar
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.synchronization.R
import ru.melnenia.features.synchronization.model.UiModel
import ru.melnenia.features.synchronization.ui.tag.SynchronizationTestTag
import ru.melnenia.uikit.progress.ProgressSize
import ru.melnenia.uikit.progress.round.RoundProgress
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * A composable function that displays the user interface for the synchronization process.
 *
 * This function takes a `UiModel` object as input and displays the progress, stage, and entity name of the synchronization process.
 *
 * @param uiModel The `UiModel` object containing the progress, stage, and entity name of the synchronization process.
 */
@Composable
internal fun SynchronizationUI(uiModel: UiModel) {
    // remember keeps one arrangement object across recompositions, so it is not rebuilt each time
    // a new uiModel arrives.
    val verticalArrangement =
        remember {
            // Vertical bias runs from -1 at the top to 1 at the bottom, so -0.14 places the
            // content group slightly above the vertical center of the space below the app bar.
            Arrangement.aligned(BiasAlignment.Vertical(CONTENT_VERTICAL_BIAS))
        }
    // safeContentPadding keeps the whole screen clear of system bars and display cutouts.
    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .safeContentPadding(),
    ) {
        // The app bar sits outside the biased column, so it stays at the top while only the
        // content below it is shifted.
        AppNavigationBar(
            modifier =
            Modifier.testTag(
                tag = SynchronizationTestTag.APP_BAR,
            ),
        )
        // fillMaxSize gives this column spare vertical space; without it the bias arrangement
        // would have no room to move the content.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.synchronization_header),
                style = LPTheme.typography.headlineSmall,
                modifier =
                Modifier.testTag(
                    tag = SynchronizationTestTag.TITLE_TEXT,
                ),
            )
            Text(
                text = stringResource(id = R.string.synchronization_wait_some_time),
                color = LPTheme.colorScheme.textColors.textSecondaryDark,
                textAlign = TextAlign.Center,
                style = LPTheme.typography.bodySmall,
                modifier =
                Modifier
                    .padding(
                        top = LPTheme.sizes.size16dp,
                    ).testTag(
                        tag = SynchronizationTestTag.SUBTITLE_TEXT,
                    ),
            )
            Spacer(
                modifier =
                Modifier.height(
                    height = LPTheme.sizes.size48dp,
                ),
            )
            // The same progress value drives both the arc, drawn against PROGRESS_MAX_VALUE of
            // 100, and the label; for example 40 fills 40 of 100 and formats the label with 40.
            RoundProgress(
                value = uiModel.progress,
                maxValue = PROGRESS_MAX_VALUE,
                text =
                stringResource(
                    id = R.string.synchronization_progress_title,
                    uiModel.progress,
                ),
                modifier =
                Modifier.testTag(
                    tag = SynchronizationTestTag.PROGRESS,
                ),
                size = ProgressSize.Big,
            )
            Spacer(
                modifier =
                Modifier.height(
                    height = LPTheme.sizes.size48dp,
                ),
            )
            // The stage is formatted together with NUMBER_OF_STAGES as the total, so stage 2 is
            // shown alongside 3.
            Text(
                text =
                stringResource(
                    R.string.synchronization_stage,
                    uiModel.stage,
                    NUMBER_OF_STAGES,
                ),
                color = LPTheme.colorScheme.textColors.textSecondaryDark,
                style = LPTheme.typography.bodyMicro,
                modifier =
                Modifier.testTag(
                    tag = SynchronizationTestTag.STAGE_TEXT,
                ),
            )
            // Equal min and max lines keep this text two lines tall at all times, so a short name
            // does not shift the layout and a longer one is cut after two lines.
            Text(
                text = uiModel.entityName,
                maxLines = ENTITIES_MIN_MAX_LINES,
                minLines = ENTITIES_MIN_MAX_LINES,
                textAlign = TextAlign.Center,
                color = LPTheme.colorScheme.textColors.textActive,
                style = LPTheme.typography.bodyMiddle,
                modifier =
                Modifier
                    .padding(
                        top = LPTheme.sizes.size12dp,
                    ).testTag(
                        tag = SynchronizationTestTag.ENTITY_NAME_TEXT,
                    ),
            )
        }
    }
}

/**
 * The maximum value of the progress.
 */
private const val PROGRESS_MAX_VALUE: Int = 100

/**
 * The number of stages in the synchronization process.
 */
private const val NUMBER_OF_STAGES: Int = 3

/**
 * The vertical bias of the content.
 */
private const val CONTENT_VERTICAL_BIAS: Float = -0.14f

/**
 * The minimum and maximum number of lines for the entity names text.
 */
private const val ENTITIES_MIN_MAX_LINES: Int = 2

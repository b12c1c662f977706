/*
 * Defines back and tech-support icons that are tagged for UI tests, plus a preview of the full
 * registration Content in its default state. Each icon resolves its drawable inside composition,
 * then attaches a RegistrationTestTags value so tests can find it.
 */
package ru.melnenia.features.registration.presentation.ui.root

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.registration.R
import ru.melnenia.features.registration.presentation.RegistrationUiState
import ru.melnenia.features.registration.presentation.ui.tag.RegistrationTestTags
import ru.melnenia.uikit.icon.Icon

/**
 * contentDescription is null, so accessibility services give the icon no spoken label. The
 * BUTTON_BACK tag is what tests match on.
 */
private val backButtonIcon =
    @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_new_back),
            contentDescription = null,
            modifier = Modifier.testTag(RegistrationTestTags.BUTTON_BACK),
        )
    }

/**
 * Marked internal rather than private, so other files in this module can reuse it. Tests find it
 * through the BUTTON_TECH_SUPPORT tag.
 */
internal val techSupportIcon =
    @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_help),
            contentDescription = null,
            modifier = Modifier.testTag(RegistrationTestTags.BUTTON_TECH_SUPPORT),
        )
    }

/**
 * Default state and a no-op onIntention show the initial screen, which never reacts to input.
 */
private val registrationUiPreview =
    @Composable {
        // fillMaxSize lays Content out across the whole preview area.
        Content(
            modifier = Modifier.fillMaxSize(),
            state = RegistrationUiState.initializeWithDefaultValues(),
            onIntention = {},
        )
    }

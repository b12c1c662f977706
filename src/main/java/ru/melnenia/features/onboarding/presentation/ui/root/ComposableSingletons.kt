/*
 * Holds ready-made composable lambdas, grouped in nested objects named after the screens they
 * render. Each group's lambda_2 draws the same content as its lambda_1, wrapped in the uikit
 * Surface.
 */
package ru.melnenia.features.onboarding.presentation.ui.root

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.onboarding.R
import ru.melnenia.features.onboarding.presentation.OnboardingUiState
import ru.melnenia.features.onboarding.presentation.ui.tag.OnboardingTestTags
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.surface.Surface

object ComposableSingletons {

	object OnboardingUIKt {
		/**
		 * The help icon has no content description, so it gets no spoken label, while the test tag
		 * lets UI tests find it.
		 */
		@JvmField
		internal val lambda_1: @Composable () -> Unit = @Composable {
			Icon(
				painter = painterResource(R.drawable.ic_help),
				contentDescription = null,
				modifier = Modifier.testTag(OnboardingTestTags.NAVIGATION_BAR_HELP),
			)
		}
	}

	object BodyKt {
		/**
		 * The state comes from intializeWithDefaultValues, so the body draws default content
		 * instead of live screen state.
		 */
		@JvmField
		internal val lambda_1: @Composable () -> Unit = {
			Body(
				modifier = Modifier.fillMaxSize(),
				uiState = OnboardingUiState.intializeWithDefaultValues(),
			)
		}

		/**
		 * Reuses lambda_1 rather than repeating the Body call.
		 */
		@JvmField
		internal val lambda_2: @Composable () -> Unit = {
			Surface { lambda_1() }
		}
	}

	object ControlsKt {
		/**
		 * Sign-up is hidden, and every intention is ignored.
		 */
		@JvmField
		internal val lambda_1: @Composable () -> Unit = {
			// The first parameter of Controls is left at its default value.
			Controls(
				signUpEnabled = false,
				onIntention = {},
			)
		}

		@JvmField
		internal val lambda_2: @Composable () -> Unit = {
			Surface { lambda_1() }
		}
	}
}

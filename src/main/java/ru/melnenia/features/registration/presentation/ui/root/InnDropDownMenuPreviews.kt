/*
 * Holds two composable lambdas that draw the dropdown's status text in the theme's secondary dark
 * color, centered: one prompts the user to start entering an INN or a company name, the other
 * reports that nothing was found.
 */
package ru.melnenia.features.registration.presentation.ui.root

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ru.melnenia.features.registration.R
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * fillMaxWidth spans the text across the whole row, so the centered alignment places it in the
 * middle of the dropdown.
 */
private val innDropDownHint =
    @Composable {
        Text(
            stringResource(R.string.feature_registration_start_entering_inn_or_company_name),
            modifier = Modifier.fillMaxWidth(),
            color = LPTheme.colorScheme.textColors.textSecondaryDark,
            textAlign = TextAlign.Center,
        )
    }

/**
 * With no width modifier, the text is only as wide as its content, so the center alignment affects
 * only how wrapped lines sit against each other. The smaller bodySmall style is applied here but
 * not to the hint.
 */
private val innDropDownEmpty =
    @Composable {
        Text(
            stringResource(R.string.feature_registration_nothing_found),
            color = LPTheme.colorScheme.textColors.textSecondaryDark,
            textAlign = TextAlign.Center,
            style = LPTheme.typography.bodySmall,
        )
    }

package ru.melnenia.features.opensalelite.presentation.ui

import ru.melnenia.uikit.utlis.preview.PreviewPhone

/**
 * Preview of the lite sale screens, on a phone.
 */
@PreviewPhone
annotation class melneniaPreview

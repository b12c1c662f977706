@file:JvmName("OnIntentionKt")

package ru.melnenia.features.sign.up.presentation.ui

import ru.melnenia.features.sign.up.presentation.SignUpIntention

/**
 * Send action with intention in one line
 */
private inline fun onIntention(noinline action: (SignUpIntention) -> Unit) = action

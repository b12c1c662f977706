@file:JvmName("OnIntentionKt")

package ru.melnenia.features.sign.up.presentation.ui

/**
 * Send action with intention in one line
 */
private inline fun onIntention(crossinline action: (WarningsIntention) -> Unit) = action

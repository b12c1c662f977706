/*
 * Bundles dialog message and button text resources with click actions; the second button is
 * nullable.
 */
package ru.melnenia.features.paymentdecision

data class DialogModel(
    val firstButtonTextRes: Int,
    val secondButtonTextRes: Int?,
    val messageTextRes: Int,

    val firstButtonAction: () -> Unit,
    val secondButtonAction: (() -> Unit)?,
    val isWarningButton: Boolean = false,
)

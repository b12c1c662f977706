/*
 * Walks up the parent fragment chain to the nearest provider that returns a non-null
 * PaymentsComponent. It returns null if the chain runs out first.
 */
@file:JvmName("PaymentsComponentProviderKt")

package ru.melnenia.features.splitsettlement.payments

import androidx.fragment.app.Fragment

fun Fragment.getPaymentsComponent(): PaymentsComponent? {
    return when (parentFragment) {
        is PaymentsComponentProvider -> (parentFragment as PaymentsComponentProvider).provideComponent()
            ?: this.parentFragment?.getPaymentsComponent()
        else -> this.parentFragment?.getPaymentsComponent()
    }
}

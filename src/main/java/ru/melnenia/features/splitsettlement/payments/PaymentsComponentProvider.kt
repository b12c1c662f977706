/*
 * Lets a fragment supply a PaymentsComponent, or null when it has none.
 */
package ru.melnenia.features.splitsettlement.payments

fun interface PaymentsComponentProvider {
    fun provideComponent(): PaymentsComponent?
}

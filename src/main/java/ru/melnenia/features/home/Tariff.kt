/*
 * A closed set of plans; only the trial plan carries a day count.
 */
package ru.melnenia.features.home

sealed interface Tariff {
    class TrialTariff(val days: Int) : Tariff

    object StartTariff : Tariff

    object LiteTariff : Tariff

    object BasicTariff : Tariff

    object AdvancedTariff : Tariff
}

/*
 * Which content the INN lookup area is in: prompt, results, nothing found, or loading.
 */
package ru.melnenia.features.registration.presentation

enum class INNListState {
    EnterInn,
    InnList,
    NothingFound,
    ListLoading
}

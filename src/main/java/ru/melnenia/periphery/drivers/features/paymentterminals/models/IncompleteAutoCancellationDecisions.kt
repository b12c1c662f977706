/*
 * Lists exactly two decisions, IGNORE and TRY_ONE_MORE_TIME, whose ordinals are 0 and 1.
 */
package ru.melnenia.periphery.drivers.features.paymentterminals.models

enum class IncompleteAutoCancellationDecisions {
    IGNORE,
    TRY_ONE_MORE_TIME
}

/*
 * Declares exactly two direction options, Rtl and Ltr, with no other members.
 */
package ru.melnenia.uikit.sum

enum class SumTextDirection {
    Rtl,
    Ltr;
}

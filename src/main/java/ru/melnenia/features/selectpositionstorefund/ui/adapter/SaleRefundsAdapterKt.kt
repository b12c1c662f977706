/*
 * Declares an empty class with no members, state or behavior.
 */
package ru.melnenia.features.selectpositionstorefund.ui.adapter

class SaleRefundsAdapterKt

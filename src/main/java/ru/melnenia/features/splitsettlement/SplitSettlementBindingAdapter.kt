/*
 * Declares a singleton object with no members for the split settlement feature.
 */
package ru.melnenia.features.splitsettlement

object SplitSettlementBindingAdapter {

}

/*
 * Data class, so two items with equal comment text compare equal.
 */
package ru.melnenia.features.acceptedsale.adapters

data class CommentItem(val comment: String)

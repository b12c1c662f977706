/*
 * Immutable holder of one comment string, with data class value equality.
 */
package ru.melnenia.features.opensale.adapters

data class CommentItem(val comment: String)

/*
 * Stateless singleton with no fields, so every use refers to the same instance.
 */
package ru.melnenia.features.acceptedsale.adapters

object ProgressItem

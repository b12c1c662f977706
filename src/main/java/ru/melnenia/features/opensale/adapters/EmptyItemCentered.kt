/*
 * Singleton with no members, so every reference is the same instance.
 */
package ru.melnenia.features.opensale.adapters

object EmptyItemCentered

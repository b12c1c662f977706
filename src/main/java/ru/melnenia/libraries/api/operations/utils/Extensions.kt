/*
 * Returns the collection itself when it has elements, otherwise null.
 */
package ru.melnenia.libraries.api.operations.utils

fun <E, C: Collection<E>> C.takeIfNotEmpty(): C? = takeIf { isNotEmpty() }

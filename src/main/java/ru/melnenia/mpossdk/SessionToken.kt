/*
 * A memberless marker type whose values are passed to command factory calls.
 */
package ru.melnenia.mpossdk

internal interface SessionToken

/*
 * Declares an empty class with no members, state or behaviour.
 */
package ru.melnenia.features.sign.up.presentation.handler

class ReducerKt

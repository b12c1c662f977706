/*
 * Produces a new random UUID string on every call, in the standard hyphenated 36-character form.
 */
package ru.melnenia.core.interactors.global

import java.util.UUID

import javax.inject.Inject

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class CreateGuidInteractor @Inject constructor() {

    fun execute(): String {
        return UUID.randomUUID().toString()
    }
}

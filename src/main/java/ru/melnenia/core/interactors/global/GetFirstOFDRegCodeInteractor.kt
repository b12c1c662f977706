/*
 * Abstraction for reading the first OFD reg code, which is returned as a nullable String.
 */
package ru.melnenia.core.interactors.global

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface GetFirstOFDRegCodeInteractor {
    fun execute(): String?
}

/*
 * Contract for a single yes-or-no check of camera availability.
 */
package ru.melnenia.core.interactors.global

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface GetCameraIsAvailableInteractor {
    fun execute(): Boolean
}

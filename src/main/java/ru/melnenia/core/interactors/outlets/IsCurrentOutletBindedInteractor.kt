/*
 * Reports whether a current outlet guid is set; both null and an empty string count as unbound,
 * the same check GetCurrentOutletInteractor applies.
 */
package ru.melnenia.core.interactors.outlets

import javax.inject.Inject

import ru.melnenia.core.interactors.global.GetCurrentOutletGuidInteractor
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class IsCurrentOutletBindedInteractor @Inject constructor(
    private val _getCurrentOutletGuidInteractor: GetCurrentOutletGuidInteractor
) {

    fun execute(): Boolean {
        return !_getCurrentOutletGuidInteractor.execute().isNullOrEmpty()
    }
}

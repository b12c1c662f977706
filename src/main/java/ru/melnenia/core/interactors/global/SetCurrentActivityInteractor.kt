/*
 * Puts the given Activity, or null, into AppLifetimeParametersRepository as currentActivity; this
 * setter writes to that repository, not to Prefs as the GUID and token setters do.
 */
package ru.melnenia.core.interactors.global

import android.app.Activity

import javax.inject.Inject

import ru.melnenia.core.repository.AppLifetimeParametersRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetCurrentActivityInteractor @Inject constructor(
    private val _appLifetimeParametersRepository: AppLifetimeParametersRepository,
) {

    fun execute(value: Activity?) {
        _appLifetimeParametersRepository.currentActivity = value
    }
}

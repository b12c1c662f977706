/*
 * Returns the activity that the app-lifetime parameters repository holds right now, reading its
 * property on each call instead of keeping a reference of its own.
 */
package ru.melnenia.core.interactors.global

import android.app.Activity

import javax.inject.Inject

import ru.melnenia.core.repository.AppLifetimeParametersRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetCurrentActivityInteractor @Inject constructor(
    private val _appLifetimeParametersRepository: AppLifetimeParametersRepository,
) {
    /**
     * Null when no activity is current.
     */
    fun execute(): Activity? {
        return _appLifetimeParametersRepository.currentActivity
    }
}

/*
 * Reads the app_name string resource through the injected context, so the name follows the active
 * resource configuration, such as locale.
 */
package ru.melnenia.core.interactors.global

import android.content.Context

import javax.inject.Inject

import ru.melnenia.core.R
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetAppNameInteractor @Inject constructor(
    private val _context: Context,
) {

    fun execute(): String {
        return _context.resources.getString(R.string.app_name)
    }
}

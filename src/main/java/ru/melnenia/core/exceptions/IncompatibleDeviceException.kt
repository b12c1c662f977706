/*
 * Exception for an unsupported device, with a string resource id and optional format arguments.
 */
package ru.melnenia.core.exceptions

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class IncompatibleDeviceException(
        override val localizedErrorStringRes: Int,
        override val args: Array<Any> = arrayOf()
): Exception(), ILocalizableException

/*
 * Exception that carries a string resource id and format arguments, so ILocalizableException can
 * build its localized message; it has no arguments by default.
 */
package ru.melnenia.core.exceptions

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GenericLocalizableException(
    override val localizedErrorStringRes: Int,
    override val args: Array<Any> = arrayOf()
): Exception(), ILocalizableException

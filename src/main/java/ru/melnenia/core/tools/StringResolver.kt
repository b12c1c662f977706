/*
 * Abstracts lookup of string resources by id, optionally with format arguments.
 */
package ru.melnenia.core.tools

import androidx.annotation.StringRes
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface StringResolver {

    fun getString(@StringRes resId: Int): String

    fun getString(@StringRes resId: Int, vararg params: Any?): String

}

/*
 * Resolves string resources through the held Context, spreading the varargs into Context.getString
 * so they fill the format placeholders.
 */
package ru.melnenia.core.tools

import android.content.Context
import androidx.annotation.StringRes

internal class StringResolverImpl(
    private val _context: Context,
): StringResolver {

    override fun getString(@StringRes resId: Int): String {
        return _context.getString(resId)
    }

    override fun getString(@StringRes resId: Int, vararg params: Any?): String {
        return _context.getString(resId, *params)
    }

}

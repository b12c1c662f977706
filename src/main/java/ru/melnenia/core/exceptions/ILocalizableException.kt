/*
 * Lets an exception expose a string resource and its format arguments so its message can be
 * localized.
 */
package ru.melnenia.core.exceptions

import android.content.Context
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface ILocalizableException {
    val localizedErrorStringRes: Int

    val args: Array<Any>

    /**
     * The args are spread as format arguments, so they must match the resource's placeholders.
     */
    fun asLocalizedString(context: Context): String = context.getString(localizedErrorStringRes, *args)
}

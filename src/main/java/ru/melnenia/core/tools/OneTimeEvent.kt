/*
 * Wraps a value that the value getter hands out once; every later read returns null.
 */
package ru.melnenia.core.tools

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class OneTimeEvent<T>(private val _value: T) {

    val value: T?
        get() {
            if (_handled) return null
            _handled = true
            return _value
        }

    private var _handled = false
}

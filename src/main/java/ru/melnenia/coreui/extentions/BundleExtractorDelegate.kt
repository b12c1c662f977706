/*
 * Lazily computes a property from its owner on first read and caches it, while an assignment
 * replaces the cached value.
 */
package ru.melnenia.coreui.extentions

import ru.melnenia.lint.annotations.PublicApi
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@PublicApi
@Suppress("UNCHECKED_CAST")
class BundleExtractorDelegate<R, T>(
    private val _initializer: (R) -> T
) : ReadWriteProperty<R, T> {

    /**
     * Stays _EMPTY until the first read or write, and a computed null is cached too, since only
     * the sentinel reruns the initializer.
     */
    private var _value: Any? = _EMPTY

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        _value = value
    }

    override fun getValue(thisRef: R, property: KProperty<*>): T {
        if (_value == _EMPTY) {
            _value = _initializer(thisRef)
        }
        return _value as T
    }

    // Marks a value that has not been computed yet
    private object _EMPTY
}

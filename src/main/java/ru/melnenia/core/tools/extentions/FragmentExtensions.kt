/*
 * Replaces the fragment's arguments with a bundle of the pairs and returns it.
 */
package ru.melnenia.core.tools.extentions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

fun Fragment.withArguments(vararg pairs: Pair<String, Any?>): Fragment {
    arguments = bundleOf(*pairs)
    return this
}

/*
 * Returns this manager's visible fragments that implement SupportsBackNavigation, in the manager's
 * fragment order.
 */
package ru.melnenia.coreui.extentions

import androidx.fragment.app.FragmentManager
import ru.melnenia.coreui.ui.SupportsBackNavigation

fun FragmentManager.findFragmentsWithBackNavigation(): List<SupportsBackNavigation> {
    return fragments.filter { it is SupportsBackNavigation && it.isVisible }.map { it as SupportsBackNavigation }
}

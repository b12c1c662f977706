/*
 * Fetches dependencies of the reified type from the parent fragment. Any fragment whose parent
 * does not implement DependenciesProvider fails with IllegalArgumentException from requireNotNull.
 */
package ru.melnenia.features.market.common.utils.extension

import androidx.fragment.app.Fragment
import ru.melnenia.features.market.common.utils.depencency.Dependencies
import ru.melnenia.features.market.common.utils.depencency.DependenciesProvider

/**
 * Находит зависимости
 */
inline fun <reified D : Dependencies> Fragment.findDependencies(): D {
    val dependenciesProvider = requireNotNull(parentFragment as? DependenciesProvider)
    return dependenciesProvider.provideDependencies(D::class.java)
}

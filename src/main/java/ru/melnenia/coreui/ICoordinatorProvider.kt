/*
 * Looks up a coordinator by its class, returning it typed as requested.
 */
package ru.melnenia.coreui

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface ICoordinatorProvider {
    fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T
}

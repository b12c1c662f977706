/*
 * Empty marker type that bounds what ICoordinatorProvider.getCoordinator can return.
 */
package ru.melnenia.coreui

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface ICoordinator {
}

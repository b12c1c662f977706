/*
 * Stateless singleton ICoordinator that declares no members of its own.
 */
package ru.melnenia.features.opensalelite.utils

import ru.melnenia.coreui.ICoordinator

object EmptyCoordinator : ICoordinator

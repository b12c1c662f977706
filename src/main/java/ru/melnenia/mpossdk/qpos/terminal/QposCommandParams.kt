/*
 * Gathers the logger, error factory and service wrapper that QPOS commands take in by interface
 * delegation.
 */
package ru.melnenia.mpossdk.qpos.terminal

import ru.melnenia.mpossdk.Logger
import ru.melnenia.mpossdk.qpos.QposErrorFactory
import ru.melnenia.mpossdk.qpos.QposServiceWrapper

internal interface QposCommandParams {

    val logger: Logger

    val qposErrorFactory: QposErrorFactory

    val qposService: QposServiceWrapper
}

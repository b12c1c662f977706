/*
 * Base for handlers: holds the socket client and an overridable printer interface that may be
 * null.
 */
package ru.melnenia.sharedfiscalizationservice.socket.handlers

import ru.melnenia.sharedfiscalizationservice.SocketClient
import ru.melnenia.sharedfiscalizationservice.fptr.interfaces.FptrFiscalInterface

open class BaseHandler (
    open val fptr: FptrFiscalInterface?,
    val socketClient: SocketClient
)

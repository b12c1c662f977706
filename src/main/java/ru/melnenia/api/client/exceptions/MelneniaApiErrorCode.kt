/*
 * Marks an error kind: singleton objects for connect, socket timeout, EOF and unknown failures,
 * and inline classes that carry an Int code for server and HTTP errors.
 */
package ru.melnenia.api.client.exceptions

import kotlin.jvm.JvmInline
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface MelneniaApiErrorCode {

    @PublicApi
    object ConnectError : MelneniaApiErrorCode

    @PublicApi
    object SocketTimeoutError : MelneniaApiErrorCode

    @PublicApi
    object EOFError : MelneniaApiErrorCode

    @PublicApi
    object UnknownError : MelneniaApiErrorCode

    /**
     * As an inline class the Int is usually stored unboxed, but it is boxed when used as the
     * interface type.
     */
    @PublicApi
    @JvmInline
    value class ServerError(val code: Int) : MelneniaApiErrorCode

    @PublicApi
    @JvmInline
    value class HttpError(val code: Int) : MelneniaApiErrorCode
}

/*
 * Result of a PSP request, where a failure may still carry response data.
 */
package ru.melnenia.mpossdk.psp

sealed class PspResult<out TData> {
    data class Success<out TData>(val data: TData) : PspResult<TData>()
    data class Failure<out TData>(val error: PspError, val data: TData? = null) : PspResult<TData>()
}

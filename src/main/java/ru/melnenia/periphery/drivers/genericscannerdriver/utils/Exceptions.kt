/*
 * Builds the scanner driver's error objects: each factory returns a new
 * CommonBarcodeScannerException with a fixed message, and two of them also carry their own error
 * code.
 */
package ru.melnenia.periphery.drivers.genericscannerdriver.utils

import ru.melnenia.periphery.drivers.features.barcodescanners.exceptions.CommonBarcodeScannerException

object Exceptions {

    private const val CREATE_DEVICE_ERROR_CODE = "7002"
    private const val CONNECTION_DEVICE_ERROR_CODE = "7003"

    fun createDeviceByMacAddressException(): CommonBarcodeScannerException {
        return CommonBarcodeScannerException(
            CREATE_DEVICE_ERROR_CODE,
            message = "Ошибка создания bluetooth устройства по mac адресу."
        )
    }

    /**
     * A null cause puts an empty string in the second argument instead of a stack trace, so the
     * exception is still built.
     */
    fun connectDeviceException(error: Throwable?): CommonBarcodeScannerException {
        return CommonBarcodeScannerException(
            CONNECTION_DEVICE_ERROR_CODE,
            error?.stackTraceToString() ?: "",
            "Не удалось подключиться к сканеру",
        )
    }

    fun permissionDenied(): CommonBarcodeScannerException {
        return CommonBarcodeScannerException(
            message = "Не удалось получить разрешения, необходимые для работы сканера штрихкодов"
        )
    }
}

/*
 * Picks the scan type: a connected external scanner wins over the camera, the camera is chosen
 * only when available, and NONE is returned when neither is.
 */
package ru.melnenia.features.scanningcore.barcodedatasource

import javax.inject.Inject
import ru.melnenia.core.interactors.global.GetCameraIsAvailableInteractor
import ru.melnenia.core.tools.ScannerDeviceHandler
import ru.melnenia.features.scanningcore.ScanType
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class PreferredScanTypeDetector @Inject constructor(
    private val scannerDeviceHandler: ScannerDeviceHandler,
    private val getCameraIsAvailableInteractor: GetCameraIsAvailableInteractor
) {
    fun detect(): ScanType {
        return when {
            scannerDeviceHandler.isScannerConnected() -> ScanType.EXTERNAL
            getCameraIsAvailableInteractor.execute() -> ScanType.CAMERA
            else -> ScanType.NONE
        }
    }
}

/*
 * Adapts the camera scanner to the barcode source contract. attach checks the camera permission,
 * then creates a CameraScanner on the preview view and lifecycle owner and marks the state
 * attached; detach releases that scanner and marks the state detached. The scanner exists only
 * after attach succeeds, so barcodesFlow and detach must not be used before then.
 */
package ru.melnenia.features.scanningcore.barcodedatasource

import android.Manifest
import android.content.pm.PackageManager
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melnenia.core.exceptions.HasMissingPermissionsException
import ru.melnenia.features.scanningcore.ScanType
import ru.melnenia.features.scanningcore.mlkit.CameraScanner
import ru.melnenia.features.scanningcore.mlkit.CodeScanResult
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.models.common.AttachingState

@PublicApi
class CameraScannerBarcodeDataSource(
    private val previewView: PreviewView,
    private val viewLifecycleOwner: LifecycleOwner
) : BarcodeDataSource() {

    /**
     * Assigned only in attach; as a lateinit property, reading it earlier (through barcodesFlow or
     * detach) throws UninitializedPropertyAccessException.
     */
    private lateinit var cameraScanner: CameraScanner

    /**
     * Starts detached and changes only in attach and detach, which expose it read-only through
     * attachingStateFlow.
     */
    private val attachingStateFlowMutable = MutableStateFlow(AttachingState.DETACHED)

    override val barcodesFlow: Flow<CodeScanResult>
        get() = cameraScanner.listenToCodes

    override val attachingStateFlow: StateFlow<AttachingState>
        get() = attachingStateFlowMutable.asStateFlow()

    override fun attach() {
        val missingPermission = Manifest.permission.CAMERA
        if (ContextCompat.checkSelfPermission(
                previewView.context,
                missingPermission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Thrown before the scanner is created, so no scanner exists afterwards and the
            // attaching state keeps its previous value.
            throw HasMissingPermissionsException(setOf(missingPermission))
        }
        cameraScanner = CameraScanner(previewView, viewLifecycleOwner)
        attachingStateFlowMutable.value = AttachingState.ATTACHED
    }

    override fun detach() {
        cameraScanner.release()
        attachingStateFlowMutable.value = AttachingState.DETACHED
    }

    override val scanType: ScanType
        get() = ScanType.CAMERA
}

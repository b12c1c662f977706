package ru.melnenia.features.scanningcore.mlkit

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.SharedFlow

/**
 * Binds the back camera to the owner's lifecycle: the preview goes to previewView and every frame
 * goes through BarcodeScanningAnalyzer, whose codes listenToCodes gives.
 */
class CameraScanner(
    private val previewView: PreviewView,
    private val lifecycleOwner: LifecycleOwner
) {

    private val _analyzer = BarcodeScanningAnalyzer()

    /**
     * Frames are analysed one at a time off the main thread.
     */
    private val _analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    private val _preview = Preview.Builder().build()

    private val _imageAnalysis = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .build()

    private var _cameraProvider: ProcessCameraProvider? = null

    private var _released = false

    val listenToCodes: SharedFlow<CodeScanResult> = _analyzer.listenToCodes

    init {
        val context = previewView.context
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener({
            // A scanner released before the camera came up binds nothing.
            if (_released) return@addListener
            val cameraProvider = cameraProviderFuture.get()
            _preview.setSurfaceProvider(previewView.surfaceProvider)
            _imageAnalysis.setAnalyzer(_analysisExecutor, _analyzer)
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                lifecycleOwner,
                CameraSelector.DEFAULT_BACK_CAMERA,
                _preview,
                _imageAnalysis
            )
            _cameraProvider = cameraProvider
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * Unbinds the camera and stops the analysis. The scanner cannot be used again afterwards.
     */
    fun release() {
        _released = true
        _imageAnalysis.clearAnalyzer()
        _cameraProvider?.unbind(_preview, _imageAnalysis)
        _cameraProvider = null
        _analysisExecutor.shutdown()
    }
}

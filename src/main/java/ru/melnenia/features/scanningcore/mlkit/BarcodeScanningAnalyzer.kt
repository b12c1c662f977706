/*
 * Runs camera frames through the Firebase ML barcode detector and publishes the first code found,
 * with a PNG crop around it, on a shared flow. analyze wraps the frame and calls detectInImage; if
 * nothing is found, it retries once on a color-inverted copy with skipOnFailure set, so it cannot
 * recurse again. The frame is closed through onComplete only once detection ends, whether it
 * succeeds, finds nothing, is cancelled or fails.
 */
package ru.melnenia.features.scanningcore.mlkit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import java.io.ByteArrayOutputStream
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class BarcodeScanningAnalyzer : ImageAnalysis.Analyzer {

    /**
     * Color matrix mapping each RGB channel c to 255 - c while keeping alpha, which yields a
     * negative image.
     */
    private val _negativeMatrix: FloatArray = floatArrayOf(
        -1.0f, 0.0f, 0.0f, 0.0f, 255.0f,
        0.0f, -1.0f, 0.0f, 0.0f, 255.0f,
        0.0f, 0.0f, -1.0f, 0.0f, 255.0f,
        0.0f, 0.0f, 0.0f, 1.0f, 0.0f
    )

    /**
     * Holds one unread result; when collectors lag, newer results replace older ones, so tryEmit
     * never suspends or fails.
     */
    private val _emitter = MutableSharedFlow<CodeScanResult>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Created on first use, so building the detector waits until the first frame arrives.
     */
    private val _detector: FirebaseVisionBarcodeDetector by lazy {
        val options = FirebaseVisionBarcodeDetectorOptions.Builder().build()
        FirebaseVision.getInstance()
            .getVisionBarcodeDetector(options)
    }

    val listenToCodes: SharedFlow<CodeScanResult> = _emitter.asSharedFlow()

    private fun detectInImage(
        imageToAnalyse: FirebaseVisionImage,
        originalImage: FirebaseVisionImage,
        onComplete: () -> Unit,
        skipOnFailure: Boolean
    ) {
        _detector.detectInImage(imageToAnalyse)
            .addOnSuccessListener { barcodes ->
                if (barcodes.size > 0) {
                    // Only the first barcode in a frame is reported; any others are ignored.
                    val barcode = barcodes.first()

                    val boundingBox = barcode.boundingBox
                    if (boundingBox == null) {
                        // With no box there is nothing to crop. Leading GS characters are still
                        // dropped.
                        _emitter.tryEmit(
                            CodeScanResult(
                                cropArea = null,
                                code = barcode.rawValue?.trimStart(29.toChar()) ?: ""
                            )
                        )
                    } else {
                        // Widen the box and make it square around its vertical center
                        val centerY = boundingBox.centerY()
                        // The negative inset grows the box by 20% of its width on each side; for
                        // example, left 50 and width 100 become left 30, right 170 and width 140.
                        boundingBox.inset(
                            (-(boundingBox.width() * 0.2f)).toInt(),
                            0
                        )
                        // The height is set equal to the new width and centered on the original
                        // center; with width 140 and centerY 300, top becomes 230 and bottom 370.
                        boundingBox.top = centerY - (boundingBox.width() / 2)
                        boundingBox.bottom = centerY + (boundingBox.width() / 2)

                        // The origin is clamped to zero and the size to what remains of the bitmap
                        // past it, keeping the region's far edges within the bitmap.
                        val left = max(boundingBox.left, 0)
                        val top = max(boundingBox.top, 0)
                        val width = min(
                            boundingBox.width(),
                            originalImage.bitmap.width - left
                        )
                        val height = min(
                            boundingBox.height(),
                            originalImage.bitmap.height - top
                        )

                        // On the retry pass, originalImage is the uninverted frame, so the crop
                        // shows the original colors.
                        val newBitmap = Bitmap.createBitmap(
                            originalImage.bitmap,
                            left,
                            top,
                            width,
                            height
                        )
                        val baos = ByteArrayOutputStream()
                        // PNG is lossless, so the quality value is ignored; the encoded bytes
                        // become the result's crop.
                        newBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
                        _emitter.tryEmit(
                            CodeScanResult(
                                cropArea = baos.toByteArray(),
                                // Leading GS (group separator) characters are dropped
                                code = barcode.rawValue?.trimStart(29.toChar()) ?: ""
                            )
                        )
                    }
                    onComplete()
                } else {
                    // True only on the inverted retry, so each frame is tried at most twice.
                    if (skipOnFailure) {
                        onComplete()
                    } else {
                        // Retry once on the color-inverted image
                        val blackWhiteBitmap = Bitmap.createBitmap(
                            imageToAnalyse.bitmap.width,
                            imageToAnalyse.bitmap.height,
                            Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(blackWhiteBitmap)
                        val cm = ColorMatrix(_negativeMatrix)
                        val paint = Paint()
                        paint.colorFilter = ColorMatrixColorFilter(cm)
                        // Drawing the source through the negative filter onto a blank bitmap of
                        // the same size produces its inverted copy.
                        canvas.drawBitmap(imageToAnalyse.bitmap, 0f, 0f, paint)

                        // onComplete is passed along, so the frame is closed only when this retry
                        // finishes.
                        detectInImage(
                            FirebaseVisionImage.fromBitmap(blackWhiteBitmap),
                            imageToAnalyse,
                            onComplete,
                            true
                        )
                    }
                }
            }
            .addOnCanceledListener {
                // Cancelled and failed detections also call onComplete, so every path ends the
                // work on the frame.
                onComplete()
            }
            .addOnFailureListener {
                onComplete()
            }
    }

    override fun analyze(image: ImageProxy) {
        // Throws NullPointerException if the proxy carries no image.
        val mediaImage = image.image!!
        val visionImage = FirebaseVisionImage.fromMediaImage(
            mediaImage,
            rotationDegreesToFirebaseRotation(image.imageInfo.rotationDegrees)
        )
        // On the first pass, the same image is both analysed and cropped; the callback closes the
        // proxy once detection ends.
        detectInImage(
            visionImage,
            visionImage,
            { image.close() },
            false
        )
    }

    /**
     * Only 0, 90, 180 and 270 are accepted; any other angle throws IllegalStateException.
     */
    private fun rotationDegreesToFirebaseRotation(rotationDegrees: Int): Int {
        return when (rotationDegrees) {
            0 -> FirebaseVisionImageMetadata.ROTATION_0
            90 -> FirebaseVisionImageMetadata.ROTATION_90
            180 -> FirebaseVisionImageMetadata.ROTATION_180
            270 -> FirebaseVisionImageMetadata.ROTATION_270
            else -> throw IllegalStateException()
        }
    }
}

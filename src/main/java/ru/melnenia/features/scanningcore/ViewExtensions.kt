/*
 * Shape helper for the barcode window image view.
 */
package ru.melnenia.features.scanningcore

import com.google.android.material.imageview.ShapeableImageView

/**
 * Rebuilds the view's shape model with all four corners sized to the corners dimension in pixels
 * and keeps its other shape settings.
 */
internal fun ShapeableImageView.applyBarcodeWindowShapeAppearanceModel() {
    shapeAppearanceModel = shapeAppearanceModel
        .toBuilder()
        .setAllCorners(
            0,
            resources.getDimensionPixelSize(R.dimen.corners).toFloat()
        )
        .build()
}

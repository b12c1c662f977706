package com.google.firebase.ml.vision.barcode;

import android.graphics.Rect;

/**
 * Stand-in for a barcode found by Firebase ML vision (not served): its text and where it lies in
 * the image (null when the decoder gave no points).
 */
public final class FirebaseVisionBarcode {
  private final String rawValue;
  private final Rect boundingBox;

  public FirebaseVisionBarcode(String rawValue, Rect boundingBox) {
    this.rawValue = rawValue;
    this.boundingBox = boundingBox;
  }

  public String getRawValue() {
    return rawValue;
  }

  public Rect getBoundingBox() {
    return boundingBox;
  }
}

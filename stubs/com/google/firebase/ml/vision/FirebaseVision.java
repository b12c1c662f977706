package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions;

/**
 * Stand-in for Firebase ML Kit vision (com.google.firebase:firebase-ml-vision, not served): the
 * entry point that hands out barcode detectors. The detectors decode with zxing on the device.
 */
public final class FirebaseVision {
  private static final FirebaseVision INSTANCE = new FirebaseVision();

  private FirebaseVision() {}

  public static FirebaseVision getInstance() {
    return INSTANCE;
  }

  public FirebaseVisionBarcodeDetector getVisionBarcodeDetector(
      FirebaseVisionBarcodeDetectorOptions options) {
    return new FirebaseVisionBarcodeDetector(options);
  }
}

package com.google.firebase.ml.vision.barcode;

/**
 * Stand-in for the Firebase ML vision barcode detector options (not served). Built without
 * settings, the detector looks for every format it knows.
 */
public final class FirebaseVisionBarcodeDetectorOptions {

  private FirebaseVisionBarcodeDetectorOptions() {}

  public static final class Builder {
    public Builder() {}

    public FirebaseVisionBarcodeDetectorOptions build() {
      return new FirebaseVisionBarcodeDetectorOptions();
    }
  }
}

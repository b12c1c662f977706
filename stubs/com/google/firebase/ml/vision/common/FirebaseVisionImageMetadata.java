package com.google.firebase.ml.vision.common;

/**
 * Stand-in for the Firebase ML vision image metadata (not served): the rotations an image is
 * given in, in quarter turns clockwise.
 */
public final class FirebaseVisionImageMetadata {
  public static final int ROTATION_0 = 0;
  public static final int ROTATION_90 = 1;
  public static final int ROTATION_180 = 2;
  public static final int ROTATION_270 = 3;

  private FirebaseVisionImageMetadata() {}
}

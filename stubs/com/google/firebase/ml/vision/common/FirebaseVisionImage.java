package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Stand-in for the Firebase ML vision image (not served): an upright bitmap to detect in. A
 * camera frame (YUV_420_888) is turned into a grey bitmap from its luminance plane and rotated
 * upright by the given rotation.
 */
public final class FirebaseVisionImage {
  private final Bitmap bitmap;

  private FirebaseVisionImage(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public static FirebaseVisionImage fromBitmap(Bitmap bitmap) {
    return new FirebaseVisionImage(bitmap);
  }

  public static FirebaseVisionImage fromMediaImage(Image image, int rotation) {
    int width = image.getWidth();
    int height = image.getHeight();
    Image.Plane luminance = image.getPlanes()[0];
    ByteBuffer buffer = luminance.getBuffer();
    int rowStride = luminance.getRowStride();
    int pixelStride = luminance.getPixelStride();
    int[] pixels = new int[width * height];
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        int grey = buffer.get(y * rowStride + x * pixelStride) & 0xFF;
        pixels[y * width + x] = 0xFF000000 | (grey << 16) | (grey << 8) | grey;
      }
    }
    Bitmap frame = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    if (rotation == FirebaseVisionImageMetadata.ROTATION_0) {
      return new FirebaseVisionImage(frame);
    }
    Matrix matrix = new Matrix();
    matrix.postRotate(rotation * 90f);
    return new FirebaseVisionImage(Bitmap.createBitmap(frame, 0, 0, width, height, matrix, true));
  }

  public Bitmap getBitmap() {
    return bitmap;
  }
}

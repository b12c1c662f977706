package com.google.firebase.ml.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Firebase ML vision barcode detector (not served). It decodes the image's
 * bitmap with zxing (com.google.zxing:core) and completes the task at once: with the code found
 * (zxing reports one per image), with an empty list when there is none, or with the failure.
 */
public final class FirebaseVisionBarcodeDetector implements Closeable {
  private final MultiFormatReader reader = new MultiFormatReader();

  public FirebaseVisionBarcodeDetector(FirebaseVisionBarcodeDetectorOptions options) {
    Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.allOf(BarcodeFormat.class));
    hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    reader.setHints(hints);
  }

  public Task<List<FirebaseVisionBarcode>> detectInImage(FirebaseVisionImage image) {
    Task<List<FirebaseVisionBarcode>> task = new Task<>();
    List<FirebaseVisionBarcode> barcodes;
    try {
      barcodes = decode(image.getBitmap());
    } catch (RuntimeException e) {
      task.setException(e);
      return task;
    }
    task.setResult(barcodes);
    return task;
  }

  private synchronized List<FirebaseVisionBarcode> decode(Bitmap bitmap) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int[] pixels = new int[width * height];
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    BinaryBitmap binaryBitmap =
        new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
    Result result;
    try {
      result = reader.decodeWithState(binaryBitmap);
    } catch (NotFoundException e) {
      return Collections.emptyList();
    } catch (ReaderException e) {
      // A code was seen but could not be read (checksum, format): nothing is reported.
      return Collections.emptyList();
    } finally {
      reader.reset();
    }
    List<FirebaseVisionBarcode> barcodes = new ArrayList<>(1);
    barcodes.add(new FirebaseVisionBarcode(result.getText(), boundingBox(result.getResultPoints())));
    return barcodes;
  }

  /** The smallest rectangle around the points zxing found the code by (finder patterns, ends of a line). */
  private static Rect boundingBox(ResultPoint[] points) {
    if (points == null || points.length == 0) {
      return null;
    }
    float left = Float.MAX_VALUE;
    float top = Float.MAX_VALUE;
    float right = -Float.MAX_VALUE;
    float bottom = -Float.MAX_VALUE;
    for (ResultPoint point : points) {
      if (point == null) continue;
      left = Math.min(left, point.getX());
      top = Math.min(top, point.getY());
      right = Math.max(right, point.getX());
      bottom = Math.max(bottom, point.getY());
    }
    if (left > right) {
      return null;
    }
    return new Rect(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
  }

  @Override
  public void close() {}
}

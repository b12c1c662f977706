package com.selderen.dotnetcoresignalrclientjava;

/**
 * Wrapper for resource IDs that will be inlined into the final APK at build time.
 */
public final class R {
  private R() { /* cannot be instantiated */ }

  public static final class string {
    private string() { /* cannot be instantiated */ }

    public static final int app_name = 0x7f130055;
  }
}

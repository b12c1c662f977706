package com.google.android.gms.tasks;

/**
 * Stand-in for the Play services Task listener of the same name (play-services-tasks, not served).
 */
public interface OnCanceledListener {
  void onCanceled();
}

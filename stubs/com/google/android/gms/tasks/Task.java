/*
 * Play services makes Task abstract and completes it through a TaskCompletionSource, whereas this
 * stub completes itself. Its listeners run on the thread that adds them or completes the task, not
 * on the main thread.
 */
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play services Task (com.google.android.gms:play-services-tasks, not served),
 * as the Firebase ML vision stand-in returns it: a result that completes once, with success,
 * failure or cancellation. A listener added after completion is called at once, on the caller's
 * thread.
 */
public final class Task<TResult> {
  private boolean complete;
  private boolean canceled;
  private TResult result;
  private Exception exception;
  private final List<OnSuccessListener<? super TResult>> successListeners = new ArrayList<>();
  private final List<OnFailureListener> failureListeners = new ArrayList<>();
  private final List<OnCanceledListener> canceledListeners = new ArrayList<>();

  public Task() {}

  public synchronized boolean isComplete() {
    return complete;
  }

  public synchronized boolean isSuccessful() {
    return complete && !canceled && exception == null;
  }

  public synchronized boolean isCanceled() {
    return canceled;
  }

  /**
   * A canceled task gives null here, where Play services throws CancellationException, and a
   * failure is wrapped in a plain RuntimeException rather than RuntimeExecutionException.
   */
  public synchronized TResult getResult() {
    if (!complete) throw new IllegalStateException("Task is not yet complete");
    if (exception != null) throw new RuntimeException(exception);
    return result;
  }

  public synchronized Exception getException() {
    return exception;
  }

  public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
    boolean callNow;
    synchronized (this) {
      callNow = complete;
      if (!callNow) successListeners.add(listener);
    }
    if (callNow && isSuccessful()) listener.onSuccess(result);
    return this;
  }

  public Task<TResult> addOnFailureListener(OnFailureListener listener) {
    boolean callNow;
    synchronized (this) {
      callNow = complete;
      if (!callNow) failureListeners.add(listener);
    }
    if (callNow && exception != null) listener.onFailure(exception);
    return this;
  }

  public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
    boolean callNow;
    synchronized (this) {
      callNow = complete;
      if (!callNow) canceledListeners.add(listener);
    }
    if (callNow && canceled) listener.onCanceled();
    return this;
  }

  public void setResult(TResult value) {
    List<OnSuccessListener<? super TResult>> listeners;
    synchronized (this) {
      if (complete) throw new IllegalStateException("Task is already complete");
      complete = true;
      result = value;
      listeners = new ArrayList<>(successListeners);
    }
    for (OnSuccessListener<? super TResult> listener : listeners) listener.onSuccess(value);
  }

  public void setException(Exception e) {
    List<OnFailureListener> listeners;
    synchronized (this) {
      if (complete) throw new IllegalStateException("Task is already complete");
      complete = true;
      exception = e;
      listeners = new ArrayList<>(failureListeners);
    }
    for (OnFailureListener listener : listeners) listener.onFailure(e);
  }

  public void cancel() {
    List<OnCanceledListener> listeners;
    synchronized (this) {
      if (complete) return;
      complete = true;
      canceled = true;
      listeners = new ArrayList<>(canceledListeners);
    }
    for (OnCanceledListener listener : listeners) listener.onCanceled();
  }
}

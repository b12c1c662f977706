/*
 * Binds the connected-devices header by tracking, in a bit mask, which of its two variables
 * changed, and applying only those to the views. Setters store a value, set its bit, notify
 * observers and request a rebind; executeBindings later takes and clears the mask under the lock,
 * then calls ConnectedDevicesBindingAdapters for the header text and the warning icon.
 * invalidateAll sets a third bit that forces both updates at once.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.core.tools.DeviceClass;
import ru.melnenia.features.connecteddevices.BR;
import ru.melnenia.features.connecteddevices.ConnectedDevicesBindingAdapters;

public class ItemHeaderForConnectedDevicesBindingImpl extends ItemHeaderForConnectedDevicesBinding {
  /**
   * Both stay null (see the static block): there are no included layouts and no id table, so all
   * three views are mapped without ids.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Bits: 0x1 deviceClass, 0x2 showWarning, 0x4 full refresh. It starts as all ones, and the
   * constructor's invalidateAll then replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemHeaderForConnectedDevicesBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the number of views to collect; bindings[0], [1] and [2] become the layout, text and
    // image fields in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemHeaderForConnectedDevicesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1], (ShapeableImageView) bindings[2]
        );
    // Resets the tags that were used to locate these views, so each holds null after construction.
    this.headerConstraintLayout.setTag(null);
    this.headerTextView.setTag(null);
    this.warningShapeableImageView.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings apply both variables even when neither setter has been
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than deviceClass or showWarning, so callers can tell the
    // variable does not belong to this layout.
    if (BR.deviceClass == variableId) {
      setDeviceClass((DeviceClass) variable);
    }
    else if (BR.showWarning == variableId) {
      setShowWarning((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDeviceClass(@Nullable DeviceClass DeviceClass) {
    this.mDeviceClass = DeviceClass;
    synchronized(this) {
      // The lock keeps this OR from racing with executeBindings reading and zeroing the mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.deviceClass);
    super.requestRebind();
  }

  @Override
  public void setShowWarning(@Nullable Boolean showWarning) {
    this.mShowWarning = showWarning;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showWarning);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a setter that runs during binding sets a
      // fresh bit, which the next pass handles.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after only setDeviceClass, dirtyFlags is 0x1; 0x1 & 0x5 is nonzero, so the text is
    // rebound, while 0x1 & 0x6 is zero, so the icon is left alone.
    DeviceClass deviceClass = mDeviceClass;
    Boolean showWarning = mShowWarning;
    // 0x1 = deviceClass changed, 0x4 = full invalidation
    if ((dirtyFlags & 0x5L) != 0) {
      ConnectedDevicesBindingAdapters.bindApplyDeviceClassGroupName(this.headerTextView, deviceClass);
    }
    // 0x2 = showWarning changed, 0x4 = full invalidation
    if ((dirtyFlags & 0x6L) != 0) {
      ConnectedDevicesBindingAdapters.bindShowIfTrue(this.warningShapeableImageView, showWarning);
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
}

/*
 * sw240dp variant of the category item binding, using the same dirty-bit scheme as the default
 * variant but with five view slots and fewer bound views. The count string goes to countTextView
 * instead of numberOfItemsTextView. The short name is kept but never shown, so bit 0x10 is never
 * set after construction and appears in no mask in executeBindings.
 */
package ru.melnenia.features.catalogcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.catalogcore.BR;
import ru.melnenia.features.catalogcore.IViewModelHandlers;
import ru.melnenia.features.catalogcore.R;

public class ItemCategoryForCatalogCoreBindingSw240dpImpl extends ItemCategoryForCatalogCoreBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // mainImageView is found by id in slot 4, the last of the five slots mapBindings fills.
    sViewsWithIds.put(R.id.mainImageView, 4);
  }

  private long mDirtyFlags = -1L;

  public ItemCategoryForCatalogCoreBindingSw240dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemCategoryForCatalogCoreBindingSw240dpImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 0 is the root layout, 1 the card background, 2 the item name, 3 the count and 4 the
    // image. numberOfItemsTextView and shortTitleTextView get null, so they must not be
    // dereferenced for this variant.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , null
        , null
        );
    // Clears the binding tags of the four tagged views, then stores this binding on the root.
    this.cardBackgroundView.setTag(null);
    this.categoryConstraintLayout.setTag(null);
    this.countTextView.setTag(null);
    this.itemNameTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is in each mask used below (0x2a, 0x21, 0x24), so every bound view is refreshed.
      mDirtyFlags = 0x20L;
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
    // Id BR.shortName still returns true here even though the value never reaches a view.
    if (BR.numberOfNestedCategoriesAndGoods == variableId) {
      setNumberOfNestedCategoriesAndGoods((String) variable);
    }
    else if (BR.guid == variableId) {
      setGuid((String) variable);
    }
    else if (BR.fullName == variableId) {
      setFullName((String) variable);
    }
    else if (BR.handlers == variableId) {
      setHandlers((IViewModelHandlers) variable);
    }
    else if (BR.shortName == variableId) {
      setShortName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNumberOfNestedCategoriesAndGoods(@Nullable String NumberOfNestedCategoriesAndGoods) {
    this.mNumberOfNestedCategoriesAndGoods = NumberOfNestedCategoriesAndGoods;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.numberOfNestedCategoriesAndGoods);
    super.requestRebind();
  }
  @Override
  public void setGuid(@Nullable String Guid) {
    this.mGuid = Guid;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.guid);
    super.requestRebind();
  }
  @Override
  public void setFullName(@Nullable String FullName) {
    this.mFullName = FullName;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.fullName);
    super.requestRebind();
  }
  @Override
  public void setHandlers(@Nullable IViewModelHandlers Handlers) {
    this.mHandlers = Handlers;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.handlers);
    super.requestRebind();
  }
  /**
   * Unlike the other setters, this neither sets a dirty bit nor calls notifyPropertyChanged.
   * Listeners on BR.shortName are not told, and getShortName is the only way to read the value
   * back.
   */
  @Override
  public void setShortName(@Nullable String ShortName) {
    // not bound in the sw240dp layout, so no rebind is requested
    this.mShortName = ShortName;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are snapshot and cleared under the lock as in the default variant, and mShortName is
    // not read at all.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String numberOfNestedCategoriesAndGoods = mNumberOfNestedCategoriesAndGoods;
    java.lang.String guid = mGuid;
    java.lang.String fullName = mFullName;
    IViewModelHandlers handlers = mHandlers;

    long dirtyFlagsLocal = dirtyFlags;
    android.view.View.OnClickListener handlersOnSelectSubCategoryHandlerGuid = null;
    // The listener is rebuilt when guid (0x2) or handlers (0x8) changed, or on invalidate-all.
    if (((dirtyFlags & 0x2aL) != 0)) {
      // read handlers::onSelectSubCategoryHandler(guid)
      handlersOnSelectSubCategoryHandlerGuid = (handlers != null) ? handlers.onSelectSubCategoryHandler(guid) : null;
    }


    if (dirtyFlagsLocal != 0) {
      if ((dirtyFlagsLocal & 0x2aL) != 0) {
        this.cardBackgroundView.setOnClickListener(handlersOnSelectSubCategoryHandlerGuid);
      }
      if ((dirtyFlagsLocal & 0x21L) != 0) {
        // For example, setNumberOfNestedCategoriesAndGoods sets 0x1: 0x1 & 0x21 is non-zero, so
        // countTextView is updated. Since 0x1 & 0x2a and 0x1 & 0x24 are zero, nothing else
        // changes.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTextView, numberOfNestedCategoriesAndGoods);
      }
      if ((dirtyFlagsLocal & 0x24L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameTextView, fullName);
      }
    }
  }
}

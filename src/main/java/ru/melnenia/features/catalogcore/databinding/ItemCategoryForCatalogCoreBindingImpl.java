/*
 * Default variant of the category item binding. Setters store a value, set a dirty bit and request
 * a rebind, and executeBindings later copies only the values whose bits are set onto the views.
 * The bits are 0x1 count, 0x2 guid, 0x4 full name, 0x8 handlers, 0x10 short name and 0x20
 * invalidate-all. mDirtyFlags is read and changed under synchronized(this).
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

public class ItemCategoryForCatalogCoreBindingImpl extends ItemCategoryForCatalogCoreBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only mainImageView is found by its id, at slot 5; the other views are found by their binding
   * tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mainImageView, 5);
  }

  /**
   * Starts with all bits set, but the constructor's invalidateAll then replaces this with 0x20.
   */
  private long mDirtyFlags = -1L;

  public ItemCategoryForCatalogCoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemCategoryForCatalogCoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root layout, 1 the card background, 2 the short title, 3 the item name, 4 the
    // item count and 5 the image. countTextView gets null, so that field is null in this variant.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , null
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // Clears the binding tags that mapBindings used to locate these views. The root then gets this
    // binding as its tag so it can be found from the view.
    this.cardBackgroundView.setTag(null);
    this.categoryConstraintLayout.setTag(null);
    this.itemNameTextView.setTag(null);
    this.numberOfItemsTextView.setTag(null);
    this.shortTitleTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x20 is part of every mask in executeBindings (0x2a, 0x24, 0x21, 0x30), so it forces
      // every view update on the next pass.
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
    // Unknown ids return false and change nothing. A value of the wrong type throws
    // ClassCastException before any state changes.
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
    // The bit is set before the rebind request so the scheduled executeBindings sees it.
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
  @Override
  public void setShortName(@Nullable String ShortName) {
    this.mShortName = ShortName;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.shortName);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so a setter running during this pass sets
    // fresh bits for the next rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String numberOfNestedCategoriesAndGoods = mNumberOfNestedCategoriesAndGoods;
    java.lang.String guid = mGuid;
    java.lang.String fullName = mFullName;
    IViewModelHandlers handlers = mHandlers;
    java.lang.String shortName = mShortName;

    long dirtyFlagsLocal = dirtyFlags;
    android.view.View.OnClickListener handlersOnSelectSubCategoryHandlerGuid = null;
    // 0x2a covers the guid and handlers bits. For example, setGuid alone gives 0x2: 0x2 & 0x2a is
    // non-zero, so the listener is rebuilt, while 0x2 & 0x24, 0x21 and 0x30 are all zero, so no
    // text is reset.
    if (((dirtyFlags & 0x2aL) != 0)) {
      // read handlers::onSelectSubCategoryHandler(guid)
      handlersOnSelectSubCategoryHandlerGuid = (handlers != null) ? handlers.onSelectSubCategoryHandler(guid) : null;
    }


    if (dirtyFlagsLocal != 0) {
      if ((dirtyFlagsLocal & 0x2aL) != 0) {
        // With handlers null the listener is null, which removes any earlier click listener from
        // the card.
        this.cardBackgroundView.setOnClickListener(handlersOnSelectSubCategoryHandlerGuid);
      }
      if ((dirtyFlagsLocal & 0x24L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameTextView, fullName);
      }
      if ((dirtyFlagsLocal & 0x21L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberOfItemsTextView, numberOfNestedCategoriesAndGoods);
      }
      if ((dirtyFlagsLocal & 0x30L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortTitleTextView, shortName);
      }
    }
  }
}

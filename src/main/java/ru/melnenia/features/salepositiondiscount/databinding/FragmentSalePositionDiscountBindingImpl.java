/*
 * Implements the sale-position discount screen's binding: it watches ten LiveData values reachable
 * from SalePositionDiscountViewModel and pushes them into the views through static binding
 * adapters. State lives in one bit mask, mDirtyFlags, where each watched LiveData, the view model
 * variable and a full refresh own one bit. Change callbacks OR their bit in, and executeBindings
 * swaps the mask to zero under the lock and refreshes only the views whose inputs are flagged.
 * Reading the view model in executeBindings also re-registers the observers, so replacing or
 * clearing the view model moves the subscriptions to the new LiveData objects or drops them.
 */
package ru.melnenia.features.salepositiondiscount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.core.tools.mvvm.commands.AsyncCommand;
import ru.melnenia.features.salepositiondiscount.BR;
import ru.melnenia.features.salepositiondiscount.R;

public class FragmentSalePositionDiscountBindingImpl extends FragmentSalePositionDiscountBinding {
  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps views that have ids but no expressions to their slot in the bindings array. Slots 0 to
    // 8 hold the views the expressions write, and 9 to 13 these five, giving the 14 slots passed
    // to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.closeButton, 9);
    sViewsWithIds.put(R.id.percentsTabItem, 10);
    sViewsWithIds.put(R.id.absoluteTabItem, 11);
    sViewsWithIds.put(R.id.amountDiscountTopBarrier, 12);
    sViewsWithIds.put(R.id.amountDiscountBottomBarrier, 13);
  }

  /**
   * Bit layout: 0x1 price with discount, 0x2 currency symbol, 0x4 price, 0x8 position name, 0x10
   * max percent, 0x20 discount state, 0x40 save command canExecute, 0x80 discount value, 0x100 max
   * value, 0x200 amount type, 0x400 viewModel variable, 0x800 full refresh. The -1 start value is
   * replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public FragmentSalePositionDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentSalePositionDiscountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 10 is the number of LiveData observer slots, matching ids 0 to 9 used in onFieldChange
    // and updateLiveDataRegistration. Each cast relies on its slot holding that view type, e.g.
    // slot 0 the root ConstraintLayout, slot 3 the tab layout, slot 8 the keyboard.
    super(bindingComponent, root, 10
        , (com.google.android.material.tabs.TabItem) bindings[11]
        , (androidx.constraintlayout.widget.Barrier) bindings[13]
        , (androidx.constraintlayout.widget.Barrier) bindings[12]
        , (ru.melnenia.coreui.ui.customview.newdigitalkeyboard.NewDigitalKeyboardView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.tabs.TabItem) bindings[10]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // Clears the tags mapBindings used to locate these bound views, so they no longer carry
    // binding markers.
    this.amountNewDigitalKeyboardView.setTag(null);
    this.amountTextView.setTag(null);
    this.calculationTextView.setTag(null);
    this.discountLimitErrorTextView.setTag(null);
    this.discountLimitTextView.setTag(null);
    this.positionDiscountTabLayout.setTag(null);
    this.rootConstraintLayout.setTag(null);
    this.saveMaterialButton.setTag(null);
    this.titleTextView.setTag(null);
    // Links the root view back to this binding object.
    setRootTag(root);
    // Sets the full-refresh bit so the first executeBindings reads and applies everything,
    // including the one-time insets setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x800 alone is enough because every mask tested in
        // executeBindings includes it, so any bits set earlier would be redundant.
        mDirtyFlags = 2048L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, even only the full-refresh bit, means the views are behind the model.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is recognised; any other id returns false so the caller can tell
    // it was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((ru.melnenia.features.salepositiondiscount.SalePositionDiscountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Null is accepted. executeBindings then skips every read, passes nulls to the adapters,
   * unregisters all LiveData observers and disables the save button, since safeUnbox turns a null
   * Boolean into false.
   */
  public void setViewModel(@Nullable ru.melnenia.features.salepositiondiscount.SalePositionDiscountViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x400 is in every read mask, so a new view model causes every value to be re-read and
      // every observer re-registered on the new LiveData objects.
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change from LiveData slot localFieldId to its dirty bit: slot n sets bit 1<<n, e.g.
    // slot 7 (discountValue) sets 0x80. Returning true tells the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSalePositionPriceWithDiscount((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
      case 1 :
        return onChangeViewModelSalePositionCurrencySymbol((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelSalePositionPrice((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
      case 3 :
        return onChangeViewModelSalePositionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelDiscountMaxPercent((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
      case 5 :
        return onChangeViewModelDiscountState((androidx.lifecycle.MutableLiveData<ru.melnenia.features.salepositiondiscount.SalePositionDiscountViewModel.DiscountState>) object, fieldId);
      case 6 :
        return onChangeViewModelSaveCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 7 :
        return onChangeViewModelDiscountValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeViewModelDiscountMaxValue((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
      case 9 :
        return onChangeViewModelDiscountAmountTypeSelected((androidx.lifecycle.MutableLiveData<ru.melnenia.features.salepositiondiscount.SalePositionDiscountViewModel.DiscountAmountTypeSelected>) object, fieldId);
    }
    // An unknown slot marks nothing and schedules no rebind.
    return false;
  }
  private boolean onChangeViewModelSalePositionPriceWithDiscount(
      androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ViewModelSalePositionPriceWithDiscount,
      int fieldId) {
    // Only a whole-value notification (BR._all) marks the bit; any other field id returns false
    // and leaves the views as they are. The nine handlers below follow the same rule for their own
    // bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSalePositionCurrencySymbol(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSalePositionCurrencySymbol,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSalePositionPrice(
      androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ViewModelSalePositionPrice,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSalePositionName(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSalePositionName,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDiscountMaxPercent(
      androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ViewModelDiscountMaxPercent,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDiscountState(
      androidx.lifecycle.MutableLiveData<ru.melnenia.features.salepositiondiscount.SalePositionDiscountViewModel.DiscountState> ViewModelDiscountState,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSaveCommandCanExecute(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveCommandCanExecute,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDiscountValue(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscountValue, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDiscountMaxValue(
      androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ViewModelDiscountMaxValue,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDiscountAmountTypeSelected(
      androidx.lifecycle.MutableLiveData<ru.melnenia.features.salepositiondiscount.SalePositionDiscountViewModel.DiscountAmountTypeSelected> ViewModelDiscountAmountTypeSelected,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so a change arriving while the views are being updated sets a
    // fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All inputs start null and each block below fills only the inputs its mask covers. Views
    // whose mask does not match are skipped, so an unread null never reaches an adapter.
    java.math.BigDecimal viewModelSalePositionPriceWithDiscountGetValue = null;
    ru.melnenia.features.salepositiondiscount.SalePositionDiscountViewModel viewModel = mViewModel;
    java.math.BigDecimal viewModelDiscountMaxPercentGetValue = null;
    java.lang.String viewModelSalePositionCurrencySymbolGetValue = null;
    java.lang.String viewModelDiscountValueGetValue = null;
    java.math.BigDecimal viewModelSalePositionPriceGetValue = null;
    java.lang.String viewModelSalePositionName = null;
    ru.melnenia.features.salepositiondiscount.SalePositionDiscountViewModel.DiscountAmountTypeSelected viewModelDiscountAmountTypeSelectedGetValue = null;
    java.math.BigDecimal viewModelDiscountMaxValueGetValue = null;
    java.lang.Boolean viewModelSaveCommandCanExecuteJavaLangObjectNull = null;
    ru.melnenia.features.salepositiondiscount.SalePositionDiscountViewModel.DiscountState viewModelDiscountStateGetValue = null;
    androidx.lifecycle.MutableLiveData<ru.melnenia.features.salepositiondiscount.SalePositionDiscountViewModel.DiscountAmountTypeSelected> viewModelDiscountAmountTypeSelected = null;
    androidx.lifecycle.MutableLiveData<java.math.BigDecimal> viewModelDiscountMaxPercent = null;
    androidx.lifecycle.MutableLiveData<java.math.BigDecimal> viewModelSalePositionPriceWithDiscountAndroidxLifecycleMutableLiveDataJavaMathBigDecimal = null;
    androidx.lifecycle.MutableLiveData<java.math.BigDecimal> viewModelSalePositionPriceAndroidxLifecycleMutableLiveDataJavaMathBigDecimal = null;
    boolean viewModelSaveCommandCanExecuteJavaLangObjectNull0 = false;
    AsyncCommand viewModelSaveCommand = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaveCommandCanExecute = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiscountValueAndroidxLifecycleMutableLiveDataJavaLangString = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSalePositionCurrencySymbol = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSalePositionNameAndroidxLifecycleMutableLiveDataJavaLangString = null;
    androidx.lifecycle.MutableLiveData<ru.melnenia.features.salepositiondiscount.SalePositionDiscountViewModel.DiscountState> viewModelDiscountState = null;
    androidx.lifecycle.MutableLiveData<java.math.BigDecimal> viewModelDiscountMaxValueAndroidxLifecycleMutableLiveDataJavaMathBigDecimal = null;

    // True whenever any known bit is set; the inner masks then pick which LiveData to read.
    if ((dirtyFlags & 0xfffL) != 0) {


        // 0xea7 is the input set of calculationTextView (0x1, 0x2, 0x4, 0x20, 0x80, 0x200) plus
        // 0x400 and 0x800. Any change among them re-reads all three values this block owns,
        // because the adapter needs them together. Example: only the amount type changes (0x200),
        // yet both prices and the discount value are still read here.
        if ((dirtyFlags & 0xea7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.salePositionPriceWithDiscount
                    viewModelSalePositionPriceWithDiscountAndroidxLifecycleMutableLiveDataJavaMathBigDecimal = viewModel.getSalePositionPriceWithDiscount();
                    // read viewModel.salePositionPrice
                    viewModelSalePositionPriceAndroidxLifecycleMutableLiveDataJavaMathBigDecimal = viewModel.getSalePositionPrice();
                    // read viewModel.discountValue
                    viewModelDiscountValueAndroidxLifecycleMutableLiveDataJavaLangString = viewModel.getDiscountValue();
                }
                // Registers observers on the current LiveData objects, replacing whatever each
                // slot held; passing null when there is no view model removes the old
                // registration.
                updateLiveDataRegistration(0, viewModelSalePositionPriceWithDiscountAndroidxLifecycleMutableLiveDataJavaMathBigDecimal);
                updateLiveDataRegistration(2, viewModelSalePositionPriceAndroidxLifecycleMutableLiveDataJavaMathBigDecimal);
                updateLiveDataRegistration(7, viewModelDiscountValueAndroidxLifecycleMutableLiveDataJavaLangString);


                if (viewModelSalePositionPriceWithDiscountAndroidxLifecycleMutableLiveDataJavaMathBigDecimal != null) {
                    // read viewModel.salePositionPriceWithDiscount.getValue()
                    viewModelSalePositionPriceWithDiscountGetValue = viewModelSalePositionPriceWithDiscountAndroidxLifecycleMutableLiveDataJavaMathBigDecimal.getValue();
                }
                if (viewModelSalePositionPriceAndroidxLifecycleMutableLiveDataJavaMathBigDecimal != null) {
                    // read viewModel.salePositionPrice.getValue()
                    viewModelSalePositionPriceGetValue = viewModelSalePositionPriceAndroidxLifecycleMutableLiveDataJavaMathBigDecimal.getValue();
                }
                if (viewModelDiscountValueAndroidxLifecycleMutableLiveDataJavaLangString != null) {
                    // read viewModel.discountValue.getValue()
                    viewModelDiscountValueGetValue = viewModelDiscountValueAndroidxLifecycleMutableLiveDataJavaLangString.getValue();
                }
        }
        // 0xc40: the save button depends only on canExecute (0x40), the view model and a full
        // refresh.
        if ((dirtyFlags & 0xc40L) != 0) {


                if (viewModel != null) {
                    // read viewModel.saveCommand
                    viewModelSaveCommand = viewModel.getSaveCommand();
                }
                // canExecute belongs to the command object, so a different command on a new view
                // model is picked up only through the 0x400 bit.
                if (viewModelSaveCommand != null) {
                    // read viewModel.saveCommand.canExecute
                    viewModelSaveCommandCanExecute = viewModelSaveCommand.getCanExecute();
                }
                updateLiveDataRegistration(6, viewModelSaveCommandCanExecute);


                // safeUnbox just below maps a null Boolean to false, so a missing view model,
                // command or value leaves the save button disabled.
                if (viewModelSaveCommandCanExecute != null) {
                    // read viewModel.saveCommand.canExecute.getValue()
                    viewModelSaveCommandCanExecuteJavaLangObjectNull = viewModelSaveCommandCanExecute.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveCommand.canExecute.getValue())
                viewModelSaveCommandCanExecuteJavaLangObjectNull0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveCommandCanExecuteJavaLangObjectNull);
        }
        // 0xfb7 reads the currency symbol, state and amount type. These feed the keyboard, tabs,
        // amountTextView, calculationTextView and both limit views, so the mask is the union of
        // those views' masks (0xe00, 0xe82, 0xea7, 0xf32).
        if ((dirtyFlags & 0xfb7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.salePositionCurrencySymbol
                    viewModelSalePositionCurrencySymbol = viewModel.getSalePositionCurrencySymbol();
                    // read viewModel.discountState
                    viewModelDiscountState = viewModel.getDiscountState();
                    // read viewModel.discountAmountTypeSelected
                    viewModelDiscountAmountTypeSelected = viewModel.getDiscountAmountTypeSelected();
                }
                updateLiveDataRegistration(1, viewModelSalePositionCurrencySymbol);
                updateLiveDataRegistration(5, viewModelDiscountState);
                updateLiveDataRegistration(9, viewModelDiscountAmountTypeSelected);


                if (viewModelSalePositionCurrencySymbol != null) {
                    // read viewModel.salePositionCurrencySymbol.getValue()
                    viewModelSalePositionCurrencySymbolGetValue = viewModelSalePositionCurrencySymbol.getValue();
                }
                if (viewModelDiscountState != null) {
                    // read viewModel.discountState.getValue()
                    viewModelDiscountStateGetValue = viewModelDiscountState.getValue();
                }
                if (viewModelDiscountAmountTypeSelected != null) {
                    // read viewModel.discountAmountTypeSelected.getValue()
                    viewModelDiscountAmountTypeSelectedGetValue = viewModelDiscountAmountTypeSelected.getValue();
                }
        }
        // The position name is used only by the title, so its mask is just 0x8, 0x400 and 0x800.
        if ((dirtyFlags & 0xc08L) != 0) {


                if (viewModel != null) {
                    // read viewModel.salePositionName
                    viewModelSalePositionNameAndroidxLifecycleMutableLiveDataJavaLangString = viewModel.getSalePositionName();
                }
                updateLiveDataRegistration(3, viewModelSalePositionNameAndroidxLifecycleMutableLiveDataJavaLangString);


                if (viewModelSalePositionNameAndroidxLifecycleMutableLiveDataJavaLangString != null) {
                    // read viewModel.salePositionName.getValue()
                    viewModelSalePositionName = viewModelSalePositionNameAndroidxLifecycleMutableLiveDataJavaLangString.getValue();
                }
        }
        // 0xf32 matches the limit views' inputs: max percent 0x10, max value 0x100, state 0x20,
        // currency 0x2 and amount type 0x200. Example: a discountValue change (0x80) fails this
        // test, so the limit texts are not redrawn.
        if ((dirtyFlags & 0xf32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.discountMaxPercent
                    viewModelDiscountMaxPercent = viewModel.getDiscountMaxPercent();
                    // read viewModel.discountMaxValue
                    viewModelDiscountMaxValueAndroidxLifecycleMutableLiveDataJavaMathBigDecimal = viewModel.getDiscountMaxValue();
                }
                updateLiveDataRegistration(4, viewModelDiscountMaxPercent);
                updateLiveDataRegistration(8, viewModelDiscountMaxValueAndroidxLifecycleMutableLiveDataJavaMathBigDecimal);


                if (viewModelDiscountMaxPercent != null) {
                    // read viewModel.discountMaxPercent.getValue()
                    viewModelDiscountMaxPercentGetValue = viewModelDiscountMaxPercent.getValue();
                }
                if (viewModelDiscountMaxValueAndroidxLifecycleMutableLiveDataJavaMathBigDecimal != null) {
                    // read viewModel.discountMaxValue.getValue()
                    viewModelDiscountMaxValueGetValue = viewModelDiscountMaxValueAndroidxLifecycleMutableLiveDataJavaMathBigDecimal.getValue();
                }
        }
    }
    // The keyboard and the tab layout depend only on the selected amount type (0x200), the view
    // model and a full refresh.
    if ((dirtyFlags & 0xe00L) != 0) {

            ru.melnenia.features.salepositiondiscount.SalePositionDiscountBindingAdapter.switchDot(this.amountNewDigitalKeyboardView, viewModelDiscountAmountTypeSelectedGetValue);
            ru.melnenia.features.salepositiondiscount.SalePositionDiscountBindingAdapter.selectDiscountTab(this.positionDiscountTabLayout, viewModelDiscountAmountTypeSelectedGetValue);
    }
    // 0xe82: amountTextView takes the discount value (0x80), currency symbol (0x2) and amount type
    // (0x200).
    if ((dirtyFlags & 0xe82L) != 0) {

            ru.melnenia.features.salepositiondiscount.SalePositionDiscountBindingAdapter.applyCurrentDiscountValue(this.amountTextView, viewModelDiscountValueGetValue, viewModelSalePositionCurrencySymbolGetValue, viewModelDiscountAmountTypeSelectedGetValue);
    }
    if ((dirtyFlags & 0xea7L) != 0) {

            // Same adapter name as for amountTextView but a different overload, also fed the
            // discount state and both prices.
            ru.melnenia.features.salepositiondiscount.SalePositionDiscountBindingAdapter.applyCurrentDiscountValue(this.calculationTextView, viewModelDiscountStateGetValue, viewModelDiscountValueGetValue, viewModelSalePositionPriceGetValue, viewModelSalePositionPriceWithDiscountGetValue, viewModelSalePositionCurrencySymbolGetValue, viewModelDiscountAmountTypeSelectedGetValue);
    }
    if ((dirtyFlags & 0xf32L) != 0) {

            // Both limit views receive identical inputs; any difference in what they show comes
            // from the adapter.
            ru.melnenia.features.salepositiondiscount.SalePositionDiscountBindingAdapter.applyLimitations(this.discountLimitErrorTextView, viewModelDiscountStateGetValue, viewModelDiscountMaxPercentGetValue, viewModelDiscountMaxValueGetValue, viewModelSalePositionCurrencySymbolGetValue, viewModelDiscountAmountTypeSelectedGetValue);
            ru.melnenia.features.salepositiondiscount.SalePositionDiscountBindingAdapter.applyLimitations(this.discountLimitTextView, viewModelDiscountStateGetValue, viewModelDiscountMaxPercentGetValue, viewModelDiscountMaxValueGetValue, viewModelSalePositionCurrencySymbolGetValue, viewModelDiscountAmountTypeSelectedGetValue);
    }
    // Insets are applied only on a full refresh (0x800), not when the view model changes, so this
    // runs after construction and after any later invalidateAll.
    if ((dirtyFlags & 0x800L) != 0) {

            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyVerticalSystemInsetsToView(this.rootConstraintLayout, true);
    }
    if ((dirtyFlags & 0xc40L) != 0) {

            // The enabled state follows canExecute directly; this binding attaches no click
            // handler to the button.
            this.saveMaterialButton.setEnabled(viewModelSaveCommandCanExecuteJavaLangObjectNull0);
    }
    if ((dirtyFlags & 0xc08L) != 0) {

            // Redrawn only when the name LiveData, the view model or a full refresh is flagged.
            ru.melnenia.features.salepositiondiscount.SalePositionDiscountBindingAdapter.applySalePositionName(this.titleTextView, viewModelSalePositionName);
    }
  }
}

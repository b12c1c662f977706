/*
 * Maps this module's four data-bound layouts to their binding classes. getDataBinder first turns a
 * layout resource id into a local case number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the root view's tag is the expected "layout/<name>_0" string before it builds the matching
 * binding. getLayoutId does the reverse, from tag string to resource id, and convertBrIdToString
 * turns property ids back into names. collectDependencies returns the mappers of four other
 * modules so that the data-binding library can resolve layouts this mapper does not own.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.money_operation_by_quick_payments_feature.databinding.FragmentMoneyOperationByQuickPaymentsBindingImpl;
import ru.melnenia.features.money_operation_by_quick_payments_feature.databinding.FragmentOperationErrorBindingImpl;
import ru.melnenia.features.money_operation_by_quick_payments_feature.databinding.FragmentOperationInProgressBindingImpl;
import ru.melnenia.features.money_operation_by_quick_payments_feature.databinding.FragmentPaymentOperationBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key. A result
   * of 0 therefore means the layout does not belong to this mapper.
   */
  private static final int LAYOUT_FRAGMENTMONEYOPERATIONBYQUICKPAYMENTS = 1;

  private static final int LAYOUT_FRAGMENTOPERATIONERROR = 2;

  private static final int LAYOUT_FRAGMENTOPERATIONINPROGRESS = 3;

  private static final int LAYOUT_FRAGMENTPAYMENTOPERATION = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.money_operation_by_quick_payments_feature.R.layout.fragment_money_operation_by_quick_payments, LAYOUT_FRAGMENTMONEYOPERATIONBYQUICKPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.money_operation_by_quick_payments_feature.R.layout.fragment_operation_error, LAYOUT_FRAGMENTOPERATIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.money_operation_by_quick_payments_feature.R.layout.fragment_operation_in_progress, LAYOUT_FRAGMENTOPERATIONINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.money_operation_by_quick_payments_feature.R.layout.fragment_payment_operation, LAYOUT_FRAGMENTPAYMENTOPERATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an unknown resource id gives 0 here, the > 0 test fails, and the method returns
    // null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout this mapper recognises but whose root view has no tag cannot be matched to a
      // variant. That case is treated as an error rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMONEYOPERATIONBYQUICKPAYMENTS: {
          // Each layout accepts only its _0 tag. Any other tag value throws
          // IllegalArgumentException, and the message includes the tag that was received.
          if ("layout/fragment_money_operation_by_quick_payments_0".equals(tag)) {
            return new FragmentMoneyOperationByQuickPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_operation_by_quick_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPERATIONERROR: {
          if ("layout/fragment_operation_error_0".equals(tag)) {
            return new FragmentOperationErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_operation_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPERATIONINPROGRESS: {
          if ("layout/fragment_operation_in_progress_0".equals(tag)) {
            return new FragmentOperationInProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_operation_in_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTOPERATION: {
          if ("layout/fragment_payment_operation_0".equals(tag)) {
            return new FragmentPaymentOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_operation is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which prevents an index failure.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the other views are ignored.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of this module's layouts is bound from more than one root view. For a known layout
      // with a tag, the method therefore falls through and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id, or returns 0 when the tag is absent.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside the four entries of InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder class builds its table only on first use, because Java initialises a class the
   * first time it is accessed. A mapper that never converts ids never fills the table.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dataInputModel");
      sKeys.put(2, "handlers");
      sKeys.put(3, "inputModel");
    }
  }

  /**
   * This holder class is likewise built lazily, on the first getLayoutId call that has a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_money_operation_by_quick_payments_0", ru.melnenia.features.money_operation_by_quick_payments_feature.R.layout.fragment_money_operation_by_quick_payments);
      sKeys.put("layout/fragment_operation_error_0", ru.melnenia.features.money_operation_by_quick_payments_feature.R.layout.fragment_operation_error);
      sKeys.put("layout/fragment_operation_in_progress_0", ru.melnenia.features.money_operation_by_quick_payments_feature.R.layout.fragment_operation_in_progress);
      sKeys.put("layout/fragment_payment_operation_0", ru.melnenia.features.money_operation_by_quick_payments_feature.R.layout.fragment_payment_operation);
    }
  }
}

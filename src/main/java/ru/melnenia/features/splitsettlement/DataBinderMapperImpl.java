/*
 * Maps layout resource ids of this module to their data binding classes. getDataBinder translates
 * an Android layout id through INTERNAL_LAYOUT_ID_LOOKUP into a small local code. It then checks
 * the root view's tag against the expected tag string before constructing the matching binding;
 * unknown layouts return null. getLayoutId goes the other way, from tag string to layout id, and
 * convertBrIdToString turns a local property id into its name. collectDependencies lists the
 * mappers of other modules.
 */
package ru.melnenia.features.splitsettlement;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.splitsettlement.databinding.FragmentEnterPaymentAmountBottomSheetBindingImpl;
import ru.melnenia.features.splitsettlement.databinding.FragmentPaymentOptionsBindingImpl;
import ru.melnenia.features.splitsettlement.databinding.FragmentPaymentOptionsBottomSheetBindingImpl;
import ru.melnenia.features.splitsettlement.databinding.FragmentPaymentResultBindingImpl;
import ru.melnenia.features.splitsettlement.databinding.FragmentPaymentsBindingImpl;
import ru.melnenia.features.splitsettlement.databinding.PaymentItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only mean
   * that the layout is not one of this module's.
   */
  private static final int LAYOUT_FRAGMENTENTERPAYMENTAMOUNTBOTTOMSHEET = 1;

  private static final int LAYOUT_FRAGMENTPAYMENTOPTIONS = 2;

  private static final int LAYOUT_FRAGMENTPAYMENTOPTIONSBOTTOMSHEET = 3;

  private static final int LAYOUT_FRAGMENTPAYMENTRESULT = 4;

  private static final int LAYOUT_FRAGMENTPAYMENTS = 5;

  private static final int LAYOUT_PAYMENTITEM = 6;

  /**
   * Sized for the six layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_payment_amount_bottom_sheet, LAYOUT_FRAGMENTENTERPAYMENTAMOUNTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_options, LAYOUT_FRAGMENTPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_options_bottom_sheet, LAYOUT_FRAGMENTPAYMENTOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_result, LAYOUT_FRAGMENTPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payments, LAYOUT_FRAGMENTPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_item, LAYOUT_PAYMENTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of fragment_payments maps to 5; any id not put in the table maps to 0 and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A recognised layout whose root view has no tag is an error, unlike an unrecognised layout,
      // which just yields null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Codes 1 to 6 each have a case; a code added to the lookup without one would fall through
      // to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTENTERPAYMENTAMOUNTBOTTOMSHEET: {
          // Only this exact tag string is accepted; any other tag for the layout ends in
          // IllegalArgumentException carrying the received value.
          if("layout/fragment_enter_payment_amount_bottom_sheet_0".equals(tag)) {
            return new FragmentEnterPaymentAmountBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_payment_amount_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTOPTIONS: {
          if("layout/fragment_payment_options_0".equals(tag)) {
            return new FragmentPaymentOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTOPTIONSBOTTOMSHEET: {
          if("layout/fragment_payment_options_bottom_sheet_0".equals(tag)) {
            return new FragmentPaymentOptionsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_options_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTRESULT: {
          if("layout/fragment_payment_result_0".equals(tag)) {
            return new FragmentPaymentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTS: {
          if("layout/fragment_payments_0".equals(tag)) {
            return new FragmentPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTITEM: {
          if("layout/payment_item_0".equals(tag)) {
            return new PaymentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case here builds a binding from several root views, so even a recognised layout returns
    // null once the first view's tag is checked; a missing tag still throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, matching the not-found value of the layout lookup in
    // getDataBinder.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // Takes a local id from InnerBrLookup, not from BR; example: 6 gives paymentPartStatus, and
    // any id outside 0 to 8 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, naming the base adapters mapper and those of the core,
    // coreui and signalr modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * A subset of the names in BR renumbered from 0 in alphabetical order, so these ids differ
     * from the BR constants.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "currencyCode");
      sKeys.put(3, "dataInputModel");
      sKeys.put(4, "handlers");
      sKeys.put(5, "inputModel");
      sKeys.put(6, "paymentPartStatus");
      sKeys.put(7, "paymentType");
      sKeys.put(8, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // Values are read from the R class of ru.melnenia.features.splitrefund, while
      // INTERNAL_LAYOUT_ID_LOOKUP uses this package's R.
      sKeys.put("layout/fragment_enter_payment_amount_bottom_sheet_0", ru.melnenia.features.splitrefund.R.layout.fragment_enter_payment_amount_bottom_sheet);
      sKeys.put("layout/fragment_payment_options_0", ru.melnenia.features.splitrefund.R.layout.fragment_payment_options);
      sKeys.put("layout/fragment_payment_options_bottom_sheet_0", ru.melnenia.features.splitrefund.R.layout.fragment_payment_options_bottom_sheet);
      sKeys.put("layout/fragment_payment_result_0", ru.melnenia.features.splitrefund.R.layout.fragment_payment_result);
      sKeys.put("layout/fragment_payments_0", ru.melnenia.features.splitrefund.R.layout.fragment_payments);
      sKeys.put("layout/payment_item_0", ru.melnenia.features.splitrefund.R.layout.payment_item);
    }
  }
}

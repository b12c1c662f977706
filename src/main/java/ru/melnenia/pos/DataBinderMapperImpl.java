/*
 * Resolves data binding lookups for this module. It turns a layout tag into a layout id and a
 * binding variable id into its name, and it lists the other modules' mappers it depends on.
 * Variable names come from a fixed 68-entry table. The layout tables get no entries in this class,
 * so both getDataBinder overloads end by returning null and getLayoutId yields 0. Each table sits
 * in a static holder that Java sets up on first access.
 */
package ru.melnenia.pos;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private and empty, with nothing in this class adding to it, so every lookup below falls back
   * to SparseIntArray's default of 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an id with no entry, so only a positive mapped id leads to
    // the tag check. With the empty lookup, any layoutId gives 0 and control goes straight to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view reached through a mapped layout must carry a tag; without one the call fails at
        // once with a RuntimeException instead of returning a binding.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller that this mapper made no binding for the view.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null, so a tag missing from the map also yields
    // 0, the same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside the table. Ids 0 to 67 give a name (5 gives
    // "amount", 67 gives "viewModel"), and any other id, such as 68 or -1, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below. The list is built on every call, so each
    // call creates new mapper instances, with the base adapters mapper first.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.permissionrequest.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.scanmarkstorefund.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.selectpositionstorefund.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.fiscaldiscipline.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.main.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.start.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the table sits in a nested class, its static block runs when sKeys is first read, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 68 matches the ids 0 through 67 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(68);

    static {
      // Id 0 is "_all". The other names follow case-sensitive ASCII order, which puts canRetry
      // (11) before cancelCommand (12), so each id is the name's position in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "acceptedSaleViewModel");
      sKeys.put(2, "acceptedSumByAnyCashless");
      sKeys.put(3, "acceptedSumByCash");
      sKeys.put(4, "acceptedSumTotal");
      sKeys.put(5, "amount");
      sKeys.put(6, "appName");
      sKeys.put(7, "backCommand");
      sKeys.put(8, "canEnterNewCode");
      sKeys.put(9, "canPrintReceiptCopy");
      sKeys.put(10, "canPrintSlipReceipt");
      sKeys.put(11, "canRetry");
      sKeys.put(12, "cancelCommand");
      sKeys.put(13, "clickListener");
      sKeys.put(14, "command");
      sKeys.put(15, "commandText");
      sKeys.put(16, "continueWithErrorCommand");
      sKeys.put(17, "currencyCode");
      sKeys.put(18, "dataInputModel");
      sKeys.put(19, "date");
      sKeys.put(20, "declineReason");
      sKeys.put(21, "deviceClass");
      sKeys.put(22, "deviceViewModel");
      sKeys.put(23, "displayDivider");
      sKeys.put(24, "drawable");
      sKeys.put(25, "driverName");
      sKeys.put(26, "email");
      sKeys.put(27, "error");
      sKeys.put(28, "errorCode");
      sKeys.put(29, "errorDescription");
      sKeys.put(30, "errorMessage");
      sKeys.put(31, "errorTitle");
      sKeys.put(32, "filter");
      sKeys.put(33, "frStatus");
      sKeys.put(34, "fullName");
      sKeys.put(35, "guid");
      sKeys.put(36, "handlers");
      sKeys.put(37, "index");
      sKeys.put(38, "inputModel");
      sKeys.put(39, "isReceiptOfCorrection");
      sKeys.put(40, "item");
      sKeys.put(41, "itemViewModel");
      sKeys.put(42, "message");
      sKeys.put(43, "notFiscalized");
      sKeys.put(44, "numberOfNestedCategoriesAndGoods");
      sKeys.put(45, "onClickCommand");
      sKeys.put(46, "outlet");
      sKeys.put(47, "paymentDate");
      sKeys.put(48, "paymentPartStatus");
      sKeys.put(49, "paymentType");
      sKeys.put(50, "phoneNumber");
      sKeys.put(51, "popupCallback");
      sKeys.put(52, "price");
      sKeys.put(53, "primaryCommand");
      sKeys.put(54, "progress");
      sKeys.put(55, "progressText");
      sKeys.put(56, "requestCommand");
      sKeys.put(57, "retryCommand");
      sKeys.put(58, "saleDiscountInfo");
      sKeys.put(59, "shortName");
      sKeys.put(60, "showButtonsDivider");
      sKeys.put(61, "showRefundIndicator");
      sKeys.put(62, "showWarning");
      sKeys.put(63, "skipCommand");
      sKeys.put(64, "state");
      sKeys.put(65, "supportPhoneNumber");
      sKeys.put(66, "text");
      sKeys.put(67, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This map is empty and nothing in this class fills it, so every non-null tag misses and
     * getLayoutId returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}

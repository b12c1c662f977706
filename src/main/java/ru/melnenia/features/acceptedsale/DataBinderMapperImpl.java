/*
 * Connects this module's layout resources to the binding classes that drive them, for the data
 * binding library. getDataBinder first turns a layout resource id into a local code from 1 to 9
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/..._0" string and builds the matching binding. Layout ids not listed here yield null.
 * getLayoutId maps a tag string back to a resource id, convertBrIdToString turns a variable id
 * into its name, and collectDependencies lists the mappers of the modules this one builds on.
 * Every lookup table is filled once in a static initializer and only read afterwards.
 */
package ru.melnenia.features.acceptedsale;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.acceptedsale.R;
import ru.melnenia.features.acceptedsale.databinding.FragmentAcceptedSaleBindingImpl;
import ru.melnenia.features.acceptedsale.databinding.ItemCommonForAcceptedSaleBindingImpl;
import ru.melnenia.features.acceptedsale.databinding.ItemCustomerForAcceptedSaleBindingImpl;
import ru.melnenia.features.acceptedsale.databinding.ItemHeaderForAcceptedSaleBindingImpl;
import ru.melnenia.features.acceptedsale.databinding.ItemMoneyOperationForAcceptedSaleBindingImpl;
import ru.melnenia.features.acceptedsale.databinding.ItemProgressForAcceptedSaleBindingImpl;
import ru.melnenia.features.acceptedsale.databinding.ItemSaleCommentForAcceptedSaleBindingImpl;
import ru.melnenia.features.acceptedsale.databinding.ItemSalePositionForAcceptedSaleBindingImpl;
import ru.melnenia.features.acceptedsale.databinding.ViewToolbarForAcceptedSaleBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "layout not handled here". Renumbering one of these to 0 would make its layout look
   * unknown.
   */
  private static final int LAYOUT_FRAGMENTACCEPTEDSALE = 1;

  private static final int LAYOUT_ITEMCOMMONFORACCEPTEDSALE = 2;

  private static final int LAYOUT_ITEMCUSTOMERFORACCEPTEDSALE = 3;

  private static final int LAYOUT_ITEMHEADERFORACCEPTEDSALE = 4;

  private static final int LAYOUT_ITEMMONEYOPERATIONFORACCEPTEDSALE = 5;

  private static final int LAYOUT_ITEMPROGRESSFORACCEPTEDSALE = 6;

  private static final int LAYOUT_ITEMSALECOMMENTFORACCEPTEDSALE = 7;

  private static final int LAYOUT_ITEMSALEPOSITIONFORACCEPTEDSALE = 8;

  private static final int LAYOUT_VIEWTOOLBARFORACCEPTEDSALE = 9;

  /**
   * The capacity of 9 matches the nine layouts put below. Keys are R.layout ids and values are the
   * LAYOUT_* codes that the switch in getDataBinder tests.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accepted_sale, LAYOUT_FRAGMENTACCEPTEDSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_for_accepted_sale, LAYOUT_ITEMCOMMONFORACCEPTEDSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_for_accepted_sale, LAYOUT_ITEMCUSTOMERFORACCEPTEDSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_for_accepted_sale, LAYOUT_ITEMHEADERFORACCEPTEDSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money_operation_for_accepted_sale, LAYOUT_ITEMMONEYOPERATIONFORACCEPTEDSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress_for_accepted_sale, LAYOUT_ITEMPROGRESSFORACCEPTEDSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sale_comment_for_accepted_sale, LAYOUT_ITEMSALECOMMENTFORACCEPTEDSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sale_position_for_accepted_sale, LAYOUT_ITEMSALEPOSITIONFORACCEPTEDSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar_for_accepted_sale, LAYOUT_VIEWTOOLBARFORACCEPTEDSALE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_header_for_accepted_sale gives 4 and reaches the header case. An
    // id from another module gives 0, fails the test below, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout id is recognised, a root without a tag is an error and throws, rather than
      // returning null as an unknown id does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag for its own layout. Any other tag, such as one from a
      // different layout passed with this id, throws IllegalArgumentException that includes the
      // tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACCEPTEDSALE: {
          if ("layout/fragment_accepted_sale_0".equals(tag)) {
            return new FragmentAcceptedSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accepted_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONFORACCEPTEDSALE: {
          if ("layout/item_common_for_accepted_sale_0".equals(tag)) {
            return new ItemCommonForAcceptedSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_for_accepted_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERFORACCEPTEDSALE: {
          if ("layout/item_customer_for_accepted_sale_0".equals(tag)) {
            return new ItemCustomerForAcceptedSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_for_accepted_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERFORACCEPTEDSALE: {
          if ("layout/item_header_for_accepted_sale_0".equals(tag)) {
            return new ItemHeaderForAcceptedSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_for_accepted_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONEYOPERATIONFORACCEPTEDSALE: {
          if ("layout/item_money_operation_for_accepted_sale_0".equals(tag)) {
            return new ItemMoneyOperationForAcceptedSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_money_operation_for_accepted_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRESSFORACCEPTEDSALE: {
          if ("layout/item_progress_for_accepted_sale_0".equals(tag)) {
            return new ItemProgressForAcceptedSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress_for_accepted_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALECOMMENTFORACCEPTEDSALE: {
          if ("layout/item_sale_comment_for_accepted_sale_0".equals(tag)) {
            return new ItemSaleCommentForAcceptedSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_comment_for_accepted_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALEPOSITIONFORACCEPTEDSALE: {
          if ("layout/item_sale_position_for_accepted_sale_0".equals(tag)) {
            return new ItemSalePositionForAcceptedSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_position_for_accepted_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLBARFORACCEPTEDSALE: {
          if ("layout/view_toolbar_for_accepted_sale_0".equals(tag)) {
            return new ViewToolbarForAcceptedSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_for_accepted_sale is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every listed
    // code either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked for null. No case here builds a
    // binding from several root views, so a tagged first view still ends in null.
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
    // A null tag gives 0, the same result as an unknown tag, so callers test for 0 and never for
    // null.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_progress_for_accepted_sale_0" gives
    // R.layout.item_progress_for_accepted_sale. Any string not listed gives null from the map, and
    // the next line returns 0 for it instead of unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 16 return a name; any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added. A new module this one depends on must be
    // added here to be found through this list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.selectpositionstorefund.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable ids to names. Id 0 is "_all", the value that onFieldChange handlers compare against
   * BR._all to mean "whatever changed". Ids 1 to 16 are the bindable variables and properties in
   * alphabetical order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "acceptedSaleViewModel");
      sKeys.put(2, "acceptedSumByAnyCashless");
      sKeys.put(3, "acceptedSumByCash");
      sKeys.put(4, "acceptedSumTotal");
      sKeys.put(5, "canPrintReceiptCopy");
      sKeys.put(6, "canPrintSlipReceipt");
      sKeys.put(7, "dataInputModel");
      sKeys.put(8, "handlers");
      sKeys.put(9, "inputModel");
      sKeys.put(10, "isReceiptOfCorrection");
      sKeys.put(11, "item");
      sKeys.put(12, "notFiscalized");
      sKeys.put(13, "paymentDate");
      sKeys.put(14, "popupCallback");
      sKeys.put(15, "showRefundIndicator");
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: each key here is one of the accepted tag
   * strings there. Adding a layout means updating this map, INTERNAL_LAYOUT_ID_LOOKUP and the
   * switch together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_accepted_sale_0", R.layout.fragment_accepted_sale);
      sKeys.put("layout/item_common_for_accepted_sale_0", R.layout.item_common_for_accepted_sale);
      sKeys.put("layout/item_customer_for_accepted_sale_0", R.layout.item_customer_for_accepted_sale);
      sKeys.put("layout/item_header_for_accepted_sale_0", R.layout.item_header_for_accepted_sale);
      sKeys.put("layout/item_money_operation_for_accepted_sale_0", R.layout.item_money_operation_for_accepted_sale);
      sKeys.put("layout/item_progress_for_accepted_sale_0", R.layout.item_progress_for_accepted_sale);
      sKeys.put("layout/item_sale_comment_for_accepted_sale_0", R.layout.item_sale_comment_for_accepted_sale);
      sKeys.put("layout/item_sale_position_for_accepted_sale_0", R.layout.item_sale_position_for_accepted_sale);
      sKeys.put("layout/view_toolbar_for_accepted_sale_0", R.layout.view_toolbar_for_accepted_sale);
    }
  }
}

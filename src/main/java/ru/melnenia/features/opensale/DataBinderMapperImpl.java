/*
 * Lets data binding turn the open-sale module's layouts into binding objects. getDataBinder
 * translates an Android layout resource id into a local number and then uses the root view's tag
 * to choose the binding class. getLayoutId does the reverse: it maps a tag string back to a
 * resource id. convertBrIdToString maps a local property id to its name. Layouts this mapper does
 * not know are answered with null or 0. collectDependencies lists the other mappers that data
 * binding should consult for those layouts.
 */
package ru.melnenia.features.opensale;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.opensale.databinding.FragmentOpenSaleBindingImpl;
import ru.melnenia.features.opensale.databinding.IncludeListHeaderBindingImpl;
import ru.melnenia.features.opensale.databinding.ItemMenuActionForOpenSaleBindingImpl;
import ru.melnenia.features.opensale.databinding.ItemMenuActionForOpenSaleBindingSw240dpImpl;
import ru.melnenia.features.opensale.databinding.ItemMenuActionForOpenSaleBindingSw360dpImpl;
import ru.melnenia.features.opensale.databinding.ItemSaleCommentForOpenSaleBindingImpl;
import ru.melnenia.features.opensale.databinding.ItemSaleContactsForOpenSaleBindingImpl;
import ru.melnenia.features.opensale.databinding.ItemSaleEmptyCenteredForOpenSaleBindingImpl;
import ru.melnenia.features.opensale.databinding.ItemSaleEmptyForOpenSaleBindingImpl;
import ru.melnenia.features.opensale.databinding.ItemSaleHeaderForOpenSaleBindingImpl;
import ru.melnenia.features.opensale.databinding.ItemSalePositionForOpenSaleBindingImpl;
import ru.melnenia.features.opensale.databinding.ViewActionPanelForOpenSaleBindingImpl;
import ru.melnenia.features.opensale.databinding.ViewCartToolbarForOpenSaleBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers begin at 1 because SparseIntArray.get returns 0 for a missing key. That
   * makes 0 mean "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTOPENSALE = 1;

  private static final int LAYOUT_INCLUDELISTHEADER = 2;

  private static final int LAYOUT_ITEMMENUACTIONFOROPENSALE = 3;

  private static final int LAYOUT_ITEMSALECOMMENTFOROPENSALE = 4;

  private static final int LAYOUT_ITEMSALECONTACTSFOROPENSALE = 5;

  private static final int LAYOUT_ITEMSALEEMPTYCENTEREDFOROPENSALE = 6;

  private static final int LAYOUT_ITEMSALEEMPTYFOROPENSALE = 7;

  private static final int LAYOUT_ITEMSALEHEADERFOROPENSALE = 8;

  private static final int LAYOUT_ITEMSALEPOSITIONFOROPENSALE = 9;

  private static final int LAYOUT_VIEWACTIONPANELFOROPENSALE = 10;

  private static final int LAYOUT_VIEWCARTTOOLBARFOROPENSALE = 11;

  /**
   * There are 11 entries, one per layout, and each maps an R.layout id to its local number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_sale, LAYOUT_FRAGMENTOPENSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_list_header, LAYOUT_INCLUDELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_action_for_open_sale, LAYOUT_ITEMMENUACTIONFOROPENSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sale_comment_for_open_sale, LAYOUT_ITEMSALECOMMENTFOROPENSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sale_contacts_for_open_sale, LAYOUT_ITEMSALECONTACTSFOROPENSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sale_empty_centered_for_open_sale, LAYOUT_ITEMSALEEMPTYCENTEREDFOROPENSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sale_empty_for_open_sale, LAYOUT_ITEMSALEEMPTYFOROPENSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sale_header_for_open_sale, LAYOUT_ITEMSALEHEADERFOROPENSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sale_position_for_open_sale, LAYOUT_ITEMSALEPOSITIONFOROPENSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_panel_for_open_sale, LAYOUT_VIEWACTIONPANELFOROPENSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cart_toolbar_for_open_sale, LAYOUT_VIEWCARTTOOLBARFOROPENSALE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_sale_header_for_open_sale gives 8. A layout id from another module is
    // absent here, so the lookup gives 0, the branch is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag recorded on the root view identifies which resource-qualifier variant of the
      // layout was inflated. This matters when one layout has several binding classes.
      final Object tag = view.getTag();
      // A known layout with no tag cannot be matched to any binding class, so the method fails
      // hard instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTOPENSALE: {
          // Each case accepts only the tag strings listed for its layout. A known layout whose tag
          // does not match throws IllegalArgumentException, and the message includes the tag that
          // was received.
          if ("layout/fragment_open_sale_0".equals(tag)) {
            return new FragmentOpenSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELISTHEADER: {
          if ("layout/include_list_header_0".equals(tag)) {
            return new IncludeListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_list_header is invalid. Received: " + tag);
        }
        // This layout has three variants, each with its own binding class. The tag decides which
        // one is used: "layout-sw360dp/item_menu_action_for_open_sale_0" gives the Sw360dp
        // implementation, and the plain "layout/" tag gives the default one.
        case  LAYOUT_ITEMMENUACTIONFOROPENSALE: {
          if ("layout/item_menu_action_for_open_sale_0".equals(tag)) {
            return new ItemMenuActionForOpenSaleBindingImpl(component, view);
          }
          // The qualifier directory in the tag prefix has to match exactly. A tag for an sw320dp
          // variant, for example, would reach the throw below.
          if ("layout-sw360dp/item_menu_action_for_open_sale_0".equals(tag)) {
            return new ItemMenuActionForOpenSaleBindingSw360dpImpl(component, view);
          }
          if ("layout-sw240dp/item_menu_action_for_open_sale_0".equals(tag)) {
            return new ItemMenuActionForOpenSaleBindingSw240dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_action_for_open_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALECOMMENTFOROPENSALE: {
          if ("layout/item_sale_comment_for_open_sale_0".equals(tag)) {
            return new ItemSaleCommentForOpenSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_comment_for_open_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALECONTACTSFOROPENSALE: {
          if ("layout/item_sale_contacts_for_open_sale_0".equals(tag)) {
            return new ItemSaleContactsForOpenSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_contacts_for_open_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALEEMPTYCENTEREDFOROPENSALE: {
          if ("layout/item_sale_empty_centered_for_open_sale_0".equals(tag)) {
            return new ItemSaleEmptyCenteredForOpenSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_empty_centered_for_open_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALEEMPTYFOROPENSALE: {
          if ("layout/item_sale_empty_for_open_sale_0".equals(tag)) {
            return new ItemSaleEmptyForOpenSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_empty_for_open_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALEHEADERFOROPENSALE: {
          if ("layout/item_sale_header_for_open_sale_0".equals(tag)) {
            return new ItemSaleHeaderForOpenSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_header_for_open_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALEPOSITIONFOROPENSALE: {
          if ("layout/item_sale_position_for_open_sale_0".equals(tag)) {
            return new ItemSalePositionForOpenSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_position_for_open_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACTIONPANELFOROPENSALE: {
          if ("layout/view_action_panel_for_open_sale_0".equals(tag)) {
            return new ViewActionPanelForOpenSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_action_panel_for_open_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARTTOOLBARFOROPENSALE: {
          if ("layout/view_cart_toolbar_for_open_sale_0".equals(tag)) {
            return new ViewCartToolbarForOpenSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cart_toolbar_for_open_sale is invalid. Received: " + tag);
        }
      }
    }
    // Returning null, rather than throwing, leaves unknown layout ids to the mappers returned by
    // collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup is the same as in the single-view method, including 0 for foreign layout ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even for a layout of this module the method goes on to return null
      // after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout-sw240dp/item_menu_action_for_open_sale_0" gives
    // R.layout.item_menu_action_for_open_sale. All three variant tags resolve to that same
    // resource id. Any unlisted tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry, such as 12, gives null. The ids here are this lookup's own numbering.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below. A new instance of each is created on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.scanningcore.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * There are 12 entries, numbered 0 through 11.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Here too, 0 is the reserved _all name. The other names follow in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "command");
      sKeys.put(2, "dataInputModel");
      sKeys.put(3, "displayDivider");
      sKeys.put(4, "drawable");
      sKeys.put(5, "handlers");
      sKeys.put(6, "inputModel");
      sKeys.put(7, "item");
      sKeys.put(8, "primaryCommand");
      sKeys.put(9, "saleDiscountInfo");
      sKeys.put(10, "text");
      sKeys.put(11, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * There are 13 tags in this map, two more than there are layouts, because
     * item_menu_action_for_open_sale has three variant tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/fragment_open_sale_0", ru.melnenia.features.opensale.R.layout.fragment_open_sale);
      sKeys.put("layout/include_list_header_0", ru.melnenia.features.opensale.R.layout.include_list_header);
      sKeys.put("layout/item_menu_action_for_open_sale_0", ru.melnenia.features.opensale.R.layout.item_menu_action_for_open_sale);
      // Both qualifier variants map to the same resource id as the default tag. getLayoutId
      // therefore cannot tell the variants apart, while getDataBinder can.
      sKeys.put("layout-sw360dp/item_menu_action_for_open_sale_0", ru.melnenia.features.opensale.R.layout.item_menu_action_for_open_sale);
      sKeys.put("layout-sw240dp/item_menu_action_for_open_sale_0", ru.melnenia.features.opensale.R.layout.item_menu_action_for_open_sale);
      sKeys.put("layout/item_sale_comment_for_open_sale_0", ru.melnenia.features.opensale.R.layout.item_sale_comment_for_open_sale);
      sKeys.put("layout/item_sale_contacts_for_open_sale_0", ru.melnenia.features.opensale.R.layout.item_sale_contacts_for_open_sale);
      sKeys.put("layout/item_sale_empty_centered_for_open_sale_0", ru.melnenia.features.opensale.R.layout.item_sale_empty_centered_for_open_sale);
      sKeys.put("layout/item_sale_empty_for_open_sale_0", ru.melnenia.features.opensale.R.layout.item_sale_empty_for_open_sale);
      sKeys.put("layout/item_sale_header_for_open_sale_0", ru.melnenia.features.opensale.R.layout.item_sale_header_for_open_sale);
      sKeys.put("layout/item_sale_position_for_open_sale_0", ru.melnenia.features.opensale.R.layout.item_sale_position_for_open_sale);
      sKeys.put("layout/view_action_panel_for_open_sale_0", ru.melnenia.features.opensale.R.layout.view_action_panel_for_open_sale);
      sKeys.put("layout/view_cart_toolbar_for_open_sale_0", ru.melnenia.features.opensale.R.layout.view_cart_toolbar_for_open_sale);
    }
  }
}

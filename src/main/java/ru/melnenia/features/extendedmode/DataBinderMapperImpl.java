/*
 * Turns an inflated view of one of nine layouts into its typed binding class, and answers reverse
 * lookups from a view tag to a layout resource id and from a local property id to its name.
 * getDataBinder first maps the resource id to a small local number, then requires the view's tag
 * to be the exact string expected for that layout before building the binding. Layouts this mapper
 * does not know give null, and collectDependencies lists four further mappers from other modules
 * and the library.
 */
package ru.melnenia.features.extendedmode;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.extendedmode.databinding.FragmentFeatureBindingImpl;
import ru.melnenia.features.extendedmode.databinding.FragmentMainBindingImpl;
import ru.melnenia.features.extendedmode.databinding.FragmentPlansBindingImpl;
import ru.melnenia.features.extendedmode.databinding.FragmentSuccessBindingImpl;
import ru.melnenia.features.extendedmode.databinding.ItemDividerForExtendedModeBindingImpl;
import ru.melnenia.features.extendedmode.databinding.ItemFeatureCategoryForExtendedModeBindingImpl;
import ru.melnenia.features.extendedmode.databinding.ItemFeatureDetailsForExtendedModeBindingImpl;
import ru.melnenia.features.extendedmode.databinding.ItemFeaturePartnersForExtendedModeBindingImpl;
import ru.melnenia.features.extendedmode.databinding.ItemPlanFeatureForExtendedPlanBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of these nine.
   */
  private static final int LAYOUT_FRAGMENTFEATURE = 1;

  private static final int LAYOUT_FRAGMENTMAIN = 2;

  private static final int LAYOUT_FRAGMENTPLANS = 3;

  private static final int LAYOUT_FRAGMENTSUCCESS = 4;

  private static final int LAYOUT_ITEMDIVIDERFOREXTENDEDMODE = 5;

  private static final int LAYOUT_ITEMFEATURECATEGORYFOREXTENDEDMODE = 6;

  private static final int LAYOUT_ITEMFEATUREDETAILSFOREXTENDEDMODE = 7;

  private static final int LAYOUT_ITEMFEATUREPARTNERSFOREXTENDEDMODE = 8;

  private static final int LAYOUT_ITEMPLANFEATUREFOREXTENDEDPLAN = 9;

  /**
   * Sized for exactly the nine entries below; it maps each R.layout id to its local number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feature, LAYOUT_FRAGMENTFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plans, LAYOUT_FRAGMENTPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success, LAYOUT_FRAGMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_divider_for_extended_mode, LAYOUT_ITEMDIVIDERFOREXTENDEDMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature_category_for_extended_mode, LAYOUT_ITEMFEATURECATEGORYFOREXTENDEDMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature_details_for_extended_mode, LAYOUT_ITEMFEATUREDETAILSFOREXTENDEDMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature_partners_for_extended_mode, LAYOUT_ITEMFEATUREPARTNERSFOREXTENDEDMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_feature_for_extended_plan, LAYOUT_ITEMPLANFEATUREFOREXTENDEDPLAN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.fragment_plans gives 3 and selects the fragment_plans case, while any
    // other module's layout gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so it fails with
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFEATURE: {
          // The tag must equal the layout path with the _0 suffix; any other value, including a
          // tag of another type, throws IllegalArgumentException naming the received tag.
          if ("layout/fragment_feature_0".equals(tag)) {
            return new FragmentFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANS: {
          if ("layout/fragment_plans_0".equals(tag)) {
            return new FragmentPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUCCESS: {
          if ("layout/fragment_success_0".equals(tag)) {
            return new FragmentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIVIDERFOREXTENDEDMODE: {
          if ("layout/item_divider_for_extended_mode_0".equals(tag)) {
            return new ItemDividerForExtendedModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_divider_for_extended_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATURECATEGORYFOREXTENDEDMODE: {
          if ("layout/item_feature_category_for_extended_mode_0".equals(tag)) {
            return new ItemFeatureCategoryForExtendedModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature_category_for_extended_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREDETAILSFOREXTENDEDMODE: {
          if ("layout/item_feature_details_for_extended_mode_0".equals(tag)) {
            return new ItemFeatureDetailsForExtendedModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature_details_for_extended_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREPARTNERSFOREXTENDEDMODE: {
          if ("layout/item_feature_partners_for_extended_mode_0".equals(tag)) {
            return new ItemFeaturePartnersForExtendedModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature_partners_for_extended_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANFEATUREFOREXTENDEDPLAN: {
          if ("layout/item_plan_feature_for_extended_plan_0".equals(tag)) {
            return new ItemPlanFeatureForExtendedPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_feature_for_extended_plan is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the table; null tells the caller this mapper has no
    // binding for them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, which also keeps views[0] from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and for any layout id the method ends in null unless
    // that check throws.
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
    // A null tag returns 0 straight away, the same answer as for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unboxes the stored R.layout id, so layout/fragment_main_0 returns R.layout.fragment_main
    // while any unlisted tag returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids 0 to 4 give their names, such as 4
    // giving viewModel, and 5 or above gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added; a fresh instance of each is created on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the tables in nested classes means the JVM fills each one only when that lookup is
   * first used, not when this mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Maps the five local property ids 0 to 4 to their names; this numbering is a separate table
     * from the constants in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dataInputModel");
      sKeys.put(2, "handlers");
      sKeys.put(3, "inputModel");
      sKeys.put(4, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 9 gives a table of 16 slots with a resize threshold of 12 at the
     * default 0.75 load factor, so the nine entries never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_feature_0", ru.melnenia.features.extendedmode.R.layout.fragment_feature);
      sKeys.put("layout/fragment_main_0", ru.melnenia.features.extendedmode.R.layout.fragment_main);
      sKeys.put("layout/fragment_plans_0", ru.melnenia.features.extendedmode.R.layout.fragment_plans);
      sKeys.put("layout/fragment_success_0", ru.melnenia.features.extendedmode.R.layout.fragment_success);
      sKeys.put("layout/item_divider_for_extended_mode_0", ru.melnenia.features.extendedmode.R.layout.item_divider_for_extended_mode);
      sKeys.put("layout/item_feature_category_for_extended_mode_0", ru.melnenia.features.extendedmode.R.layout.item_feature_category_for_extended_mode);
      sKeys.put("layout/item_feature_details_for_extended_mode_0", ru.melnenia.features.extendedmode.R.layout.item_feature_details_for_extended_mode);
      sKeys.put("layout/item_feature_partners_for_extended_mode_0", ru.melnenia.features.extendedmode.R.layout.item_feature_partners_for_extended_mode);
      sKeys.put("layout/item_plan_feature_for_extended_plan_0", ru.melnenia.features.extendedmode.R.layout.item_plan_feature_for_extended_plan);
    }
  }
}

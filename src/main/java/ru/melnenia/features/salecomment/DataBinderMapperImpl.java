/*
 * Maps this module's layout ids and view tags to data-binding classes for the Android data binding
 * runtime. The one known layout, fragment_sale_comment, is translated from its resource id to a
 * local constant. When the root view's tag matches, it is bound through
 * FragmentSaleCommentBindingImpl. Other methods map tags back to layout ids and local binding ids
 * to names, and collectDependencies lists the mappers of other modules that the runtime also
 * consults.
 */
package ru.melnenia.features.salecomment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.salecomment.databinding.FragmentSaleCommentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constant is 1 rather than 0 because the lookup below returns 0 for unknown layouts.
   */
  private static final int LAYOUT_FRAGMENTSALECOMMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.salecomment.R.layout.fragment_sale_comment, LAYOUT_FRAGMENTSALECOMMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from another module falls
    // through to return null and is left to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSALECOMMENT: {
          // Only this exact tag is accepted; a view of this layout carrying any other non-null tag
          // is rejected with IllegalArgumentException.
          if ("layout/fragment_sale_comment_0".equals(tag)) {
            return new FragmentSaleCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sale_comment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view variant returns null for a null or empty array, and for this module's layout
    // it only requires the first view to have a tag before still returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag and an unknown tag both give 0, the same "not found" value used by the layout
    // lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id missing from the table, for example 5 or any higher id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds five entries, ids 0 to 4, keyed by this mapper's own numbering.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_sale_comment_0", ru.melnenia.features.salecomment.R.layout.fragment_sale_comment);
    }
  }
}

/*
 * Maps the correction-data layout id and its root view tag to the matching binding class, and
 * translates tags and property ids into layout ids or names for the data binding runtime; unknown
 * inputs give null or 0.
 */
package ru.melnenia.features.fiscalprovidecorrectiondata;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.fiscalprovidecorrectiondata.databinding.FragmentFiscalProvideCorrectionDataBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTFISCALPROVIDECORRECTIONDATA = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Translates the resource id to a local index starting at 1, because SparseIntArray.get
    // returns 0 for missing keys and 0 must mean unknown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fiscal_provide_correction_data, LAYOUT_FRAGMENTFISCALPROVIDECORRECTIONDATA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFISCALPROVIDECORRECTIONDATA: {
          // Only the exact tag for the base layout variant is accepted; any other tag on a known
          // layout throws instead of returning null.
          if ("layout/fragment_fiscal_provide_correction_data_0".equals(tag)) {
            return new FragmentFiscalProvideCorrectionDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fiscal_provide_correction_data is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so for a known layout with a tagged first view this method still
      // ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both give 0, the same not-found value used by the layout lookup above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0 to 4, so callers receive null for unknown
    // ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns new mapper instances on every call, covering the base adapters and three other
    // packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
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
      sKeys.put("layout/fragment_fiscal_provide_correction_data_0", ru.melnenia.features.fiscalprovidecorrectiondata.R.layout.fragment_fiscal_provide_correction_data);
    }
  }
}

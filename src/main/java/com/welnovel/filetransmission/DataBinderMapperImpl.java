package com.welnovel.filetransmission;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnovel.filetransmission.databinding.VbtfActivityReceiverBindingImpl;
import com.welnovel.filetransmission.databinding.VbtfActivitySelectFileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VBTFACTIVITYRECEIVER = 1;

  private static final int LAYOUT_VBTFACTIVITYSELECTFILE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbtf_activity_receiver, LAYOUT_VBTFACTIVITYRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbtf_activity_select_file, LAYOUT_VBTFACTIVITYSELECTFILE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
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
        case  LAYOUT_VBTFACTIVITYRECEIVER: {
          if ("layout/vbtf_activity_receiver_0".equals(tag)) {
            return new VbtfActivityReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbtf_activity_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_VBTFACTIVITYSELECTFILE: {
          if ("layout/vbtf_activity_select_file_0".equals(tag)) {
            return new VbtfActivitySelectFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbtf_activity_select_file is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "OnItemListener");
      sKeys.put(2, "onClickListener");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/vbtf_activity_receiver_0", R.layout.vbtf_activity_receiver);
      sKeys.put("layout/vbtf_activity_select_file_0", R.layout.vbtf_activity_select_file);
    }
  }
}

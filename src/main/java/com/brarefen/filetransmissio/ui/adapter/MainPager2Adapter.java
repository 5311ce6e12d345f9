/*
 * Builds a ViewPager2 adapter from a ready list of fragments, adding them one by one in list
 * order.
 */
package com.brarefen.filetransmissio.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.List;

public class MainPager2Adapter extends ViewPager2Adapter {

    public MainPager2Adapter(Context context, List<Fragment> fragments) {
        // The cast requires context to be a FragmentActivity; any other Context throws
        // ClassCastException.
        super((FragmentActivity) context);
        for (Fragment fragment : fragments) addFragment(fragment);
    }
}

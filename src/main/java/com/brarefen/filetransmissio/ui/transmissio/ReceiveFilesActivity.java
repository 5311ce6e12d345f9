/*
 * Shows received files in three swipeable tabs, titled pictures, video and contacts, each holding
 * a ReceiveRecordFragment for type 1, 2 or 3. initTabs wires a ViewPager2 adapter to the TabLayout
 * through a TabLayoutMediator whose tabs are custom TextViews. The selection listener recolours
 * those TextViews, and unselected tabs are grey. The back icon finishes the activity.
 */
package com.brarefen.filetransmissio.ui.transmissio;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jiatuo.sjbjyjhj.R;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.brarefen.filetransmissio.databinding.ActivityReceiveFilesBinding;

import java.util.ArrayList;
import java.util.List;

public class ReceiveFilesActivity extends BaseActivity<ActivityReceiveFilesBinding, BasePresenter> {

    /**
     * Created once by initTabs and kept; its fragments are cleared and added again on every
     * initTabs call.
     */
    private ViewPager2Adapter v2Adapter;
    /**
     * Kept in the same order as the titles list, so position 0 is type 1, position 1 is type 2 and
     * position 2 is type 3.
     */
    List<Fragment> mFragmentList;

    @Override
    public void initView() {
        initTabs();
        BaseCoreManager.getInstance().attachActivity(this);
    }

    @Override
    public void bindEvent() {

        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void onClickCallback(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }

    }

    private void initTabs() {


        // The adapter, offscreen limit, tab listener and setAdapter are set up only on the first
        // call. With three pages, a limit of 3 keeps every page alive, so each fragment keeps its
        // loaded list while the user swipes.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            binding.viewpager.setOffscreenPageLimit(3);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {//tab 选中时调用

                    // Casts the custom view set in onConfigureTab; every tab built by the mediator
                    // here gets one, so the cast holds.
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.base_text_color, null));
                    textView.setGravity(Gravity.CENTER);

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {//tab 未被选中时调用
                    TextView textView = (TextView) tab.getCustomView();
                    // This is the same unselected colour that onConfigureTab gives each new tab.
                    textView.setTextColor(0xFFA1A1A1);
                    textView.setGravity(Gravity.CENTER);


                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {//tab 已经被选中，再次点击时调用
                }
            });

            binding.viewpager.setAdapter(v2Adapter);

        }

        v2Adapter.clearAllFragment();

        List<String> titles = new ArrayList<>();
        titles.add("图片");
        titles.add("视频");
        titles.add("通讯录");

        mFragmentList = new ArrayList<>();
        mFragmentList.add(ReceiveRecordFragment.newInstance(1));
        mFragmentList.add(ReceiveRecordFragment.newInstance(2));
        mFragmentList.add(ReceiveRecordFragment.newInstance(3));


        for (Fragment fragment : mFragmentList) {
            v2Adapter.addFragment(fragment);
        }


        // Detaching the previous mediator before replacing it stops the old one from still driving
        // the same TabLayout and ViewPager2.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String title = titles.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(title);


                textView.setTextColor(0xFFA1A1A1);
                textView.setGravity(Gravity.CENTER);
                textView.setBackgroundResource(R.drawable.tab_background);
                tab.setCustomView(textView);
            }
        });

        // Attached only after all three fragments are added, so the mediator builds one tab per
        // page. The titles list must stay in step with mFragmentList by index.
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    private TabLayoutMediator mMediator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_receive_files);

    }


}

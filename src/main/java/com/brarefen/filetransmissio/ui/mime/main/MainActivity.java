/*
 * Hosts three tab fragments in a ViewPager2 and keeps the page and three radio buttons in step.
 * Checking a button sets the pager's page. Selecting a page checks the matching button with its
 * listener detached, so the change does not loop back into setCurrentItem. The status bar uses
 * light text on page 0 and dark text on pages 1 and 2. gotoMine jumps straight to page 2.
 */
package com.brarefen.filetransmissio.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.gyf.immersionbar.ImmersionBar;
import com.jiatuo.sjbjyjhj.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.NetworkStateListener;
import com.brarefen.filetransmissio.databinding.ActivityMainBinding;
import com.brarefen.filetransmissio.ui.adapter.MainPager2Adapter;
import com.brarefen.filetransmissio.ui.mime.main.fra.MyMainFragment;
import com.brarefen.filetransmissio.ui.mime.main.fra.OneMainFragment;
import com.brarefen.filetransmissio.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements NetworkStateListener {

    /**
     * Index order must match mFragmentList (0 one, 1 two, 2 my), because onPageSelected picks a
     * button by page position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MyMainFragment myFra;
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
        // Light status bar text matches page 0, the first page shown; onPageSelected changes it
        // from then on.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    private void statusBarDarkFont(boolean darkFont) {
        ImmersionBar.with(this)
                .statusBarDarkFont(darkFont)
                .init();
    }

    @Override
    public void networkstateChange(boolean isAvailable) {

    }

    public void gotoMine() {
        // Page 2 is myFra, the third fragment added in initView.
        binding.mainPage.setCurrentItem(2);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(myFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbMy);
        MainPager2Adapter pager2Adapter = new MainPager2Adapter(mContext, mFragmentList);
        // With swiping off, the page changes only through the buttons or gotoMine.
        binding.mainPage.setUserInputEnabled(false);//禁止左右滑动
        // A limit of 3 keeps all three fragments alive off screen, so switching tabs does not
        // rebuild them.
        binding.mainPage.setOffscreenPageLimit(3);//设置保留的界面数量   3个界面
        binding.mainPage.setAdapter(pager2Adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                //ViewPager页选中事件回调
                RadioButton radioButton = radiobuttons.get(position);
                // Without detaching, setChecked(true) would fire the listener and call
                // setCurrentItem again for the page already selected.
                radioButton.setOnCheckedChangeListener(null);//先清空
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);

                // Example: position 0 gives false, so light text; positions 1 and 2 give true, so
                // dark text.
                statusBarDarkFont(position != 0);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        CoreManager.getInstance().onMainReady(this);
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Unchecking also fires this listener, with false; only the button being checked moves
            // the pager.
            if (isChecked) {
                switch (compoundButton.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(2);
                        break;
                }
            }
        }
    };

    public void hideLoading() {
        hideLoadingDialog();
    }

}

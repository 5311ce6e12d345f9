/*
 * Base for data-bound screens. A subclass calls setDataBindingLayout with its layout id, which
 * sets the content view and runs the initView and bindEvent hooks before flushing bindings. Views
 * that use this activity as click listener reach onClickCallback. A presenter can be stored
 * through createPresenter. One loading dialog is created on first show and reused after that.
 */
package com.brarefen.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.widget.dialog.LoadingDialog;

public abstract class BaseActivity<VDB extends ViewDataBinding, P> extends AppCompatActivity implements View.OnClickListener {
    protected VDB binding;
    protected P presenter;
    protected Activity mContext;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    protected void setDataBindingLayout(int layoutId) {
        // binding is null until this line runs, so initView and bindEvent can use it only because
        // they are called after it.
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
        // Evaluates what bindEvent set, such as a listener passed through setVariable, right away
        // instead of on the next frame.
        binding.executePendingBindings();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    public void skipAct(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this, "加载中...");
        loadingDialog.showDialog();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) loadingDialog.dismissDialog();
    }
}

/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the layout id from onSetLayoutId
 * through data binding and keeps the binding. onViewCreated then runs initView and bindEvent and
 * flushes bindings. Views that use this fragment as click listener reach onClickCallback. Loading
 * dialogs are handed to the host activity.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<VDB extends ViewDataBinding, P> extends Fragment implements View.OnClickListener {
    protected VDB binding;
    protected P presenter;
    protected Context mContext;

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set here, so mContext is null before onCreateView runs.
        mContext = requireContext();
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    public void skipAct(Class<?> clz) {
        startActivity(new Intent(mContext, clz));
    }

    public void showLoadingDialog() {
        // Does nothing when the host is not a BaseActivity. It also does nothing once the fragment
        // is detached, because getActivity is then null and instanceof is false for null.
        if (getActivity() instanceof BaseActivity) ((BaseActivity<?, ?>) getActivity()).showLoadingDialog();
    }

    public void hideLoadingDialog() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity<?, ?>) getActivity()).hideLoadingDialog();
    }
}

package com.brarefen.common.base;

import android.view.MenuItem;

import androidx.databinding.ViewDataBinding;

/**
 * A BaseActivity that shows its title on the support action bar, with an up arrow that closes
 * the screen.
 */
public abstract class WrapperBaseActivity<VDB extends ViewDataBinding, P> extends BaseActivity<VDB, P> {

    protected void initToolBar(String title) {
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

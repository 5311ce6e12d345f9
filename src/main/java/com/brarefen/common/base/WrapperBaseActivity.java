/*
 * Adds action-bar setup to BaseActivity: a title and an up arrow. Tapping the up arrow,
 * android.R.id.home, finishes the screen.
 */
package com.brarefen.common.base;

import android.view.MenuItem;

import androidx.databinding.ViewDataBinding;

public abstract class WrapperBaseActivity<VDB extends ViewDataBinding, P> extends BaseActivity<VDB, P> {

    protected void initToolBar(String title) {
        // getSupportActionBar is null when the theme has no action bar, so this needs a theme that
        // has one.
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

/*
 * Binding that holds one click listener under the variable id given at construction and applies it
 * to a fixed set of child views. The views are looked up once, in the constructor. Setting the
 * listener marks the binding dirty and asks for a rebind. executeBindings clears the flag and
 * attaches the listener to each view.
 */
package com.brarefen.common.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Hand-written stand-in for generated bindings whose one variable is a click listener. */
public abstract class BaseBinding extends ViewDataBinding {
    private final int variableId;
    private final View[] clickViews;
    private View.OnClickListener listener;
    private boolean dirty;

    protected BaseBinding(Object bindingComponent, View root, int variableId, int... clickViewIds) {
        super(bindingComponent, root, 0);
        this.variableId = variableId;
        clickViews = new View[clickViewIds.length];
        for (int i = 0; i < clickViewIds.length; i++) clickViews[i] = root.findViewById(clickViewIds[i]);
        // Clears the root's tag before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected void setListener(View.OnClickListener listener) {
        this.listener = listener;
        notifyPropertyChanged(variableId);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirty is read and written only while holding this object's lock.
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the one given at construction is refused with false.
        if (variableId != this.variableId) return false;
        // The cast throws ClassCastException if the value is not a View.OnClickListener.
        setListener((View.OnClickListener) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // A null listener removes the click handler from each view.
        for (View view : clickViews) view.setOnClickListener(listener);
    }
}

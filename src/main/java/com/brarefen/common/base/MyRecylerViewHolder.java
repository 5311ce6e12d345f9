/*
 * Row holder that caches child views by id in a SparseArray, so each id's findViewById normally
 * runs once per holder. Chained setters fill text, a drawable resource, or an image loaded from a
 * URL with Glide.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class MyRecylerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public MyRecylerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        // An id that found nothing is stored as null and looked up again on the next call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked, so asking for the wrong V fails with ClassCastException at the
        // caller.
        return (V) view;
    }

    public ImageView getImageView(int id) {
        return getView(id);
    }

    public MyRecylerViewHolder setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public MyRecylerViewHolder setImageResource(int id, int resId) {
        getImageView(id).setImageResource(resId);
        return this;
    }

    public MyRecylerViewHolder setImageByUrl(Context context, int id, String url) {
        // Glide loads asynchronously, so the image appears after this method returns.
        Glide.with(context).load(url).into(getImageView(id));
        return this;
    }
}

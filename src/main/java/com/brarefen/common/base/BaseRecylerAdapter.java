/*
 * List adapter over a list supplied by the caller, with every row inflated from one layout id.
 * Each row root gets this adapter as its click and long-click listener. A click finds the row's
 * adapter position and passes the view, the position and the item to the registered
 * OnItemClickListener. Subclasses fill a row in convert.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {
    protected Context mContext;
    protected List<T> mDatas;
    protected int mLayoutId;
    private OnItemClickListener<T> onItemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T data);
    }

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    /**
     * Called on every bind; position indexes mDatas.
     */
    public abstract void convert(MyRecylerViewHolder holder, int position);

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        // One listener object serves all rows, so onClick has to work out the row from the clicked
        // view.
        layout.setOnClickListener(this);
        layout.setOnLongClickListener(this);
        return new MyRecylerViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    public void addAllAndClear(List<T> list) {
        // The constructor's list is cleared and refilled in place, so a caller that kept that
        // reference sees the change.
        if (mDatas == null) mDatas = new ArrayList<>();
        mDatas.clear();
        if (list != null) mDatas.addAll(list);
        // Redraws every row; no per-item change events are sent.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        // Works for row roots set up in onCreateViewHolder, whose parent is the RecyclerView.
        // NO_POSITION comes back for a row being removed or not yet laid out, and such clicks are
        // ignored.
        int position = ((RecyclerView) view.getParent()).getChildAdapterPosition(view);
        if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
            onItemClickListener.onItemClick(view, position, mDatas.get(position));
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Returns false so long clicks are not consumed.
        return false;
    }
}

/*
 * Base RecyclerView adapter that inflates one layout for every row and passes each item, with the
 * shared ViewHolder helper, to the subclass's convert. The context comes from the constructor, or
 * from the RecyclerView if none was given.
 */
package com.commonlib.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类: 一种布局, 由 convert 绑定数据
 */
public abstract class RecyclerViewBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mContext;
    protected int mLayoutId;
    /**
     * Holds the caller's list by reference, so changes made outside show up after the caller
     * notifies the adapter.
     */
    protected List<T> mDatas;

    public RecyclerViewBaseAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public abstract void convert(ViewHolder holder, T item);

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Falls back to the RecyclerView's context when the constructor got null, before any view
        // holder is created.
        if (mContext == null) {
            mContext = recyclerView.getContext();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row the right layout params. viewType is ignored.
        return new ViewHolder(mContext, LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder returns this package's ViewHolder.
        convert((ViewHolder) holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}

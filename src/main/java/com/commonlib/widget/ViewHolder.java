/*
 * Row holder for the base adapter, with helpers that look up child views by id and return this so
 * calls can be chained.
 */
package com.commonlib.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项 ViewHolder
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    protected Context mContext;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // The cast is unchecked: a wrong T fails at the caller's assignment, and a missing id
        // returns null.
        return (T) itemView.findViewById(viewId);
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        // Assumes the id is a TextView or a subclass of it.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    /**
     * 整项点击
     */
    public ViewHolder setOnClickListener(View.OnClickListener listener) {
        // Sets the listener on the whole row view, not on a child.
        itemView.setOnClickListener(listener);
        return this;
    }
}

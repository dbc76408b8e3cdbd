/*
 * Generic adapter over a caller-owned list: subclasses create holders, and binding runs through
 * bindCustomerViewHolder to bindItemView, which puts a click handler on each row. The list is kept
 * by reference, so clear and appendToList change the caller's list and then redraw every row.
 */
package com.dranetix.fubang.baseui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dranetix.fubang.baseui.listener.OnRcvItemClickListener;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<T> mList;
    private OnRcvItemClickListener<T> mOnItemClickListener;

    public BaseRecyclerAdapter(int layoutId, List<T> list) {
        mList = list;
    }

    protected abstract RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType);

    protected void bindCustomerViewHolder(RecyclerView.ViewHolder customerViewHolder, T object, int position) {
        bindItemView(customerViewHolder, object, position);
    }

    protected void bindItemView(RecyclerView.ViewHolder holder, T item, int position) {
        // The handler captures the item and position from this bind; rebinding a recycled view
        // replaces it.
        holder.itemView.setOnClickListener(v -> {
            // Checked at click time, so a listener set after rows are bound still fires.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, item, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCustomerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCustomerViewHolder(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnRcvItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public void clear() {
        // Changes the list given to the constructor, so that list must be mutable.
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list (a failed query) adds nothing.
     */
    public void appendToList(List<T> list) {
        if (list != null) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }
}

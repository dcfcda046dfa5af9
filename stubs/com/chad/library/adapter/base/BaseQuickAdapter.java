// Stand-in for BRVAH (an AAR, not on a Maven class path): a list adapter over plain Android list
// views. Items after lastPosition fade in the first time they show.
package com.chad.library.adapter.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T> extends BaseAdapter {
    private final List<T> data = new ArrayList<>();
    public int lastPosition = -1;
    private OnItemClickListener onItemClickListener;

    public void setList(Collection<? extends T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Shows this adapter in the list view, which passes its item clicks on. */
    public void bindTo(AbsListView listView) {
        listView.setAdapter(this);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, view, position);
            }
        });
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : onCreateView(parent);
        convert(view, position, getItem(position));
        if (position > lastPosition) {
            lastPosition = position;
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(300);
        }
        return view;
    }

    /** A plain text row; adapters with their own item layout override it. */
    protected View onCreateView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    protected abstract void convert(View view, int position, T item);
}

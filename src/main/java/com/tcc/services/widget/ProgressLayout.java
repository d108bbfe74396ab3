package com.tcc.services.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tcc.services.databinding.WidgetProgressLayoutBinding;
import com.tcc.services.entity.RefundInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.adapter.RefundProgressAdapter;

/**
 * One refund's progress as a row of equally wide steps.
 */
public class ProgressLayout extends FrameLayout {
    private final RecyclerView recyclerView;
    private final RefundProgressAdapter adapter = new RefundProgressAdapter();

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated content becomes a child of this layout.
        recyclerView = WidgetProgressLayoutBinding.inflate(LayoutInflater.from(context), this, true).mRecyclerView;
        recyclerView.setAdapter(adapter);
    }

    public void setData(List<RefundInfoBean> data) {
        // A null list is shown as no steps.
        List<RefundInfoBean> list = data == null ? new ArrayList<>() : data;
        // One column per step, so every step gets the same width; for example, 4 steps give 4
        // columns of a quarter each. The span is at least 1 because GridLayoutManager rejects a
        // span count below 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, list.size())));
        adapter.setList(list);
    }
}

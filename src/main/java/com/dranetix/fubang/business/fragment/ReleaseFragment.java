/*
 * Keeps one list shared with the adapter and refills it from a Bmob query on each resume.
 * onViewCreated creates the adapter and its report callback, so onResume's query must come after
 * it, which the fragment lifecycle gives.
 */
package com.dranetix.fubang.business.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.dranetix.fubang.R;
import com.dranetix.fubang.baseui.BaseFragment;
import com.dranetix.fubang.business.adapter.ReleaseRecyclerAdapter;
import com.dranetix.fubang.business.model.Circle;
import com.dranetix.fubang.business.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子 page: the posts of the Bmob Circle table, reloaded each time the page resumes.
 */
public class ReleaseFragment extends BaseFragment {
    public boolean isStart = false;
    /**
     * Passed to the adapter by reference, so clear and appendToList change this list.
     */
    private List<Circle> mList = new ArrayList<>();
    private ReleaseRecyclerAdapter mAdapter;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.layout_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rvRelease = view.findViewById(R.id.rv_list);
        rvRelease.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ReleaseRecyclerAdapter(getContext(), R.layout.item_release, mList);
        // A report only shows a toast; no request is sent from here.
        mAdapter.setOnReportListener(() -> ToastUtils.getInstance().showShortMessage("举报成功，我们会尽快处理"));
        rvRelease.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        isStart = true;
        getData();
    }

    private void getData() {
        // Queries the Circle table with no conditions set; results arrive through done.
        new BmobQuery<Circle>("Circle").findObjects(new FindListener<Circle>() {
            @Override
            public void done(List<Circle> list, BmobException e) {
                // Clears before appending so that each resume replaces the rows instead of
                // duplicating them; a null list leaves the page empty after the clear.
                mAdapter.clear();
                mAdapter.appendToList(list);
            }
        });
    }
}

/*
 * Reads a Parcelable BaseItem from the "data" extra and fills the title bar, description text and
 * image from it.
 */
package com.dranetix.fubang.business.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.dranetix.fubang.R;
import com.dranetix.fubang.baseui.BaseActivity;
import com.dranetix.fubang.business.model.BaseItem;
import com.dranetix.fubang.imageloader.ImageLoader;

/**
 * Shows a handed meeting, garden, join-in or banner entry: title, image and description.
 */
public class DetailActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any BaseItem subclass works here, since each one's CREATOR rebuilds the same three
        // fields.
        BaseItem data = getIntent().getParcelableExtra("data");
        getTitleView().setText(data.getTitle());
        ((TextView) findViewById(R.id.tv_detail_des)).setText(data.getDes());
        // Loads with no corner radius, unlike the rounded list rows.
        ImageLoader.getInstance().loadImage(data.getImg()).start(findViewById(R.id.iv_detail));
    }
}

/*
 * Wraps each subclass screen in a shared shell: the base layout gives the title bar and content
 * frame, and the subclass layout is inflated into that frame.
 */
package com.dranetix.fubang.baseui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.dranetix.fubang.R;

/**
 * Shows the subclass's layout under a title bar and binds its views.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private TextView mTitleView;
    private ViewGroup mContent;

    protected abstract int getContentViewLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        mTitleView = findViewById(R.id.tv_title);
        mContent = findViewById(R.id.fl_content);
        LayoutInflater.from(this).inflate(getContentViewLayoutId(), mContent, true);
        // Runs after the inflation so that views from the subclass layout are found.
        ButterKnife.bind(this);
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    /**
     * Status 0 shows the content; any other value hides it with GONE and leaves the title bar
     * visible.
     */
    public void setPageStatus(int status) {
        mContent.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
    }
}

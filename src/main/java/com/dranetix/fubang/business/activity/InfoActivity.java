/*
 * Picks one of two texts from the intent: type 1 shows the agreement string resource, and any
 * other type shows the handed title with a fixed no-messages text.
 */
package com.dranetix.fubang.business.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.dranetix.fubang.R;
import com.dranetix.fubang.baseui.BaseActivity;

/**
 * The user agreement (route "info", type 1), or the messages named by the handed title.
 */
public class InfoActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvText = findViewById(R.id.tv_text);
        // A missing type defaults to 0, so a launch without extras takes the else branch.
        if (getIntent().getIntExtra("type", 0) == 1) {
            getTitleView().setText("用户协议");
            tvText.setText(R.string.agreement);
        } else {
            getTitleView().setText(getIntent().getStringExtra("title"));
            tvText.setText("暂无消息");
        }
    }
}

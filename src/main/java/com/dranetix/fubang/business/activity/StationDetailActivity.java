/*
 * Shows one Station taken from the launching intent's "data" extra, the same extra
 * StationListActivity sets on item click, and offers a phone consultation. initView copies the
 * station's fields into the bound text views and picks an image source. consultation asks for
 * confirmation before placing the call.
 */
package com.dranetix.fubang.business.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranetix.fubang.R;
import com.dranetix.fubang.baseui.BaseActivity;
import com.dranetix.fubang.business.model.Station;
import com.dranetix.fubang.business.util.Utils;
import com.dranetix.fubang.imageloader.ImageLoader;

public class StationDetailActivity extends BaseActivity {

    @BindView(R.id.tv_station_address)
    TextView tvAddress;
    @BindView(R.id.tv_station_type)
    TextView tvType;
    @BindView(R.id.tv_station_money)
    TextView tvMoney;
    @BindView(R.id.tv_station_des)
    TextView tvDes;
    @BindView(R.id.tv_station_tag)
    TextView tvTag;
    @BindView(R.id.tv_station_detail)
    TextView tvDetail;
    @BindView(R.id.iv_station)
    ImageView iv;

    /**
     * Set once in initView. consultation also uses its title in the dialog message.
     */
    Station data;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_station_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    private void initView() {
        data = getIntent().getParcelableExtra("data");
        getTitleView().setText(data.getTitle());
        tvAddress.setText(data.getAddress());
        // City and tag share one line, separated by two spaces, so "A" and "B" show as "A  B".
        tvType.setText(data.getCity() + "  " + data.getTag());
        tvMoney.setText(data.getPrice());
        tvDes.setText(data.getDes());
        Log.i("TAG", "initView: " + data.getDeetatil());
        tvDetail.setText(data.getDeetatil());
        tvTag.setText(data.getTag2());
        // Prefers img. Only when img is null or empty does it load img1 instead.
        if (!TextUtils.isEmpty(data.getImg())) {
            ImageLoader.getInstance().loadImage(data.getImg()).start(iv);

        } else {
            ImageLoader.getInstance().loadImage(data.getImg1()).start(iv);
        }

    }

    @OnClick(R.id.tv_consultation)
    public void consultation() {
        // The negative button has no listener, so it only closes the dialog. The positive button
        // passes a fixed number to Utils.callPhone.
        new AlertDialog.Builder(this).setTitle("温馨提示")
                .setMessage("确定拨打电话咨询" + data.getTitle() + "项目")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Utils.callPhone(StationDetailActivity.this,"01000000000");
                    }
                }).show();
    }
}

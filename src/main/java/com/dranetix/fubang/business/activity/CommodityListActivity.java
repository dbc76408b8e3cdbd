/*
 * Shows the 行情 list from bundled data: the text Utils.getJson returns for quotation.json is mapped
 * by Gson to QuotationList, and its data.list rows feed QuotationRecyclerAdapter in a vertical
 * list.
 */
package com.dranetix.fubang.business.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetix.fubang.R;
import com.dranetix.fubang.baseui.BaseActivity;
import com.dranetix.fubang.business.adapter.QuotationRecyclerAdapter;
import com.dranetix.fubang.business.model.QuotationList;
import com.dranetix.fubang.business.util.GsonUtils;
import com.dranetix.fubang.business.util.Utils;

public class CommodityListActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.layout_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleView().setText("行情");
        QuotationList quotation = GsonUtils.getInstance().fromJson(Utils.getJson("quotation.json", this), QuotationList.class);
        RecyclerView rvQuotation = findViewById(R.id.rv_list);
        rvQuotation.setLayoutManager(new LinearLayoutManager(this));
        // getData().getList() is passed straight through, so the parsed JSON must contain data and
        // data.list.
        rvQuotation.setAdapter(new QuotationRecyclerAdapter(this, R.layout.item_quotation, quotation.getData().getList()));
    }
}

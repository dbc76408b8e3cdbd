/*
 * Connects StationDetailActivity to its layout through Butter Knife. The constructor looks up each
 * annotated view by id inside source, stores it in the activity's fields, then routes clicks on
 * the consultation button to consultation(). unbind reverses this by clearing the fields and the
 * click listener.
 */
package com.dranetix.fubang.business.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranetix.fubang.R;

public class StationDetailActivity_ViewBinding implements Unbinder {
  private StationDetailActivity target;

  /**
   * Holds the consultation button so unbind can detach its click listener.
   */
  private View view7f080272;

  @UiThread
  public StationDetailActivity_ViewBinding(StationDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationDetailActivity_ViewBinding(final StationDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view is of
    // another type.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_station_address, "field 'tvAddress'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_station_type, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_station_money, "field 'tvMoney'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_station_des, "field 'tvDes'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_station_tag, "field 'tvTag'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_station_detail, "field 'tvDetail'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_station, "field 'iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_consultation, "method 'consultation'");
    view7f080272 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a rapid double tap
    // opens one dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.consultation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StationDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvType = null;
    target.tvMoney = null;
    target.tvDes = null;
    target.tvTag = null;
    target.tvDetail = null;
    target.iv = null;

    // Detaches the listener so the button no longer calls back into the cleared activity.
    view7f080272.setOnClickListener(null);
    view7f080272 = null;
  }
}

/*
 * Robolectric tests of the station list and detail screens, run against thirteen station rows that
 * share one city, tag and deetatil. The list test checks paging in twelves, an end-of-data toast,
 * and pull-to-refresh resetting the list to the first page. The detail test checks the shown
 * fields and that consulting asks for confirmation before opening the dialer.
 */
package com.dranetix.fubang;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranetix.fubang.business.activity.StationDetailActivity;
import com.dranetix.fubang.business.activity.StationListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class StationActivityTest extends AppTest {
    private StationListActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // Thirteen rows is one more than a page of twelve, so the second page holds exactly one
        // row.
        writeRows("Station", "站点", 13, ",\"city\":\"西安\",\"tag\":\"孵化器\",\"deetatil\":\"创业辅导\"");
        startAgreed();
        activity = Robolectric.buildActivity(StationListActivity.class).setup().get();
        list = activity.findViewById(R.id.rv_home);
        idleUntil(() -> list.getChildCount() > 0);
    }

    @Test
    public void listPagesByTwelveAndRefreshes() throws Exception {
        assertEquals("众创空间", text(activity.getTitleView()));
        assertEquals(12, list.getAdapter().getItemCount());
        // Scrolling far past the end reaches the last row, which triggers loading the next page.
        list.scrollBy(0, 100000);
        idleUntil(() -> list.getAdapter().getItemCount() == 13);
        // The second page was not empty, so no end-of-data toast yet. The next scroll finds
        // nothing more and must show it.
        assertNull(ShadowToast.getLatestToast());
        list.scrollBy(0, 100000);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());

        // SwipeRefreshLayout keeps its listener in a private field. The test reads it by
        // reflection to fire a refresh without simulating a pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        // Refresh replaces the list with the first page instead of appending, so the count falls
        // back from thirteen to twelve.
        idleUntil(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void detailShowsStationAndDialsAfterConfirm() throws Exception {
        Intent intent = open(activity, list.getChildAt(0));
        StationDetailActivity detail = Robolectric.buildActivity(StationDetailActivity.class, intent).setup().get();
        assertEquals("站点1", text(detail.getTitleView()));
        // The type line joins city and tag with two spaces.
        assertEquals("西安  孵化器", text(detail.findViewById(R.id.tv_station_type)));
        assertEquals("创业辅导", text(detail.findViewById(R.id.tv_station_detail)));

        open(detail, detail.findViewById(R.id.tv_consultation));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("温馨提示", shadowOf(dialog).getTitle().toString());
        // The dial Intent starts only from the positive button. Its number comes from the app,
        // since the rows written here carry none.
        Intent dial = open(detail, dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01000000000", dial.getDataString());
    }
}

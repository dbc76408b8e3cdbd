/*
 * Robolectric tests of the main screen against tables written to the temp folder: six stations,
 * three meetings and 211 join-in rows, with no Garden table. setUp starts the app as already
 * agreed and waits until the home list has rows. The tests cover tab switching by show and hide,
 * home lists and the banner passing their row to the screen they open, and the policy, quotation
 * and station tiles. They also cover the marquee stopping on destroy, the message rows, and a
 * toast for each failed query.
 */
package com.dranetix.fubang;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetix.fubang.business.activity.CommodityListActivity;
import com.dranetix.fubang.business.activity.DetailActivity;
import com.dranetix.fubang.business.activity.InfoActivity;
import com.dranetix.fubang.business.activity.MainActivity;
import com.dranetix.fubang.business.activity.PolicyActivity;
import com.dranetix.fubang.business.activity.StationDetailActivity;
import com.dranetix.fubang.business.activity.StationListActivity;
import com.dranetix.fubang.business.fragment.CircleFragment;
import com.dranetix.fubang.business.model.BaseItem;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // writeRows gives each row a createdAt equal to its number, so the expected first title
        // depends on the app's own query ordering.
        writeRows("Station", "站点", 6, "");
        writeRows("Meeting", "会议", 3, "");
        writeRows("JoinIn", "加盟", 211, "");
        startAgreed();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The home list fills only after a query answer from another thread is posted back to the
        // main looper, so setUp waits for rows instead of idling once.
        idleUntil(() -> list(R.id.rv_home).getChildCount() > 0);
    }

    private RecyclerView list(int id) {
        return main.findViewById(id);
    }

    /** Taps a row and checks that the screen it opens is handed that row. */
    private Intent assertOpens(Class<?> screen, View row, int titleId) throws Exception {
        // The title shown in the tapped row must equal the title of the BaseItem parcelled as the
        // data extra. This shows the row passes its own item and not one from another position.
        Intent intent = open(main, row);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(text(row.findViewById(titleId)), ((BaseItem) intent.getParcelableExtra("data")).getTitle());
        return intent;
    }

    @Test
    public void tabsSwitchFragmentsWithShowAndHide() {
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fl_main);
        main.findViewById(R.id.tv_tab_circle).performClick();
        Fragment circle = main.getSupportFragmentManager().findFragmentById(R.id.fl_main);
        assertTrue(circle instanceof CircleFragment);
        assertTrue(home.isHidden());
        assertEquals("圈子", text(main.getTitleView()));
        main.findViewById(R.id.tv_tab_home).performClick();
        assertFalse(home.isHidden());
        assertTrue(circle.isHidden());
    }

    @Test
    public void homeListsOpenTheirScreens() throws Exception {
        // Four of the six stations appear, so the home station list shows fewer rows than the
        // table holds.
        assertEquals(4, list(R.id.rv_station).getAdapter().getItemCount());
        assertEquals("站点1", text(list(R.id.rv_station).getChildAt(0).findViewById(R.id.tv_title)));
        assertOpens(StationDetailActivity.class, list(R.id.rv_station).getChildAt(0), R.id.tv_title);
        // A last visible position of 2 means all three meeting rows fit on screen.
        assertEquals(2, ((LinearLayoutManager) list(R.id.rv_meeting).getLayoutManager()).findLastVisibleItemPosition());
        Intent meeting = assertOpens(DetailActivity.class, list(R.id.rv_meeting).getChildAt(0), R.id.tv_title);
        assertEquals(0, list(R.id.rv_garden).getAdapter().getItemCount()); // no Garden table
        assertEquals(10, list(R.id.rv_home).getAdapter().getItemCount());
        assertOpens(DetailActivity.class, list(R.id.rv_home).getChildAt(0), R.id.tv_title);
        // The Banner's ViewPager2 keeps its pages in an internal RecyclerView, its first child.
        // Its first child in turn is a laid-out banner page.
        RecyclerView banner = (RecyclerView) ((Banner) main.findViewById(R.id.banner)).getViewPager2().getChildAt(0);
        assertOpens(DetailActivity.class, banner.getChildAt(0), R.id.tv_banner_title);

        // Builds the detail screen from the very Intent the meeting row sent. This covers the
        // item's round trip through the Parcel, not just that the extra is present.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, meeting).setup().get();
        assertEquals(((BaseItem) meeting.getParcelableExtra("data")).getTitle(), text(detail.getTitleView()));
    }

    @Test
    public void tilesOpenPolicyQuotationsAndStations() throws Exception {
        // open returns the Intent a tile started, and Robolectric does not launch it. Each target
        // screen is therefore built from that Intent by hand.
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, open(main, main.findViewById(R.id.ll_policy))).setup().get();
        // Idles once so the policy list binds its rows before they are read.
        idleUntil(() -> true);
        RecyclerView tags = ((RecyclerView) policy.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.rv_item_news_tag);
        assertEquals("孵化", text((TextView) tags.getChildAt(0)));

        CommodityListActivity commodity = Robolectric.buildActivity(CommodityListActivity.class, open(main, main.findViewById(R.id.ll_price))).setup().get();
        idleUntil(() -> true);
        RecyclerView quotations = commodity.findViewById(R.id.rv_list);
        // Colours are compared as exact ARGB ints, so changing these colour values in the app
        // fails the test.
        assertEquals(0xFF2AC600, ((TextView) quotations.getChildAt(0).findViewById(R.id.tv_change)).getCurrentTextColor());
        assertEquals(0xFFFF4040, ((TextView) quotations.getChildAt(2).findViewById(R.id.tv_price)).getCurrentTextColor());
        ImageView down = quotations.getChildAt(2).findViewById(R.id.iv_change);
        // getCreatedFromResId reveals which resource the ImageView's drawable came from, which the
        // drawable itself does not expose.
        assertEquals(R.mipmap.icon_change_down, shadowOf(down.getDrawable()).getCreatedFromResId());

        assertEquals(StationListActivity.class.getName(), open(main, main.findViewById(R.id.tv_more3)).getComponent().getClassName());
    }

    @Test
    public void marqueeRunsUntilTheHomeIsDestroyed() {
        View notice = main.findViewById(R.id.tv_home_message);
        assertTrue(notice.isSelected());
        // Destroying the activity must deselect the notice. Because a TextView's marquee runs only
        // while selected, isSelected turning false shows the scrolling stopped.
        controller.pause().stop().destroy();
        assertFalse(notice.isSelected());
    }

    @Test
    public void messageRowsOpenTitledMessageScreens() throws Exception {
        // Switching to the message tab first puts its rows on screen before they are tapped.
        main.findViewById(R.id.tv_tab_message).performClick();
        Intent system = open(main, main.findViewById(R.id.rl_message_system));
        assertEquals("系统消息", text(Robolectric.buildActivity(InfoActivity.class, system).setup().get().getTitleView()));
        assertEquals("通知公告", open(main, main.findViewById(R.id.rl_message_offical)).getStringExtra("title"));
    }

    @Test
    public void failedQueriesAreShown() throws Exception {
        // Points the Bmob directory at a path with no tables. ShadowToast.reset drops toasts from
        // the activity built in setUp. idleUntil then needs exactly four toasts, and times out
        // with AssertionError if they never appear.
        System.setProperty("bmob.dir", "none");
        ShadowToast.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> ShadowToast.shownToastCount() == 4);
    }
}

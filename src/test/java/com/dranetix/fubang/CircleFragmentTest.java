/*
 * Robolectric tests of the circle tab in MainActivity. setUp writes a two-row Circle table, starts
 * the app as if consent was already given, switches to the circle tab and keeps its tab row and
 * pager. The tests check that tabs and pages select each other, that news rows show tags, that
 * posts show a single image or a pair, that a report tap toasts, and that re-attaching the
 * fragment still yields two tabs.
 */
package com.dranetix.fubang;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dranetix.fubang.business.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/**
 * A 2000dp-tall screen lets each RecyclerView lay out enough rows for getChildAt to reach the
 * later ones.
 */
@Config(qualifiers = "h2000dp")
public class CircleFragmentTest extends AppTest {
    private MainActivity main;
    private ViewGroup tabs;
    private ViewPager pager;

    @Before
    public void setUp() throws Exception {
        // The first post has one image and the second has two, so the posts page shows both
        // layouts.
        write("Circle.json", "[{\"username\":\"小王\",\"image\":\"a.png\"},{\"username\":\"老李\",\"image\":\"a.png\",\"image1\":\"b.png\"}]");
        startAgreed();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idleUntil with an always-true condition idles the main looper once, so work posted by
        // the tab switch runs before views are looked up.
        main.findViewById(R.id.tv_tab_circle).performClick();
        idleUntil(() -> true);
        tabs = main.findViewById(R.id.tl_2);
        pager = main.findViewById(R.id.vp);
    }

    private RecyclerView page(int position) {
        // Relies on the pager's children being in page order. Both pages are laid out because
        // ViewPager keeps one neighbouring page by default.
        return pager.getChildAt(position).findViewById(R.id.rv_list);
    }

    @Test
    public void tabsAndPagerFollowEachOther() {
        assertEquals("资讯", text((TextView) tabs.getChildAt(0)));
        assertTrue(tabs.getChildAt(0).isSelected());
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());
        pager.setCurrentItem(0);
        assertTrue(tabs.getChildAt(0).isSelected());
        assertFalse(tabs.getChildAt(1).isSelected());
    }

    @Test
    public void newsRowsShowTheirTags() {
        // News rows come from no table written here. The check reads the third row and the second
        // tag inside it.
        View row = page(0).getChildAt(2);
        assertEquals("大宗商品本周走势分析", text(row.findViewById(R.id.tv_item_news_title)));
        assertEquals("商品", text(((RecyclerView) row.findViewById(R.id.rv_item_news_tag)).getChildAt(1).findViewById(R.id.tv_item_tag_name)));
    }

    @Test
    public void postsShowOneOrTwoImagesAndTakeReports() {
        View single = page(1).getChildAt(0);
        View pair = page(1).getChildAt(1);
        assertEquals("小王", text(single.findViewById(R.id.tv_item_release_username)));
        assertEquals(View.GONE, single.findViewById(R.id.ll_iv_content).getVisibility());
        assertEquals(View.GONE, pair.findViewById(R.id.iv_item_release_content).getVisibility());
        assertEquals(View.VISIBLE, pair.findViewById(R.id.ll_iv_content).getVisibility());
        pair.findViewById(R.id.tv_item_release_report).performClick();
        assertEquals("举报成功，我们会尽快处理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewViewKeepsTwoTabs() {
        FragmentManager manager = main.getSupportFragmentManager();
        Fragment circle = manager.findFragmentById(R.id.fl_main);
        // Detach then attach destroys and recreates the fragment's view, so its setup runs again.
        // A count of two shows the rebuilt row keeps no tabs from the first view.
        manager.beginTransaction().detach(circle).commitNow();
        manager.beginTransaction().attach(circle).commitNow();
        assertEquals(2, ((ViewGroup) main.findViewById(R.id.tl_2)).getChildCount());
    }
}

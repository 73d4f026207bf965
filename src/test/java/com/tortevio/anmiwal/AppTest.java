/*
 * Robolectric tests that drive MainActivity's tabs, drawer and back button, and the wallpaper
 * activity, against the JSON-backed database and the ad classes that load nothing. setUp points
 * the database at stubs/firebase.json, registers Picasso's provider and starts MainActivity.
 * idle() then pumps the main looper so posted database callbacks and Picasso loads finish before
 * any assertion. tab(n) selects a tab and returns the pager's fragment for it.
 */
package com.tortevio.anmiwal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static final String IMAGE = "android.resource://com.tortevio.anmiwal/drawable/";
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Every database read opens this path, so it must be set before any activity starts
        // loading.
        System.setProperty("firebase.json", "stubs/firebase.json");
        // Picasso.get() takes its context from this provider, so it must exist before any cell
        // binds.
        Robolectric.setupContentProvider(PicassoProvider.class);
        ShadowView.setUseRealDrawTraversals(true);
        ShadowView.setUseRealViewAnimations(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /**
     * Twenty rounds of a 10 ms real sleep plus 100 ms of looper time, about 2 s simulated in all.
     * The sleeps let Picasso's background threads post their results, and the looper time runs
     * those results and any delayed posts.
     */
    static void idle() throws Exception {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    <T> T tab(int position) throws Exception {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(position).select();
        idle();
        // getItem returns the very fragment that was added, the one the pager shows, so its urls
        // are what that tab loaded. The cast is unchecked: a wrong T fails only where the caller
        // assigns it.
        return (T) ((SimpleFragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.viewbajer)).getAdapter()).getItem(position);
    }

    @Test
    public void tabsShowIconsAndWallpapers() throws Exception {
        View screen = main.getWindow().getDecorView();
        // Sized from the decor view, which has real dimensions only after setup has laid out the
        // window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Written to target/main.png under the working directory for viewing only; nothing here
        // reads it back.
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++)
            assertNotNull(tabs.getTabAt(i).getIcon());
        // Tab i's first URL must be the drawable named first[i], so each tab must have read its
        // own node.
        String[] first = {"girl", "h", "fav"};
        for (int i = 0; i < 3; i++)
            assertEquals(IMAGE + first[i], ((BlankFragment) tab(i)).urls.getFirst());
    }

    @Test
    public void drawerItemsOpenTheirPages() throws Exception {
        // R.id.ac is tapped twice: once with activity checking off, and last with it on.
        int[] items = {R.id.a, R.id.ac, R.id.dh, R.id.ac};
        String[] opened = {"#Intent;component=com.tortevio.anmiwal/.wallpaper;S.img=wepaper1;end",
                "market://details?id=com.tortevio.anmiwal", "https://www.instagram.com/example.artist/", null};
        DrawerLayout drawer = main.findViewById(R.id.d);
        for (int i = 0; i < 4; i++) {
            // With checking on (only when i is 3), starting an intent no installed activity
            // resolves throws, so the market item must then start nothing, hence the expected
            // null.
            shadowOf(main.getApplication()).checkActivities(i == 3);
            drawer.openDrawer(Gravity.START);
            ((NavigationView) main.findViewById(R.id.n)).getMenu().performIdentifierAction(items[i], 0);
            idle();
            assertFalse(drawer.isDrawerOpen(Gravity.START));
            // The shadow hands out each started intent once, so every round sees only the intent
            // its own tap started.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(opened[i], next == null ? null : next.toUri(0));
        }
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        // No comes first, so the activity must still be running; after Yes it must be finishing.
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertFalse(main.isFinishing());
            main.onBackPressed();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            idle();
        }
        assertTrue(main.isFinishing());
    }

    @Test
    public void tappedWallpapersAreSetAndListedInTab4() throws Exception {
        Intent open = new Intent().putExtra("img", "wepaper1");
        // An activity destroyed right after create must end with an empty list. This shows that a
        // listener removed before the posted delivery runs receives nothing.
        wallpaper closed = Robolectric.buildActivity(wallpaper.class, open).create().destroy().get();
        wallpaper activity = Robolectric.buildActivity(wallpaper.class, open).setup().get();
        idle();
        assertTrue(closed.urls.isEmpty());
        RecyclerView grid = activity.findViewById(R.id.rvt);
        // Cell 1 must lie right of the grid's left edge, that is, in the second column.
        assertTrue(grid.getChildAt(1).getLeft() > 0);
        grid.getChildAt(1).performClick();
        // The shadow records the bitmap set for the system wallpaper, so a non-null value proves
        // the tap reached setBitmap.
        assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        grid.getChildAt(0).performClick();
        set_wallapper saved = tab(3);
        // Tab 4 must list both taps in tap order: cell 1 (fav), then cell 0 (girl).
        assertEquals(Arrays.asList(IMAGE + "fav", IMAGE + "girl"), saved.urls);
        // A pull from y=0 to y=400 in steps of 20: DOWN at 0, MOVE from 20 to 380, UP at 400, 21
        // events in all.
        for (int y = 0; y <= 400; y += 20)
            saved.rf.dispatchTouchEvent(MotionEvent.obtain(0, 0, y == 0 ? MotionEvent.ACTION_DOWN : y < 400 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, 100, y, 0));
        assertTrue(saved.rf.isRefreshing());
        idle();
        // After the looper runs, the refresh must have ended by itself.
        assertFalse(saved.rf.isRefreshing());
    }
}

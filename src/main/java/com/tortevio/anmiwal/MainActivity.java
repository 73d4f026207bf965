/*
 * Hosts the main screen: a four-page tab pager with icon-only tabs, a banner ad, a preloaded
 * interstitial ad and a side navigation drawer. onCreate wires these in a fixed order: ads are
 * requested, the pager adapter is filled, the tabs are bound to the pager, and only then are icons
 * set on the tabs that binding created. Drawer items either open external pages or start the
 * wallpaper activity with an "img" extra naming which set to load.
 */
package com.tortevio.anmiwal;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public class MainActivity extends AppCompatActivity {

    TabLayout tabLayout;
    ViewPager viewPager;
    dialog dialog;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * Icons for tabs 0 to 3 in page order; setupTabIcons indexes this array directly, so its
     * length must match the four pages added in setupViewPager.
     */
    private int[] tabIcons = {
            R.drawable.h,
            R.drawable.f_d,
            R.drawable.girl,
            R.drawable.fav,
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Created once per activity instance and reused on every back press.
        dialog=new dialog(MainActivity.this);
        // The completion callback is empty, so the ad loads below do not wait for initialization
        // to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView =findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewbajer);
        setupViewPager(viewPager);
        // Must follow setupViewPager, because setupWithViewPager creates one tab per adapter page,
        // and setupTabIcons relies on those four tabs existing.
        tabLayout.setupWithViewPager(viewPager);
        setupTabIcons();
        //---------------------------------------------------------
        //navigation drawer
        //---------------------------------------------------------
        final DrawerLayout drawerLayout=findViewById(R.id.d);
        NavigationView navigationView=findViewById(R.id.n);
        // Passing null removes the tint, so menu icons keep their own colours.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                switch (item.getItemId())
                {
                    case R.id.ac:
                        try
                        {
                            // The market scheme opens this app's own store listing; if no app
                            // handles it, the exception is only logged and the drawer still
                            // closes.
                            startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+getPackageName())));
                        }
                        catch (ActivityNotFoundException e)
                        {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.dh:
                        try
                        {
                            // A failure to open the external profile page is silently ignored.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.artist/")));
                        }
                        catch (ActivityNotFoundException e)
                        {
                        }
                        break;
                    case R.id.a:
                        // All three wallpaper items start the same activity and differ only in the
                        // "img" extra, which that activity uses as the database child key.
                        startActivity(new Intent(MainActivity.this,wallpaper.class).putExtra("img","wepaper1"));
                        break;
                    case R.id.b:
                        startActivity(new Intent(MainActivity.this,wallpaper.class).putExtra("img","wepaper2"));
                        break;
                    case R.id.sb:
                        startActivity(new Intent(MainActivity.this,wallpaper.class).putExtra("img","wepaper3"));
                        break;

                }
                drawerLayout.closeDrawer(Gravity.START);
                return true;
            }
        });
    }
    private void setupViewPager(ViewPager viewPager) {
        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager());
        // Empty titles leave the tabs icon-only, and the order of these calls fixes the index each
        // page has in tabIcons.
        adapter.addFrag(new BlankFragment(), "");
        adapter.addFrag(new BlankFragment2(), "");
        adapter.addFrag(new BlankFragment3(), "");
        adapter.addFrag(new set_wallapper(), "");
        viewPager.setAdapter(adapter);
    }
    private void setupTabIcons() {
        // getTabAt returns null for an index past the tab count, so changing the number of pages
        // without updating these calls would throw here.
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
        tabLayout.getTabAt(3).setIcon(tabIcons[3]);
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back does not finish the activity by itself; it
        // starts the dialog and shows the interstitial only once it has loaded.
        dialog.start();
        if (mInterstitialAd.isLoaded())
            mInterstitialAd.show();
    }
}

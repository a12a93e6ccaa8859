/*
 * Builds the main screen: a toolbar, a banner ad and a tab strip over a ViewPager with four pages
 * (schedule, poll, odds, champions). Before the banner is requested, the ads SDK setup runs inline
 * under a lock. The setup branch runs only when neither of two flags on the settings object is
 * set, and it sets one of them itself; other callers either queue their listener or take the
 * finished branch.
 */
package com.garvitor.bowlschedule;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import b.r.y;

import app.schedule.BaseActivity;
import app.schedule.ChampsWebFragment;
import app.schedule.PollWebFragment;
import app.schedule.ScheduleFragment;
import app.schedule.TabsAdapter;
import ads.core.p;
import c.c.b.a.e.a.cl;
import c.c.b.a.e.a.cn2;
import c.c.b.a.e.a.eb;
import c.c.b.a.e.a.ho2;
import c.c.b.a.e.a.jo2;
import c.c.b.a.e.a.k0;
import c.c.b.a.e.a.ko2;
import c.c.b.a.e.a.l;
import c.c.b.a.e.a.mo2;
import c.c.b.a.e.a.rl2;
import c.c.b.a.e.a.x;
import c.c.b.a.e.a.xa;

import ads.core.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public class MainActivity extends BaseActivity {

  @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //setting up main interface with tabs for schedule, poll, odds and champions
        setContentView(R.layout.newtabs);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.app_name));
        setSupportActionBar(toolbar);

        //initialize the ads sdk before requesting the banner
        Log.d("BCS MAINACTIVITY","Loading");
        // The listener's callback is empty, so nothing here waits on setup; the banner request
        // below runs right after this block on every path.
        c.c.b.a.a.x.c_2 initListener = new c.c.b.a.a.x.c_2() {
          @Override
            public void a(c.c.b.a.a.x.b_2 initializations) {
                //should get callback when done!
            }
        };
        ho2 adsSettings = ho2.e();
        // The flags are tested and set under one lock held by the instance from ho2.e(), so two
        // callers using that instance cannot both reach the setup branch.
        synchronized (adsSettings.b_4) {
            if (adsSettings.d) { //already starting - just wait for the callback
                ho2.e().a.add(initListener);
            } else if (adsSettings.e) { //already done
                adsSettings.a();
            } else {
                // Setting the flag here, inside the lock, sends any later caller to the first
                // branch, where it only queues its listener.
                adsSettings.d = true;
                ho2.e().a.add(initListener);
                // Any RemoteException from the calls below is caught at the end and logged, which
                // skips the remaining steps; the flag set above is not cleared.
                try {
                    // The xa instance is created lazily and reused through its static field on
                    // later runs.
                    if (xa.b == null) {
                        xa.b = new xa();
                    }
                    xa.b.a(this, null);
                    adsSettings.d(this);
                    adsSettings.c_4.b1(adsSettings.new a_2(null));
                    adsSettings.c_4.S5(new eb());
                    adsSettings.c_4.Y0();
                    cn2 settingManager = adsSettings.c_4;
                    ko2 initCallback = new ko2(adsSettings, this);
                    settingManager.V7(null, new c.c.b.a.c.b_2<>(initCallback));
                    // The request configuration is sent only when at least one of its two fields
                    // differs from -1. A failure here is logged and setup carries on.
                    if (adsSettings.g.a != -1 || adsSettings.g.b != -1) {
                        p requestConfig = adsSettings.g;
                        try {
                            adsSettings.c_4.L4(new l(requestConfig));
                        } catch (RemoteException ex) {
                            y.a3("Unable to set request configuration parcel.", ex);
                        }
                    }
                    k0.a(this);
                    x<Boolean> initFlag = k0.R2;
                    // When this check holds, a fallback object is stored on the settings and a
                    // task carrying the listener is posted, so the listener is still handed on
                    // along that path.
                    if (!rl2.j.f.a(initFlag).booleanValue() && !adsSettings.b().endsWith("0")) {
                        y.s3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsSettings.h = new mo2(adsSettings);
                        cl.b.post(new jo2(adsSettings, initListener));
                    }
                } catch (RemoteException ex) {
                    y.f3("MobileAdsSettingManager initialization failed", ex);
                }
            }
        }
        adView = findViewById(R.id.adView);
        AdRequest.Builder adBuild = new AdRequest.Builder();
        AdRequest adRequest = adBuild.build();
        adView.loadAd(adRequest);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Each page is added as a fragment together with its title in the same order, so the two
        // lists stay the same length and line up by index.
        TabsAdapter adapter = new TabsAdapter(getSupportFragmentManager());
        Fragment mainFrag = new ScheduleFragment();
        adapter.fragments.add(mainFrag);
        adapter.titles.add("BOWL SCHEDULE");
        mainFrag = new PollWebFragment();
        adapter.fragments.add(mainFrag);
        adapter.titles.add("CFB POLL");
        mainFrag = new Odds();
        adapter.fragments.add(mainFrag);
        adapter.titles.add("ODDS");
        mainFrag = new ChampsWebFragment();
        adapter.fragments.add(mainFrag);
        adapter.titles.add("CHAMPIONS");
        viewPager.setAdapter(adapter);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // setupWithViewPager builds the tabs from the pager's adapter, so it must run after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    } //end of oncreate

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public AdView adView;
} //end of MainActivity!

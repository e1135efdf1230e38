/*
 * Splash screen that sets up interstitialAd with an id from a string resource and a request, then
 * reacts to its callbacks. Callbacks a(), a(int) and l() each start InitialActivity and finish
 * this activity, while c() and e() do nothing. d() calls interstitialAd.a() at once if the
 * activity is visible. Otherwise it sets adWaiting so that onStart makes the call later.
 */
package com.dralazo.xndr.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dralazo.xndr.R;

import d.c.b.a.a.d_2;

public final class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        visible = true;
        final Intent nextIntent = new Intent(SplashActivity.this, InitialActivity.class);
        interstitialAd = new d.c.b.a.a.h(this);
        interstitialAd.a(getString(R.string.label_interstitial_ad_unit));
        interstitialAd.a(new d_2.a().a());
        interstitialAd.a(new d.c.b.a.a.b() {

            @Override
            public void a() {
                startActivity(nextIntent);
                // Finishing removes the splash from the back stack, so Back from InitialActivity
                // does not return here.
                finish();
            }

            @Override
            public void a(int i) {
                startActivity(nextIntent);
                finish();
            }

            @Override
            public void c() {
            }

            @Override
            public void d() {
                // Avoids calling a() while stopped; adWaiting replays the call once the activity
                // starts again.
                if (visible)
                    interstitialAd.a();
                else
                    adWaiting = true;
            }

            @Override
            public void e() {
            }

            @Override
            public void l() {
                startActivity(nextIntent);
                finish();
            }
        });
    }

    public d.c.b.a.a.h interstitialAd;

    @Override
    public void onStart() {
        super.onStart();
        visible = true;
        if (adWaiting) {
            // The flag is cleared before the call, so one deferred a() runs per d() callback.
            adWaiting = false;
            interstitialAd.a();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Until the next onStart, a d() callback defers its call instead of making it.
        visible = false;
    }

    public boolean visible;

    public boolean adWaiting;
}

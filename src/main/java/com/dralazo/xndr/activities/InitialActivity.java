/*
 * Start screen that sets up a native ad request on creation, then waits for the send button. A tap
 * shows the progress bar and, after 3000 ms on the shared handler, opens MainActivity. onResume
 * hides the bar again, and onDestroy clears pending handler posts before releasing the nativeAd
 * field when it is set. Views are looked up through a lazily built per-id cache.
 */
package com.dralazo.xndr.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.dralazo.xndr.R;

import d.c.b.a.a.c;
import d.c.b.a.a.l;
import d.c.b.a.a.n.j;
import d.c.b.a.b.l.d_2;
import d.c.b.a.f.a.d3;
import d.c.b.a.f.a.h22;
import d.c.b.a.f.a.j9;
import d.c.b.a.f.a.m22;
import d.c.b.a.f.a.m3;
import d.c.b.a.f.a.o12;
import d.c.b.a.f.a.t22;
import d.c.b.a.f.a.t42;
import d.c.b.a.f.a.w0;

import app.listeners.NativeAdBinder;
import app.listeners.SilentAdFailureListener;

import f.b.k.r;

import java.util.HashMap;

public final class InitialActivity extends AppCompatActivity {
	public j nativeAd;
	public ProgressBar progressBar;
	public final Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		progressBar = findViewById(R.id.progressStart);
		progressBar.setVisibility(View.GONE);
		t42.a().a(this, null, InitializationListener.INSTANCE);
		c builder = null;
		String adUnitId = getString(R.string.label_native_ad);
		r.b(this, "context cannot be null");
		h22 loaderCreator = new h22(m22.j.b, this, adUnitId, new j9());
		t22 adLoader = loaderCreator.a(this, false);
		NativeAdBinder nativeAd = new NativeAdBinder(this);
		// Each registration on adLoader sits in its own try, so a RemoteException is only logged
		// and the later steps still run.
		try {
			adLoader.a(new m3(nativeAd));
		} catch (RemoteException e) {
			d_2.d("Failed to add google native ad listener", e);
		}
		l.a videoOptionsBuilder = new l.a();
		videoOptionsBuilder.a = false;
		l videoOptions = new l(videoOptionsBuilder, null);
		d.c.b.a.a.n.c.a nativeAdOptionsBuilder = new d.c.b.a.a.n.c.a();
		nativeAdOptionsBuilder.e = videoOptions;
		d.c.b.a.a.n.c nativeAdOption = nativeAdOptionsBuilder.a();
		try {
			adLoader.a(new w0(nativeAdOption));
		} catch (RemoteException e) {
			d_2.d("Failed to specify native ad options", e);
		}
		SilentAdFailureListener afl = new SilentAdFailureListener();
		try {
			adLoader.a(new o12(afl));
		} catch (RemoteException e) {
			d_2.d("Failed to set AdListener.", e);
		}
		try {
			builder = new c(this, adLoader.w0());
		} catch (RemoteException e) {
			d_2.c("Failed to build AdLoader.", e);
		}
		d.c.b.a.a.d_2 req = new d.c.b.a.a.d_2.a().a();
		// If building threw above, builder is still null and no request is sent.
		if (builder != null)
			builder.a(req);
		findCachedView(R.id.btnSendFiles).setOnClickListener(new View.OnClickListener() {

			@Override
			public final void onClick(View view) {
				progressBar.setVisibility(View.VISIBLE);
				// Clearing pending posts first means repeated taps restart the 3000 ms wait
				// instead of queuing several MainActivity launches.
				handler.removeCallbacksAndMessages(null);
				handler.postDelayed(new Runnable() {

					@Override
					public final void run() {
						startActivity(new Intent(InitialActivity.this, MainActivity.class));
					}
				}, 3000L);
			}
		});
	}

	@Override
	public void onDestroy() {
		// Removing pending posts keeps a delayed MainActivity launch from firing after this
		// activity is destroyed.
		handler.removeCallbacksAndMessages(null);
		// A RemoteException while destroying is logged and does not stop super.onDestroy from
		// running.
		if (this.nativeAd != null) {
			try {
				((d3) this.nativeAd).a.destroy();
			} catch (RemoteException e) {
				d_2.c("", e);
			}
		}
		super.onDestroy();
	}

	public HashMap viewCache;

	/**
	 * Returns the view for an id, finding it once and caching it by id in a map created on first
	 * use; a null result is stored as null, so the next call for that id searches again.
	 */
	public View findCachedView(int id) {
		if (viewCache == null) {
			viewCache = new HashMap();
		}
		View view = (View) viewCache.get(id);
		if (view == null) {
			view = findViewById(id);
			viewCache.put(id, view);
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Hides the bar shown by a tap, for example after returning from MainActivity.
		progressBar.setVisibility(View.GONE);
	}
}

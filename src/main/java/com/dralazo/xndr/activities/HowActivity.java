/*
 * Activity whose onCreate only calls the base class and sets no layout of its own.
 */
package com.dralazo.xndr.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class HowActivity extends AppCompatActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}

package com.telnero.daruliftaahlesunnat.base;

import android.content.BroadcastReceiver;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.crystal.androidtoolkit.network.NetAgent;
import com.telnero.daruliftaahlesunnat.R;

/**
 * Base Activity for the application. It sets the layout, locks tablets to
 * landscape and creates the network agent.
 */
public abstract class DarulIfta extends BaseActivity{

	/**
	 * network agent
	 */
	protected NetAgent internet;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// R.layout.splash is passed in as a layout that subclasses may return.
		setContentView(getLayout(R.layout.splash));

		// Set the orientation to landscape if tablet
		if (check_tablet()) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		
		internet = new NetAgent(this);

		System.gc();
		// init runs last, so the layout, orientation and internet agent are already set up.
		init();
	}


	@Override
	public void onClick(View v) {
	}

	public abstract int getLayout(int layout);
	
	/*
	 * Attach listeners or other objects to views in xml
	 */
	public void init() {
	}

	/**
	 * Unregisters a receiver that may already have been unregistered, as on back before destroy.
	 */
	protected void unregisterIfRegistered(BroadcastReceiver receiver) {
		try {
			unregisterReceiver(receiver);
		} catch (IllegalArgumentException e) {
		}
	}
}

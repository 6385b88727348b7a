/*
 * Base fragment whose subclasses supply getLayout. onCreateView inflates that layout into
 * rootView, then onActivityCreated calls init, so init and every helper that searches rootView run
 * only after the view exists. It opens the same "My Pref" preferences file as BaseActivity. Its
 * navigation, toast, screen-size and font helpers mirror the activity's, with differences in
 * thresholds and font codes.
 */
package com.telnero.daruliftaahlesunnat.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telnero.daruliftaahlesunnat.R;

public abstract class DaruIftaFrag extends Fragment implements
	View.OnClickListener {
    public SharedPreferences pref;

	// layout of a fragment
	protected View rootView;
	
	 public void fragmentChange(Fragment fragment, int container) {
	    			
		}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        // The same file name and mode as BaseActivity, so both share stored values.
        pref = getActivity().getSharedPreferences("My Pref", Context.MODE_PRIVATE);
		// prevent recreate layout
		if (rootView != null) {
			// A view that still has a parent cannot be added to another container. The previous
			// rootView is detached before the field is replaced.
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null && parent instanceof ViewGroup)
				parent.removeView(rootView);
		}
		try {
			// inflate the layout of the view
			rootView = inflater.inflate(getLayout(), container, false);
		} catch (InflateException e) {
			e.printStackTrace();
		}
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
		// Runs after the activity exists and onCreateView has set rootView, so init can use
		// getActivity() and rootView.
		init();
	}

	@Override
	public void onClick(View v) {
	}

	// register button event handler to Button OnClickListener
	public final void attachClickListener(int... ids) {
		// Each id must be inside rootView. Call this only after onCreateView, because rootView is
		// null before that.
		for (int i = 0; i < ids.length; i++)
			rootView.findViewById(ids[i]).setOnClickListener(this);
	}

	// Toast Message
	protected void toast(String msg) {
		Toast toast = Toast.makeText(rootView.getContext(), msg,
				Toast.LENGTH_LONG);
		toast.show();
	}

	// initializes attributes
	public void init() {
	}

	// activity
	public Activity getHolder() {
		return getActivity();
	}

	// layout id
	public abstract int getLayout();

	public void gotoActivity(Class<?> cls) {
		gotoActivity(cls, new Bundle());
		// Runs after startActivity, so the slide animation applies to the screen just started.
		getActivity().overridePendingTransition(R.anim.slide_in,
				R.anim.slide_out);

	}

	public void gotoActivity(Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(getActivity(), cls);
		intent.putExtras(bundle);
		getActivity().startActivity(intent);
	}

	// Check if the smaller screen side is at least 720dp

	public boolean check_tablet() {
		DisplayMetrics metrics = new DisplayMetrics();

		getActivity().getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);

		int width_pxs = metrics.widthPixels;
		int height_pxs = metrics.heightPixels;

		float width_dps = width_pxs / metrics.density;
		float heigh_dps = height_pxs / metrics.density;

		float screensize = 0;
		if (heigh_dps < width_dps) {
			screensize = heigh_dps;
		} else {
			screensize = width_dps;
		}

		// Unlike BaseActivity.check_tablet, a shorter side of exactly 720dp counts as a tablet
		// here.
		return screensize >= 720;
	}

	public static boolean isTablet(Context context) {
		return (context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK)
				>= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public void changeFont(int id, int type) {
		// Loads NafeesWeb from assets on every call. Code 1 is a TextView, 2 is an EditText, and
		// any other code, including BaseActivity's TEXT_VIEW value 0, changes nothing.
		Typeface face = Typeface.createFromAsset(getActivity().getAssets(),
				"NafeesWeb.ttf");
		switch (type) {

		case 1:
			((TextView) rootView.findViewById(id))
					.setTypeface(face);
			break;
		case 2:
			((EditText) rootView.findViewById(id))
					.setTypeface(face);
		default:
			break;

		}
	}

	public void changeFragment(short position){
		
	}
	public void onBackPressed(){
		
	}

}

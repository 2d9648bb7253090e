package com.google.ads;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the AdMob SDK's banner view, which is not served here: a plain view that keeps
 * whether it was asked to load and to be destroyed. No ad is fetched.
 */
public class AdView extends View{

	public boolean loaded;
	public boolean destroyed;

	public AdView(Activity activity, AdSize adSize, String adUnitId){
		super(activity);
	}

	public void loadAd(AdRequest request){
		loaded = true;
	}

	public void destroy(){
		destroyed = true;
	}
}

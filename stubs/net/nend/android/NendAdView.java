package net.nend.android;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the nend SDK's banner view, which is not served here: a plain view that keeps
 * whether it was asked to load and whether it is paused. No ad is fetched.
 */
public class NendAdView extends View{

	public boolean loaded;
	public boolean paused;

	public NendAdView(Context context, int spotId, String apiKey){
		super(context);
	}

	public void loadAd(){
		loaded = true;
	}

	public void pause(){
		paused = true;
	}

	public void resume(){
		paused = false;
	}
}

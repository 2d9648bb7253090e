package jp.tjkapp.adfurikunsdk;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the adfurikun SDK's rotating banner, which is not served here: a plain view that
 * keeps whether it rotates, is resumed and was destroyed. No ad is fetched.
 */
public class AdfurikunLayout extends View{

	public boolean rotating;
	public boolean resumed;
	public boolean destroyed;

	public AdfurikunLayout(Context context){
		super(context);
	}

	public void setTransitionType(int transitionType){
	}

	public void startRotateAd(){
		rotating = true;
	}

	public void onResume(){
		resumed = true;
	}

	public void onPause(){
		resumed = false;
	}

	public void destroy(){
		rotating = false;
		destroyed = true;
	}
}

package jp.basicinc.gamefeat.android.sdk.controller;

import android.content.Context;

/**
 * Stand-in for the GameFeat SDK's controller, which is not served here: it keeps the context its
 * full-screen view was asked to show for. Nothing is shown.
 */
public class GameFeatAppController{

	public static Context shownFor;

	public static void show(Context context){
		shownFor = context;
	}
}

package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the Cocos2d-x engine's activity, which is not served here: a plain Activity that
 * hosts the game's views. The engine itself (its GL view and the native game) is not rebuilt.
 */
public class Cocos2dxActivity extends Activity{

	/**
	 * The engine's hook for a message from the native game; this stand-in shows nothing.
	 */
	public void showDialog(String pTitle, String pMessage){
	}
}

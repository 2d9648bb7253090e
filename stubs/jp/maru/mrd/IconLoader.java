package jp.maru.mrd;

import android.content.Context;

/**
 * Stand-in for the AST SDK's icon loader, which is not served here: it keeps whether it is
 * loading. No icon is fetched.
 */
public class IconLoader<T>{

	public boolean loading;

	public IconLoader(String mediaCode, Context context){
	}

	public void setRefreshInterval(int seconds){
	}

	public void startLoading(){
		loading = true;
	}

	public void stopLoading(){
		loading = false;
	}
}

package jp.live_aid.aid;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for the AID SDK's ad controller, which is not served here: its exit dialog is a plain
 * dialog whose quit button calls dialogQuitButtonWasClicked, and it keeps whether it preloads.
 * No ad is fetched.
 */
public class AdController{

	public enum CreativeStyle{
		POPUP_IMAGE,
	}

	public enum DialogType{
		ON_EXIT,
	}

	private final Activity activity;
	public boolean preloading;

	public AdController(String mediaCode, Activity activity){
		this.activity = activity;
	}

	public void setCreativeStyle(CreativeStyle style){
	}

	public void startPreloading(){
		preloading = true;
	}

	public void stopPreloading(){
		preloading = false;
	}

	public void showDialog(DialogType type){
		final AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("終了しますか？").setNegativeButton("キャンセル", null).create();
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, "終了", new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface d, int which){
				dialogQuitButtonWasClicked(dialog, dialog.getButton(which));
			}
		});
		dialog.show();
	}

	protected void dialogQuitButtonWasClicked(Dialog dialog, View v){
		dialog.dismiss();
	}
}

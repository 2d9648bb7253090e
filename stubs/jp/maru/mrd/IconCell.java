package jp.maru.mrd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the AST SDK's icon cell, which is not served here: a plain view in the icon
 * layouts. No icon or title is drawn.
 */
public class IconCell extends View{

	public IconCell(Context context, AttributeSet attrs){
		super(context, attrs);
	}

	public void setTitleTextSize(float size){
	}

	public void addToIconLoader(IconLoader loader){
	}
}

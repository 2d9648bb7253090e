/*
 * An ImageView showing the house banner drawable; setAdsVisible switches it between VISIBLE and
 * GONE, so a hidden banner takes no layout space.
 */
package jp.peltenix.cmm.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import jp.peltenix.powerfulDrill.R;

/**
 * 自社バナー広告
 */
public class MyBannerAdsView extends ImageView{

	public MyBannerAdsView(Context context){
		super(context);
		setImageResource(R.drawable.house_banner);
	}

	/**
	 * 表示切替
	 * @param visible
	 */
	public void setAdsVisible(boolean visible){
		setVisibility((visible)?View.VISIBLE:View.GONE);
	}
}

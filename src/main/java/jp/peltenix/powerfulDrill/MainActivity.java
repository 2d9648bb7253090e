/*
 * Launcher activity that, after the base class's onCreate, hands the base class each ad network's
 * IDs and then starts the banner rotation, AID, AST icons, ranking and house banner, in that
 * order.
 */
package jp.peltenix.powerfulDrill;

import android.os.Bundle;

import jp.peltenix.cmm.GameActivity;

/**
 * 起動アクティビティ
 */
public class MainActivity extends GameActivity{

	// 広告ID (アプリごとの値に置き換える)
	private static final int NEND_SPOT_ID = 1;
	private static final String NEND_API_KEY = "NEND_API_KEY";
	private static final String ADMOB_ID = "ADMOB_ID";
	private static final String AID_ID = "AID_ID";
	private static final String AST_ID = "AST_ID";

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		setNendId(NEND_SPOT_ID, NEND_API_KEY);
		setAdmobId(ADMOB_ID);
		setAidId(AID_ID);
		setAstId(AST_ID);

		startAdBanner();
		startAid();
		startAst();
		initScoreCenter();
		startHouseBannerAds();
	}
}

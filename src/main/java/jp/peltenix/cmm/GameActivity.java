/*
 * Hosts the Cocos2d-x game, loads its native library, and drives the ad networks, ranking service,
 * sharing and review dialog that the game uses. The public static methods act on the single
 * instance stored in _myActivity by onCreate and post their work to the UI thread with
 * runOnUiThread, so they need onCreate to have run. startAdBanner downloads app data, reads adId
 * from it, and rotateAd then builds one banner network, which is recorded in _adsType. Each
 * set...Id method must run before its start... method, because the start method reads the stored
 * id's length. The lifecycle callbacks pause and resume whichever ad objects already exist.
 */
package jp.peltenix.cmm;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.live_aid.aid.AdController;
import jp.maru.mrd.IconCell;
import jp.maru.mrd.IconLoader;
import jp.maru.scorecenter.ScoreCenter;
import jp.peltenix.cmm.ads.MyBannerAdsView;
import jp.peltenix.cmm.entities.AppDataEntity;
import jp.peltenix.powerfulDrill.R;
import jp.tjkapp.adfurikunsdk.AdfurikunLayout;

import net.nend.android.NendAdView;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameActivity extends Cocos2dxActivity{

	static{// ゲーム本体ロード
		// Runs once when the class loads, before onCreate, and loads the native library named
		// "game".
		System.loadLibrary("game");
	}

	/**
	 * Design-space size for game coordinates; getConvertPositionX and getConvertPositionY scale by
	 * the real display size divided by these values.
	 */
	protected final int DISPLAY_WIDTH = 320;
	protected final int DISPLAY_HEIGHT = 480;

	/**
	 * Set in onCreate; the static entry points and the anonymous callbacks reach the activity
	 * through this field, so they require onCreate to have run first.
	 */
	protected static GameActivity _myActivity;
	protected static final String TAG = "GameActivity";
	public static final String APP_DATA_URL = "http://appdata.example/app/internal/data_a.php";// アプリデータURL

	public enum AdsType{
		NONE,
		NEND,
		ADMOB,
		ADFURIKUN,
	}

	// 表示されている広告
	protected AdsType _adsType = AdsType.NONE;

	// 取得したデータ
	protected AppDataEntity _dataEt = new AppDataEntity();

	// nend
	protected NendAdView _nendAdView;
	protected String _adNendAdId;
	protected int _adNendSpotId;

	// admob
	protected AdView _admobView;
	protected String _adAdmobAdId;

	// あどりく
	protected AdfurikunLayout _adfurikunView;

	// AID
	private AdController _aidController;
	protected String _adAidAdId;

	// AST
	protected IconLoader<Integer> _astLoader;
	protected View _astAdView;
	protected String _adAstAdId;
	public enum AstType{
		LINE,
		SIDE,
	};

	// ScoreCenter
	private ScoreCenter _scoreCenter;

	// 自社バナー広告
	private MyBannerAdsView _myBannerAdsView;

	/**
	 * アプリ起動時
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		_myActivity = this;

		// 音量コントロールストリームの設定
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	/**
	 * アプリ終了時
	 */
	@Override
	protected void onDestroy(){
		// Only the views that were actually created are destroyed.
		if(_admobView != null){
			_admobView.destroy();
		}
		if(_adfurikunView != null){
			_adfurikunView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * アプリアクティブ時
	 */
	@Override
	protected void onResume(){
		Log.d(TAG, "onResume()");
		super.onResume();
		// The icon loader restarts only while the icon view is visible, matching onPause, which
		// stops it under the same condition.
		if(_astAdView != null && _astAdView.getVisibility() == View.VISIBLE){
			_astLoader.startLoading();
		}
		if(_aidController != null){
			_aidController.startPreloading();
		}
		if(_adfurikunView != null){
			_adfurikunView.onResume();
		}
	}

	/**
	 * アプリ非アクティブ時
	 */
	@Override
	protected void onPause(){
		Log.d(TAG, "onPause()");
		if(_astAdView != null && _astAdView.getVisibility() == View.VISIBLE){
			_astLoader.stopLoading();
		}
		if(_aidController != null){
			_aidController.stopPreloading();
		}
		if(_adfurikunView != null){
			_adfurikunView.onPause();
		}
		super.onPause();
	}

	/**
	 * 広告ローテーション開始
	 */
	public void startAdBanner(){
		requestAppData();
	}

	/**
	 * アプリデータ取得
	 */
	protected void requestAppData(){
		// Overrides the task's callbacks so the JSON response updates _dataEt.adId; both success
		// and cancellation end in rotateAd, so a banner is started even without data.
		DownloadTask dTask = new DownloadTask(){
			/**
			 * タスク終了時
			 * @param result
			 */
			protected void onPostExecute(String result){
				// An empty result means DownloadTask got a non-200 status or an exception; parsing
				// is skipped and the current adId is kept.
				if(result.length() > 0){
					ObjectMapper mapper = new ObjectMapper();
					try{
						Map<String, Object> map = mapper.readValue(result, Map.class);

						if(map.containsKey("adId")){
							// Utils.parseInt keeps the old adId unless the text parses as a
							// non-negative int, e.g. "6" gives 6, while "abc" or "-1" leaves adId
							// unchanged.
							_dataEt.adId = Utils.parseInt(map.get("adId").toString(), _dataEt.adId);
						}

					}catch(Exception e){
						// Any parse failure, such as a body that is not a JSON object, is only
						// logged and rotation still proceeds.
						Log.d(TAG, e.toString());
					}
				}
				_myActivity.rotateAd();// ローテーション
				super.onPostExecute(result);
			}

			/**
			 * タスクキャンセル時
			 */
			protected void onCancelled(){
				_myActivity.rotateAd();// ローテーション
				super.onCancelled();
			}
		};
		// 取得開始
		dTask.execute(new String[]{
			APP_DATA_URL+"?appid="+getPackageName()+"&lang="+((isJapan())?"ja":"en"),
		});
	}

	/**
	 * 広告ローテーション
	 */
	protected void rotateAd(){
		if(_adsType == AdsType.NONE){
			// adId 2 starts AdMob, 6 starts nend, and every other value, including 3 and 5, starts
			// adfurikun.
			switch(_dataEt.adId){
				case 2:// AdMob
					startAdmob();
					break;
				case 6:// nend
					startNend();
					break;
				case 3:// あどりく
				case 5:
				default:
					startAdfurikun();
					break;
			}
		}
	}

/**
 * nend設定
 * @param spotId
 * @param adId
 */
public void setNendId(int spotId, String adId){
	_adNendSpotId = spotId;
	_adNendAdId = adId;
}

/**
 * nend表示
 */
public void startNend(){
	// setNendId must have run first, since the id's length is read here; once the view exists,
	// further calls do nothing.
	if(_nendAdView == null && _adNendAdId.length() > 0){
		LinearLayout layout = new LinearLayout(this);
		// A full-screen wrapper with top gravity places the banner at top centre, layered over the
		// existing content by addContentView.
		LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		layout.setLayoutParams(lps);
		layout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

		_nendAdView = new NendAdView(getApplicationContext(), _adNendSpotId, _adNendAdId);
		layout.addView(_nendAdView);
		addContentView(layout, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

		_nendAdView.loadAd();

		_adsType = AdsType.NEND;
		Log.d(TAG, "startNend()");
	}
}

/**
 * admob設定
 * @param adId
 */
public void setAdmobId(String adId){
	_adAdmobAdId = adId;
}

/**
 * admob表示
 */
public void startAdmob(){
	// Same guard as startNend: setAdmobId must come first, and a second call does nothing once the
	// view exists.
	if(_admobView == null && _adAdmobAdId.length() > 0){
		LinearLayout layout = new LinearLayout(this);
		LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		layout.setLayoutParams(lps);
		layout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

		_admobView = new AdView(this, AdSize.SMART_BANNER, _adAdmobAdId);

		layout.addView(_admobView);
		addContentView(layout, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

		AdRequest adReq = new AdRequest();
		_admobView.loadAd(adReq);

		_adsType = AdsType.ADMOB;
		Log.d(TAG, "startAdmob()");
	}
}

/**
 * adfurikun表示
 */
public void startAdfurikun(){
	// Needs no stored id, unlike nend and AdMob, which makes it the branch rotateAd uses for
	// unknown adId values.
	if(_adfurikunView == null){
		// 親レイアウト
		LinearLayout.LayoutParams lpet = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		LinearLayout ll = new LinearLayout(this);
		ll.setLayoutParams(lpet);
		ll.setOrientation(LinearLayout.VERTICAL);

		// 広告レイアウト
		int height = getResources().getDimensionPixelSize(R.dimen.ad_height);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, height);
		_adfurikunView = new AdfurikunLayout(this);
		ll.addView(_adfurikunView, lp);
		_adfurikunView.setTransitionType(4);

		// レイヤー設定
		addContentView(ll, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		_adfurikunView.startRotateAd();
		// The activity's onResume and onPause forward to this view only once it exists, so it is
		// resumed here right after rotation starts.
		_adfurikunView.onResume();

		_adsType = AdsType.ADFURIKUN;
		Log.d(TAG, "startAdfurikun()");
	}
}

/**
 * AID設定
 * @param adId
 */
public void setAidId(String adId){
	_adAidAdId = adId;
}

/**
 * AID表示
 */
public void startAid(){
	// Built once; the controller preloads in onResume and is shown by showDialog when the game
	// sends an ExitAd command.
	if(_adAidAdId.length() > 0 && _aidController == null){
		_aidController = new AdController(_adAidAdId, this){
			/**
			 * 終了ダイアログ
			 */
			@Override
			protected void dialogQuitButtonWasClicked(Dialog dialog, View v){
				super.dialogQuitButtonWasClicked(dialog, v);
				// After the library handles the quit button, the whole process is killed, which
				// ends the app.
				android.os.Process.killProcess(android.os.Process.myPid());// Android終了
			}
		};
		_aidController.setCreativeStyle(AdController.CreativeStyle.POPUP_IMAGE);
	}
}

/**
 * AST設定
 * @param adId
 */
public void setAstId(String adId){
	_adAstAdId = adId;
}

/**
 * AST表示
 */
public void startAst(){
	startAst(AstType.LINE);
}

/**
 * AST表示
 */
public void startAst(AstType astType){
	if(_adAstAdId.length() > 0 && _astLoader == null){
		Point dispSize = getDisplaySize();
		float titleHRate = 0.0125f;
		// Icon title size is 1.25% of display height, floored; e.g. an 800-pixel-tall display
		// gives 10.
		float titleH = (float)Math.floor(dispSize.y * titleHRate);

		_astLoader = new IconLoader<Integer>(_adAstAdId, this);// AST
		_astLoader.setRefreshInterval(30);// 間隔

		// SIDE inflates a layout with two icon cells; LINE and any other value inflate one with
		// four; every cell is registered with the same loader.
		switch(astType){
			case SIDE:// AST
				_astAdView = _myActivity.getLayoutInflater().inflate(R.layout.ad_ast_side, null);// アイコンセル
				IconCell icon11 = _astAdView.findViewById(R.id.adAst1);// アイコン
				icon11.setTitleTextSize(titleH);
				icon11.addToIconLoader(_astLoader);
				IconCell icon12 = _astAdView.findViewById(R.id.adAst2);// アイコン
				icon12.setTitleTextSize(titleH);
				icon12.addToIconLoader(_astLoader);
				break;
			default:
				_astAdView = _myActivity.getLayoutInflater().inflate(R.layout.ad_ast_line, null);// アイコンセル
				IconCell icon21 = _astAdView.findViewById(R.id.adAst1);// アイコン
				icon21.setTitleTextSize(titleH);
				icon21.addToIconLoader(_astLoader);
				IconCell icon22 = _astAdView.findViewById(R.id.adAst2);// アイコン
				icon22.setTitleTextSize(titleH);
				icon22.addToIconLoader(_astLoader);
				IconCell icon23 = _astAdView.findViewById(R.id.adAst3);// アイコン
				icon23.setTitleTextSize(titleH);
				icon23.addToIconLoader(_astLoader);
				IconCell icon24 = _astAdView.findViewById(R.id.adAst4);// アイコン
				icon24.setTitleTextSize(titleH);
				icon24.addToIconLoader(_astLoader);
				break;
		}

		addContentView(_astAdView, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));// 親レイヤーに追加

		// New icons start hidden with loading stopped, then move to design point (0, 240);
		// showIcon must be called to display and load them.
		hideIcon();
		setIconPositionType(0);
	}
}

/**
 * AST表示位置
 * @param x
 * @param y
 */
public void setAstPosition(int x, int y){
	Point pos = getConvertPosition(x, y);
	// Position is applied as left and top padding scaled from design space; e.g. (0, 240) on a
	// 480x800 display gives top padding floor(800*240/480) = 400.
	_astAdView.setPadding(pos.x, pos.y, 0, 0);
}

/**
 * ScoreCenter設定
 */
public void initScoreCenter(){
	// initScoreCenter must run before showRankView or submitRankData, which use _scoreCenter
	// without a null check.
	_scoreCenter = ScoreCenter.getInstance();
	_scoreCenter.initialize(getApplicationContext());
	_scoreCenter.setLogEnable(false);
	_scoreCenter.setKeepViewCacheEnable(true);
	_scoreCenter.hello();
}

/**
 * 自社バナー広告表示
 */
public void startHouseBannerAds(){
	if(_myBannerAdsView == null){
		_myBannerAdsView = new MyBannerAdsView(this);

		LinearLayout myBnAdsLayout = new LinearLayout(this);
		LinearLayout.LayoutParams lpl = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		myBnAdsLayout.setLayoutParams(lpl);
		// Anchored at bottom centre, unlike the network banners at the top; showMyBanner and
		// hideMyBanner toggle it afterwards.
		myBnAdsLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		myBnAdsLayout.addView(_myBannerAdsView);

		addContentView(myBnAdsLayout, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
	}
}

/**
 * ポスト用メッセージ
 *
 * @param msg
 */
public static void postMsg(String msg){
	Intent intent = new Intent();
	intent.setAction(Intent.ACTION_SEND);
	intent.setType("text/plain");
	intent.putExtra(Intent.EXTRA_TEXT, msg);
	_myActivity.startActivity(intent);
}

/**
 * 自行された際に呼び出し
 */
public static void startGame(){
	Log.d(TAG, "android:startGame()");

	_myActivity.runOnUiThread(new Runnable(){
		@Override
		public void run(){
			// nend一時停止
			if(_myActivity._adsType == AdsType.NEND){
				// The nend banner is paused only when nend is the active network; endGame resumes
				// it under the same condition.
				_myActivity._nendAdView.pause();
			}
		}
	});
}

/**
 * 自行された際に呼び出し
 */
public static void endGame(){
	Log.d(TAG, "android:endGame()");

	_myActivity.runOnUiThread(new Runnable(){
		@Override
		public void run(){

			// nend再開
			if(_myActivity._adsType == AdsType.NEND){
				_myActivity._nendAdView.resume();
			}
		}
	});
}

/**
 * ランキング表示
 */
public static void showRankView(){
	Log.d(TAG, "showRankView()");
	_myActivity.runOnUiThread(new Runnable(){
		@Override
		public void run(){
			_myActivity._scoreCenter.show();
		}
	});
}

/**
 * ランキング送信
 */
public static void submitRankData(String identifier, String score){
	_myActivity.runOnUiThread(new Runnable(){
		@Override
		public void run(){
			_myActivity._scoreCenter.postScore(identifier, score);
		}
	});
}

/**
 * レビュー
 */
public static void showReviewView(){
	_myActivity.runOnUiThread(new Runnable(){
		@Override
		public void run(){
			AlertDialog.Builder alertBuilder = new AlertDialog.Builder(_myActivity);
			alertBuilder.setTitle("レビューのお願い");
			alertBuilder.setMessage("ご利用頂きありがとうございます。宜しければ、このアプリのレビューを書いて頂けますでしょうか。");
			// OK
			alertBuilder.setPositiveButton("する", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int which){
					// Opens this package's store listing through the market scheme.
					Uri uri = Uri.parse("market://details?id="+_myActivity.getPackageName());
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					_myActivity.startActivity(intent);
				}
			});
			// NG
			alertBuilder.setNegativeButton("しない", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int which){
					// 何もしない
				}
			});
			// ダイアログ
			alertBuilder.setCancelable(true);
			AlertDialog alertDialog = alertBuilder.create();
			alertDialog.show();
		}
	});
}

/**
 * 全画面GameFeat
 */
public static void showAdGameFeatView(){
	GameFeatAppController.show(_myActivity);
}

/**
 * 終了確認ダイアログ
 */
@Override
public void showDialog(String pTitle, String pMessage){
	// Only a title of "command" whose message contains ExitAd is handled, by showing the AID exit
	// dialog, so startAid must have run first; other dialogs are ignored.
	if(pTitle.equals("command") && pMessage.indexOf("ExitAd") >= 0){
		_myActivity.runOnUiThread(new Runnable(){
			@Override
			public void run(){
				_aidController.showDialog(AdController.DialogType.ON_EXIT);
			}
		});
	}
}

/**
 * nend表示
 */
public static void showBanner(){
	_myActivity.runOnUiThread(new Runnable(){
		@Override
		public void run(){
			// showBanner and hideBanner act only on nend; banners from other networks keep their
			// visibility.
			if(_myActivity._adsType == AdsType.NEND){
				_myActivity._nendAdView.resume();
				_myActivity._nendAdView.setVisibility(View.VISIBLE);
			}
		}
	});
}

/**
 * nend非表示
 */
public static void hideBanner(){
	_myActivity.runOnUiThread(new Runnable(){
		@Override
		public void run(){

			if(_myActivity._adsType == AdsType.NEND){
				_myActivity._nendAdView.pause();
				_myActivity._nendAdView.setVisibility(View.GONE);
			}
		}
	});
}

/**
 * 自社広告表示
 */
public static void showMyBanner(){
	_myActivity.runOnUiThread(new Runnable(){
		@Override
		public void run(){
			if(_myActivity._myBannerAdsView != null){
				_myActivity._myBannerAdsView.setAdsVisible(true);
			}
		}
	});
}

/**
 * 自社広告非表示
 */
public static void hideMyBanner(){
	_myActivity.runOnUiThread(new Runnable(){
		@Override
		public void run(){
			if(_myActivity._myBannerAdsView != null){
				_myActivity._myBannerAdsView.setAdsVisible(false);
			}
		}
	});
}

/**
 * AST表示
 */
public static void showIcon(){
	_myActivity.runOnUiThread(new Runnable(){
		@Override
		public void run(){
			// Requires startAst to have created both the view and the loader.
			_myActivity._astAdView.setVisibility(View.VISIBLE);
			_myActivity._astLoader.startLoading();
		}
	});
}

/**
 * AST非表示
 */
public static void hideIcon(){
	_myActivity.runOnUiThread(new Runnable(){
		@Override
		public void run(){
			_myActivity._astAdView.setVisibility(View.GONE);
			_myActivity._astLoader.stopLoading();
		}
	});
}

/**
 * AST位置変更
 *
 * @param value
 */
public static void setIconPositionType(final int value){
	_myActivity.runOnUiThread(new Runnable(){
		@Override
		public void run(){
			_myActivity.setAstPosition(0, 240);
		}
	});
}

/**
 * アラート
 *
 * @param value
 */
public static void showAlert(final String value){
	Log.d(TAG, "showAlert("+value+")");
	_myActivity.runOnUiThread(new Runnable(){
		@Override
		public void run(){
			Toast.makeText(_myActivity, value, Toast.LENGTH_SHORT).show();
		}
	});
}

/**
 * 画面サイズ取得
 */
protected Point getDisplaySize(){
	Display display = getWindowManager().getDefaultDisplay();
	Point point = new Point();
	try{
		// getSize is looked up by reflection; if the lookup or call fails, getWidth and getHeight
		// fill the point instead.
		Method method = Display.class.getMethod("getSize", Class.forName("android.graphics.Point"));
		method.invoke(display, point);
	}catch(Exception e){
		point.x = display.getWidth();// 後方互換
		point.y = display.getHeight();
	}
	return point;
}

/**
 * 画面サイズ補正
 *
 * @param x
 * @param y
 * @return
 */
public Point getConvertPosition(int x, int y){
	return new Point(getConvertPositionX(x), getConvertPositionY(y));
}

/**
 * 画面サイズ補正X
 *
 * @param value
 * @return
 */
public int getConvertPositionX(int value){
	Point dispSize = getDisplaySize();
	// Scales a design coordinate to pixels; e.g. x = 160 on a 720-pixel-wide display gives
	// floor(720*160/320) = 360.
	float rate = (float)value/DISPLAY_WIDTH;
	return (int)Math.floor(dispSize.x*rate);
}

/**
 * 画面サイズ補正Y
 *
 * @param value
 * @return
 */
public int getConvertPositionY(int value){
	Point dispSize = getDisplaySize();
	float rate = (float)value/DISPLAY_HEIGHT;
	return (int)Math.floor(dispSize.y*rate);
}

/**
 * 日本語判定
 *
 * @return
 */
protected boolean isJapan(){
	Locale locale = Locale.getDefault();
	// Only an exact match with Japanese language and Japan country counts, so "ja" with another
	// country or none is treated as not Japan, and the data request uses "en".
	return locale.equals(Locale.JAPAN);
}

/**
 * タブレット判定
 *
 * @return
 */
protected boolean isTablet(){
	// 画面サイズがタブレット判定
	boolean isRtn = false;
	try{
		//画面サイズを取得
		DisplayMetrics metrics = new DisplayMetrics();
		Display disp = getWindowManager().getDefaultDisplay();
		disp.getMetrics(metrics);
		int widthPx = metrics.widthPixels;
		int heightPx = metrics.heightPixels;
		float xdpi = metrics.xdpi;
		float ydpi = metrics.ydpi;
		// Physical size in inches comes from pixels divided by dpi; e.g. 1200x1920 at 240 dpi
		// gives 5x8 inches, a diagonal near 9.4, which is over 6, so it counts as a tablet.
		float widthIn = widthPx /xdpi;
		float heightIn = heightPx / ydpi;
		double in = Math.sqrt(widthIn * widthIn + heightIn * heightIn);
		//画面サイズ6以上であればタブレット
		Log.d(TAG, String.valueOf(in));
		if(6.0 < in){
			isRtn = true;
		}
	}catch(Exception e){
		// Any failure leaves the result false.
		e.printStackTrace();
	}
	return isRtn;
}
}

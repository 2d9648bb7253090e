package jp.peltenix.cmm;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import appdata.AppDataServer;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.live_aid.aid.AdController;
import jp.maru.mrd.IconCell;
import jp.maru.scorecenter.ScoreCenter;
import jp.peltenix.powerfulDrill.MainActivity;
import jp.peltenix.powerfulDrill.R;
import jp.tjkapp.adfurikunsdk.AdfurikunLayout;

import net.nend.android.NendAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The jobs of GameActivity, run through the app's launcher activity, with the static hooks called
 * from another thread as the native game calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest{

	/**
	 * Null until serve is called; with no server the download fails and the fallback network is
	 * kept.
	 */
	private AppDataServer server;

	@After
	public void tearDown() throws Exception{
		// Drained before the server stops, so this test's request is done before the next test
		// binds the same port.
		awaitDownload();
		if(server != null){
			server.stop();
		}
	}

	private void serve(String adId) throws Exception{
		if(server != null){
			server.stop();
		}
		server = new AppDataServer(adId);
	}

	private static ActivityController<MainActivity> launch(){
		// setup() runs create, start, resume and visible, so MainActivity's onCreate has already
		// started every ad part.
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	/** Waits until the app-data download has posted its result, then runs it on the main thread. */
	private static void awaitDownload() throws InterruptedException{
		CountDownLatch done = new CountDownLatch(1);
		// SERIAL_EXECUTOR runs tasks one at a time in submit order, so countDown only runs once
		// the download queued before it has finished its background work.
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		assertTrue(done.await(30, TimeUnit.SECONDS));
		// The result was posted to the main looper; idling runs it there, and only then is the ads
		// type set.
		shadowOf(getMainLooper()).idle();
	}

	private static void fromGame(Runnable hook) throws InterruptedException{
		// A separate thread plays the native game's caller; join waits for the hook, and idling
		// then runs whatever it posted to the main thread.
		Thread game = new Thread(hook);
		game.start();
		game.join();
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void startSetsUpEveryPartAndPicksTheServersNetwork() throws Exception{
		serve("6");
		MainActivity activity = launch().get();
		assertSame(activity, GameActivity._myActivity);
		assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
		assertNotNull(ReflectionHelpers.getField(activity, "_aidController"));
		assertEquals(View.GONE, activity._astAdView.getVisibility());
		assertSame(activity.getApplicationContext(), ScoreCenter.getInstance().context);
		assertNotNull(ReflectionHelpers.getField(activity, "_myBannerAdsView"));
		awaitDownload();
		// The query carries the package name and the default locale's language, here en.
		assertEquals("appid=jp.peltenix.powerfulDrill&lang=en", server.lastQuery);
		// adId 6 picks nend, as in the mapping noted on AppDataEntity.adId.
		assertEquals(GameActivity.AdsType.NEND, activity._adsType);
		assertTrue(activity._nendAdView.loaded);
	}

	@Test
	public void rotationFallsBackToAdfurikunAndPicksOnce() throws Exception{
		// the download fails
		MainActivity activity = launch().get();
		// No serve call here, so nothing listens on port 80, the download fails and adfurikun
		// stays.
		awaitDownload();
		assertEquals(GameActivity.AdsType.ADFURIKUN, activity._adsType);
		// an adId that is no non-negative number keeps the initial value
		Locale.setDefault(Locale.JAPAN);
		// -1 fails the non-negative check, so adId keeps its initial value and adfurikun is still
		// picked; the query now says ja.
		serve("-1");
		activity = launch().get();
		awaitDownload();
		assertEquals("appid=jp.peltenix.powerfulDrill&lang=ja", server.lastQuery);
		assertEquals(GameActivity.AdsType.ADFURIKUN, activity._adsType);
		// only the first rotation picks
		activity._dataEt.adId = 2;
		activity.rotateAd();
		assertEquals(GameActivity.AdsType.ADFURIKUN, activity._adsType);
		assertNull(activity._admobView);
	}

	@Test
	public void nendBannerFollowsTheGameHooks() throws Exception{
		serve("6");
		MainActivity activity = launch().get();
		awaitDownload();
		NendAdView nend = activity._nendAdView;
		// The banner pauses while a game runs and resumes when it ends.
		fromGame(GameActivity::startGame);
		assertTrue(nend.paused);
		fromGame(GameActivity::endGame);
		assertFalse(nend.paused);
		// hideBanner both pauses the banner and sets it GONE; showBanner undoes both.
		fromGame(GameActivity::hideBanner);
		assertTrue(nend.paused);
		assertEquals(View.GONE, nend.getVisibility());
		fromGame(GameActivity::showBanner);
		assertFalse(nend.paused);
		assertTrue(nend.isShown());

		// A bare GameActivity given an empty API key must create no nend view.
		GameActivity plain = Robolectric.buildActivity(GameActivity.class).setup().get();
		plain.setNendId(1, "");
		plain.startNend();
		assertNull(plain._nendAdView);
	}

	@Test
	public void admobBannerIsLoadedAndDestroyedWithTheActivity() throws Exception{
		serve("2");
		ActivityController<MainActivity> controller = launch();
		awaitDownload();
		MainActivity activity = controller.get();
		// adId 2 loads an AdMob banner and shows it.
		assertTrue(activity._admobView.loaded);
		assertTrue(activity._admobView.isShown());
		// Destroying the activity must destroy the AdMob view too.
		controller.pause().stop().destroy();
		assertTrue(activity._admobView.destroyed);

		// An empty AdMob ID must give no view.
		GameActivity plain = Robolectric.buildActivity(GameActivity.class).setup().get();
		plain.setAdmobId("");
		plain.startAdmob();
		assertNull(plain._admobView);
	}

	@Test
	public void adfurikunBannerFollowsTheLifecycle() throws Exception{
		serve("3");
		ActivityController<MainActivity> controller = launch();
		awaitDownload();
		AdfurikunLayout adfurikun = controller.get()._adfurikunView;
		// The banner's layout height must equal R.dimen.ad_height in pixels.
		assertEquals(controller.get().getResources().getDimensionPixelSize(R.dimen.ad_height), adfurikun.getLayoutParams().height);
		assertTrue(adfurikun.isShown() && adfurikun.rotating && adfurikun.resumed);
		// Pause and resume are passed on to the banner, and destroying the activity destroys it.
		controller.pause();
		assertFalse(adfurikun.resumed);
		controller.resume();
		assertTrue(adfurikun.resumed);
		controller.pause().stop().destroy();
		assertTrue(adfurikun.destroyed);
	}

	@Test
	public void exitAdQuitsTheProcess() throws Exception{
		ActivityController<MainActivity> controller = launch();
		MainActivity activity = controller.get();
		AdController aid = ReflectionHelpers.getField(activity, "_aidController");
		// AID preloading stops on pause and restarts on resume.
		controller.pause();
		assertFalse(aid.preloading);
		controller.resume();
		assertTrue(aid.preloading);

		// Only title "command" with message "ExitAd" opens the exit dialog; an alert with that
		// text or another command shows nothing.
		activity.showDialog("alert", "ExitAd");
		activity.showDialog("command", "Ranking");
		shadowOf(getMainLooper()).idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		activity.showDialog("command", "ExitAd");
		shadowOf(getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The positive button is the quit button; pressing it must kill the app's own process,
		// which ShadowProcess records.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	/**
	 * Counts only direct IconCell children of the icon layout.
	 */
	private static int iconCells(View icons){
		int count = 0;
		for(int i = 0; i < ((ViewGroup)icons).getChildCount(); i++){
			if(((ViewGroup)icons).getChildAt(i) instanceof IconCell){
				count++;
			}
		}
		return count;
	}

	@Test
	public void iconAdsShowHideAndLoadOnlyWhileShown() throws Exception{
		ActivityController<MainActivity> controller = launch();
		MainActivity activity = controller.get();
		View icons = activity._astAdView;
		// The default icon layout has four cells and starts GONE.
		assertEquals(4, iconCells(icons));
		assertEquals(View.GONE, icons.getVisibility());
		// A pause and resume while the icons are hidden must not start loading.
		controller.pause().resume();
		assertFalse(activity._astLoader.loading);
		// Loading follows visibility and lifecycle: on while shown and resumed, off on pause or
		// hideIcon.
		fromGame(GameActivity::showIcon);
		assertTrue(icons.isShown() && activity._astLoader.loading);
		controller.pause();
		assertFalse(activity._astLoader.loading);
		controller.resume();
		assertTrue(activity._astLoader.loading);
		fromGame(GameActivity::hideIcon);
		assertEquals(View.GONE, icons.getVisibility());
		assertFalse(activity._astLoader.loading);
		// Position type 1 sets the top padding to design y 240 converted to screen pixels, with
		// left padding 0.
		fromGame(() -> GameActivity.setIconPositionType(1));
		assertEquals(activity.getConvertPositionY(240), icons.getPaddingTop());
		assertEquals(0, icons.getPaddingLeft());

		GameActivity plain = Robolectric.buildActivity(GameActivity.class).setup().get();
		plain.setAstId("AST_ID");
		// The SIDE layout has two cells instead of four.
		plain.startAst(GameActivity.AstType.SIDE);
		assertEquals(2, iconCells(plain._astAdView));
	}

	@Test
	public void rankingPostsScoresAndShows() throws Exception{
		launch();
		// The score string is posted under its identifier unchanged.
		fromGame(() -> GameActivity.submitRankData("stage1", "1200"));
		assertEquals("1200", ScoreCenter.getInstance().scores.get("stage1"));
		fromGame(GameActivity::showRankView);
		assertTrue(ScoreCenter.getInstance().shown);
	}

	@Test
	public void houseBannerShowsAndHides() throws Exception{
		// The house banner is shown from launch, with no game hook needed.
		View banner = ReflectionHelpers.getField(launch().get(), "_myBannerAdsView");
		assertTrue(banner.isShown());
		fromGame(GameActivity::hideMyBanner);
		assertEquals(View.GONE, banner.getVisibility());
		fromGame(GameActivity::showMyBanner);
		assertTrue(banner.isShown());
	}

	@Test
	public void postMsgSharesTheMessage() throws Exception{
		MainActivity activity = launch().get();
		// postMsg starts a plain-text ACTION_SEND with the message as EXTRA_TEXT.
		fromGame(() -> GameActivity.postMsg("Score 1200"));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		assertEquals("Score 1200", intent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void reviewOpensTheStoreOnlyOnYes() throws Exception{
		MainActivity activity = launch().get();
		fromGame(GameActivity::showReviewView);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertNull(shadowOf(activity).getNextStartedActivity());
		fromGame(GameActivity::showReviewView);
		// The positive button opens the store page built from the package name; the negative one
		// before it started nothing.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("market://details?id=jp.peltenix.powerfulDrill"), intent.getData());
	}

	@Test
	public void gameFeatIsAskedToShowForTheActivity() throws Exception{
		MainActivity activity = launch().get();
		// GameFeat must be shown for the activity itself.
		fromGame(GameActivity::showAdGameFeatView);
		assertSame(activity, GameFeatAppController.shownFor);
	}

	@Test
	public void alertMakesAShortToast() throws Exception{
		launch();
		// showAlert gives a short toast with the text unchanged.
		fromGame(() -> GameActivity.showAlert("Stage clear"));
		assertEquals("Stage clear", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
	}

	/**
	 * The qualifiers give a 321x481 dp screen at mdpi, where 1 dp is 1 px, so getDisplaySize is
	 * 321x481 pixels.
	 */
	@Test
	@Config(qualifiers = "w321dp-h481dp-mdpi")
	public void convertPositionScalesTheDesignToTheScreenRoundingDown(){
		MainActivity activity = launch().get();
		assertEquals(new Point(321, 481), activity.getDisplaySize());
		// The point comes back unchanged, so the scaled value is rounded down to it rather than
		// up.
		assertEquals(new Point(160, 240), activity.getConvertPosition(160, 240));
	}

	@Test
	public void japanNeedsJaJpAndATabletOverSixInches(){
		MainActivity activity = launch().get();
		// Language ja alone is not Japan; the country must be JP too.
		Locale.setDefault(new Locale("ja"));
		assertFalse(activity.isJapan());
		Locale.setDefault(Locale.JAPAN);
		assertTrue(activity.isJapan());
		assertFalse(activity.isTablet());
		// 1280x800 dp at mdpi is 1280x800 px at 160 dpi, a diagonal of about 9.4 inches; a new
		// launch is needed to read these qualifiers.
		RuntimeEnvironment.setQualifiers("w1280dp-h800dp-mdpi");
		assertTrue(launch().get().isTablet());
	}
}

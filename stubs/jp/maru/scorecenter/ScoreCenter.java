package jp.maru.scorecenter;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ScoreCenter ranking service, which is not served here: it keeps the context it
 * was set up with, the scores posted to it and whether the ranking was shown. Nothing is sent.
 */
public class ScoreCenter{

	private static final ScoreCenter instance = new ScoreCenter();

	public Context context;
	public final Map<String, String> scores = new HashMap<String, String>();
	public boolean shown;

	public static ScoreCenter getInstance(){
		return instance;
	}

	public void initialize(Context context){
		this.context = context;
	}

	public void setLogEnable(boolean enable){
	}

	public void setKeepViewCacheEnable(boolean enable){
	}

	public void hello(){
	}

	public void show(){
		shown = true;
	}

	public void postScore(String identifier, String score){
		scores.put(identifier, score);
	}
}

/*
 * Fetches one URL by HTTP GET on a background thread and passes the body to the UI-thread callback
 * as one string. doInBackground uses the first argument as the URL, sets connect and read
 * timeouts, and joins the response lines only for status 200. Any other status, or a caught
 * protocol or I/O error, yields an empty string, which onPostExecute and subclasses that override
 * it treat as failure.
 */
package jp.peltenix.cmm;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class DownloadTask extends AsyncTask<String, Integer, String>{

	// タイムアウト時間
	final int TIMEOUT_CONNECTION = 7000;
	/**
	 * Both timeouts are in milliseconds and are passed to HttpConnectionParams below.
	 */
	final int TIMEOUT_DATA = 7000;

	final String DOWNLOAD_TASK_TAG = "DownloadTask";

	public DownloadTask(){
		super();
	}

	/**
	 * タスク起動
	 */
	protected void onPreExecute(){
		Log.d(DOWNLOAD_TASK_TAG, "onPreExecute()");
		super.onPreExecute();
	}

	/**
	 * タスク中
	 * @param params
	 * @return
	 */
	protected String doInBackground(String... params){
		Log.d(DOWNLOAD_TASK_TAG, "doInBackground("+params[0]+")");

		String url = params[0];
		// Starts empty so a non-200 status or a caught exception returns "" rather than null;
		// onPostExecute relies on this when it calls length().
		String ret = "";

		HttpClient httpClient = new DefaultHttpClient();
		try{
			// タイムアウト設定
			HttpParams httpParams = httpClient.getParams();
			HttpConnectionParams.setConnectionTimeout(httpParams, TIMEOUT_CONNECTION);
			HttpConnectionParams.setSoTimeout(httpParams, TIMEOUT_DATA);

			HttpGet httpGet = new HttpGet(url);
			HttpResponse response = httpClient.execute(httpGet);

			int responseCode = response.getStatusLine().getStatusCode();
			if(responseCode == HttpStatus.SC_OK){
				BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
				String temp;
				while(null != (temp = rd.readLine())){
					// readLine strips line terminators, so a multi-line body comes back joined
					// with no separators between lines.
					ret += temp;
				}
			}else{
				Log.d(DOWNLOAD_TASK_TAG, "doInBackground(" + params[0] + ")："
						+ "エラー " + responseCode);
			}
		}catch(ClientProtocolException e){
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
		}finally{
			// Runs on every path, including after exceptions, and releases the connections of the
			// client built for this call.
			httpClient.getConnectionManager().shutdown();
		}

		return ret;
	}

	/**
	 * タスク終了時
	 * @param result
	 */
	protected void onPostExecute(String result){
		if(result.length() > 0){
			Log.d(DOWNLOAD_TASK_TAG, "onPostExecute(success)");

		}else{
			Log.d(DOWNLOAD_TASK_TAG, "onPostExecute(failed)");
		}
		super.onPostExecute(result);
	}

	/**
	 * タスクキャンセル時
	 */
	protected void onCancelled(){
		Log.d(DOWNLOAD_TASK_TAG, "onCancelled()");
		super.onCancelled();
	}
}

/*
 * AsyncTask that runs pCallEarliest on the UI thread, then pCallable in the background, and hands
 * the result to pCallback; all three fields are set before execute.
 */
package cai88.common;

import android.os.AsyncTask;
import android.util.Log;

public class MyTask<T> extends AsyncTask<Void, Void, T> {
	public String tag;
	public Callable<T> pCallable;
	public Callback<T> pCallback;
	public CallEarliest<T> pCallEarliest;

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		try {
			pCallEarliest.onCallEarliest();

		} catch (Exception e) {
			Log.e("loadingError", e.toString());
		}
	}

	@Override
	protected T doInBackground(Void... params) {
		try {
			T response = pCallable.call();
			return response;
		} catch (Exception e) {
			// The exception is only logged, and the callback receives null.
			Log.e("loadingError", e.toString());
		}
		return null;
	}

	@Override
	protected void onPostExecute(T result) {
		// Both branches deliver the result the same way; tag only changes the log message.
		if (tag == null || tag.length() == 0) {
			
			pCallback.onCallback(result);
			Log.e("iws", "onPostExecute -- tag为空，说明这个请求是没有用户标示的，可以直接返回");
		} else {
			pCallback.onCallback(result);
			Log.e("iws", "onPostExecute -- tag和现在的用户标识一致，可以返回");
		}
	}
}

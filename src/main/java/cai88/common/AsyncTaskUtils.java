/*
 * Packs the three callbacks into a MyTask and starts it right away.
 */
package cai88.common;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;

@SuppressLint("NewApi")
public class AsyncTaskUtils {
	
	/**
	 * 异步任务
	 * @param pCallEarliest 异步任务执行前回调
	 * @param pCallable 异步任务
	 * @param pCallback 异步任务执行后回调
	 */
    public static <T> void doAsync(CallEarliest<T> pCallEarliest,
                                   Callable<T> pCallable,
                                   Callback<T> pCallback) {
        MyTask<T> myTask = new MyTask<T>();
        myTask.pCallEarliest = pCallEarliest;
        myTask.pCallable = pCallable;
        myTask.pCallback = pCallback;
        
        // From Honeycomb on, execute runs tasks one after another, so the shared thread pool is
        // used to let tasks run side by side.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) // 3.0
        	myTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
        	myTask.execute((Void[]) null);
    }
}

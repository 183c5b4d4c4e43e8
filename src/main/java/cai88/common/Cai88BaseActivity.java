/*
 * Base activity that sets shared state and app styling in onCreate, then runs the subclass hooks
 * AppInit, ViewInit, ViewListen and DataInit in that order. The Destroy hook runs from onDestroy.
 * doAsync passes work on to AsyncTaskUtils, and the action bar's home button closes the activity.
 */
package cai88.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import cai88.views.DialogView;

import com.app.vipc.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public abstract class Cai88BaseActivity extends AppCompatActivity {
	
	public boolean isOnPause=false;
	
	public String actionType="";
	public int undoPayResult=0;

	protected Context context;
	protected ProgressDialog pgView;//请稍候
	protected DialogView dialogView;
	protected HashMap<String, String> param;
	protected Gson gson;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.context = this;
		this.param = new HashMap<String, String>();
		// With HTML escaping off, characters such as < and = are written literally in JSON.
		this.gson = new GsonBuilder().disableHtmlEscaping().create();
		ActionBar actionBar = getSupportActionBar();

		if (actionBar != null) {
			actionBar.setHomeAsUpIndicator(R.drawable.back_btn);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.NewRedTheme)));
		}
		// The status bar colour can only be set from API 21.
		if (Build.VERSION.SDK_INT >= 21) {// 5.0以上
			getWindow().setStatusBarColor(Color.parseColor("#e03e3f"));
		}
		// The hooks run after context, param and gson are set, so subclasses may use them in any
		// hook.
		this.AppInit();
		this.ViewInit();
		this.ViewListen();
		this.DataInit();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Destroy runs after the framework's own teardown.
		this.Destroy();
	}

	/**
	 * 初始化通用属性
	 */
	protected abstract void AppInit();

	/**
	 * 初始化控件属性
	 */
	protected abstract void ViewInit();

	/**
	 * 初始化事件监听
	 */
	protected abstract void ViewListen();

	/**
	 * 初始化数据
	 */
	protected abstract void DataInit();

	/**
	 * 释放内存
	 */
	protected abstract void Destroy();
	
	
	
	public <T> void doAsync(CallEarliest<T> pCallEarliest,Callable<T> pCallable,Callback<T> pCallback) {
		AsyncTaskUtils.doAsync(pCallEarliest, pCallable, pCallback);
	}

	@Override
	@SensorsDataInstrumented
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home finishes the activity; both branches report the item to analytics before returning.
		if (item.getItemId() == android.R.id.home) {
			this.finish();
			SensorsDataAutoTrackHelper.trackMenuItem(this, item);
			return true;
		} else {
			boolean onOptionsItemSelected =  super.onOptionsItemSelected(item);
			SensorsDataAutoTrackHelper.trackMenuItem(this, item);
			return onOptionsItemSelected;
		}
		
	}
}

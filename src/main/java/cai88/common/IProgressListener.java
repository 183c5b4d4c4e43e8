/*
 * Callback that receives an integer progress value whenever progress changes.
 */
package cai88.common;

/**
 * 功能描述：进度监听类
 */
public interface IProgressListener {
	void onProgressChanged(int Progress); // 当进度改变时处理

}

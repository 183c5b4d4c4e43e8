/*
 * Starts the identifier SDK through MdidSdkHelper.InitSdk and logs the result codes it knows;
 * identifiers reach the caller through the supplied IIdentifierListener, not a return value.
 */
package cn.pririrex.www.utils

import android.content.Context
import android.util.Log

import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener

class OAIDHelper {
    val TAG = "OAIDHelper"

    companion object{
        //oaid
        @JvmField
        var oaid: String = ""
    }

    fun getOAID(context: Context, listener: IIdentifierListener) {
        // Result codes returned by the MSA SDK initialisation
        val nres = MdidSdkHelper.InitSdk(context, true, listener)
        // Only these five codes are logged; any other value passes silently.
        when(nres) {
            1008611-> Log.i(TAG ,"getOAID: 不支持的设备厂商")
            1008612->Log.i(TAG ,"getOAID: 不支持的设备")
            1008613->  Log.i(TAG ,"getOAID: 加载配置文件出错")
            1008614->Log.i(TAG ,"getOAID: 获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程")
            1008615 -> Log.i(TAG ,"getOAID: 反射调用出错")
        }
    }
}

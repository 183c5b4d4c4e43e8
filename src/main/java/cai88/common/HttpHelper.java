/*
 * Sends POST requests over HttpURLConnection, either form-encoded or multipart with an optional
 * file part, and returns the response body as a single string. The shorter Post overloads fill in
 * a 20-second connect timeout and a true isShowRR before calling the four-argument Post.
 * UploadFile(File) opens a stream and passes it to the stream-based UploadFile. Both request paths
 * turn a null parameter map into an empty one. After the connection is released, both parse the
 * body into BaseStatusModel using a Gson instance built once and stored on the single shared
 * instance. Any exception is logged, and the method returns whatever text was collected before it.
 */
package cai88.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import cai88.entities.BaseStatusModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class HttpHelper {
	/**
	 * Single shared instance: the Context passed to the first getInstance call is kept, and later
	 * calls ignore their argument.
	 */
	protected static HttpHelper instance;
	protected ConnectivityManager connectivityManager = null;
	protected Context mContext = null;
	private Gson gson = null;
	
	/**
	 * Overwritten by each request's parse result; Gson turns an empty body, as after a non-200
	 * reply, into null.
	 */
	private BaseStatusModel statusModel = new BaseStatusModel();

	private HttpHelper(Context context) {
		mContext = context;
	}

	public static HttpHelper getInstance(Context context) {
		if (instance == null) {
			instance = new HttpHelper(context);
		}
		return instance;
	}

	/**
	 * 供post方法内部调用，params为null时返回一个空的参数表
	 */
	private Map<String, String> addLocalParams(Map<String, String> params) {
		if (params == null) {
			params = new HashMap<String, String>();
		}
		return params;
	}

	/****************************************
	 * 功能描述：Post方法
	 * 
	 * @param url
	 *            post链接
	 * @param params
	 *            参数
	 * @return 返回的响应内容
	 *****************************************/
	public String Post(String url, Map<String, String> params) {
		// 20 * 1000 ms gives a 20-second connect timeout; the three-argument overload then sets
		// isShowRR to true.
		return this.Post(url, params, 20 * 1000);
	}

	@SuppressWarnings("rawtypes")
	public String Post(String url, Map<String, String> params, boolean isShowRR) {
		return this.Post(url, params, 20 * 1000, isShowRR);
	}

	@SuppressWarnings("rawtypes")
	public String Post(String url, Map<String, String> params, int timeout) {
		return this.Post(url, params, timeout, true);
	}

	/*****************************************
	 * 功能描述：Post方法
	 * 
	 * @param url
	 *            post链接
	 * @param params
	 *            参数
	 * @param timeout
	 *            连接超时
	 * @param isShowRR
	 * @return 返回的响应内容
	 *****************************************/
	public String Post(String url, Map<String, String> params, int timeout,
			boolean isShowRR) {
		StringBuilder strResp = new StringBuilder("");
		HttpURLConnection connection = null;
		try {
			StringBuilder param = new StringBuilder("");
			params = addLocalParams(params);
			if (null != params && !params.isEmpty()) {
				// 封装需要发送请求需要的参数

				for (Map.Entry<String, String> entry : params.entrySet()) {
					
					// Only values are URL-encoded as UTF-8, and keys are appended raw, so {q: "a
					// b"} adds "q=a+b&".
					param.append(entry.getKey())
							.append('=')
							.append(URLEncoder.encode(entry.getValue(), "UTF-8"))
							.append('&');
				}
				// Drops the trailing '&', turning "a=1&b=2&" into "a=1&b=2"; this stays inside the
				// non-empty check because on an empty builder index -1 would throw.
				param.deleteCharAt(param.length() - 1);
			}

			// 返回给定字符串的字节
			byte[] postData = param.toString().getBytes();

			// 创建一个指向此URL的URL连接对象
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("POST");
			connection.setUseCaches(false);
			connection.setConnectTimeout(timeout);
			// Without this, getOutputStream would refuse to hand out a stream for the request
			// body.
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");

			// 获取URLConnection对象对应的输出流
			OutputStream os = connection.getOutputStream();

			os.write(postData);
			os.flush();
			os.close();
			// Any status other than 200 leaves strResp empty, so the caller gets "" just as it
			// does after an exception.
			if (connection.getResponseCode() == 200) {
				InputStreamReader isr = new InputStreamReader(
						connection.getInputStream());
				BufferedReader br = new BufferedReader(isr);
				String line = "";
				// readLine strips line terminators, so a multi-line body comes back joined with no
				// separators.
				while ((line = br.readLine()) != null) {
					strResp.append(line);
				}
				isr.close();
				
			}
		} catch (Exception e) {
			Log.e("iws", "post e:" + e);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		// Parsing runs after the connection is released and its errors are only logged; the method
		// returns the raw body, not the parsed model.
		try {
			if (gson == null) {
				gson = new GsonBuilder().disableHtmlEscaping().create();
			}
			statusModel = gson.fromJson(strResp.toString(),
					new TypeToken<BaseStatusModel>() {
					}.getType());
			if (statusModel != null && isShowRR) {
				int status = statusModel.status;
			}
		} catch (Exception e) {
			Log.e("iws", "BaseStatusModel e:" + e);
		}

		return strResp.toString();
	}

	/**
	 * A missing or unreadable file is swallowed and "" is returned. The opened stream is closed by
	 * the other overload, because getName never yields a null filename.
	 */
	public String UploadFile(String url, Map<String, String> params, File file) {

		try {
			return UploadFile(url, params, file.getName(), new FileInputStream(file));
		} catch (Exception e) {
		}
		return "";
	}

	/**
	 * 上传文件
	 * 
	 * @param urlString
	 *            url
	 * @param params
	 *            参数
	 * @param filename
	 * @param fis
	 */
	public String UploadFile(String urlString, Map<String, String> params,
			String filename, InputStream fis) {
		StringBuilder strBuilder = new StringBuilder("");
		final String NEWLINE = "\r\n";
		final String PREFIX = "--";
		// A new random UUID for each request serves as the multipart boundary, so it is unlikely
		// to appear inside the content.
		final String BOUNDARY = UUID.randomUUID().toString(); // 边界标识
		final String attach = "file";
		final String charset = "UTF-8";
		HttpURLConnection conn = null;
		InputStream is = null;
		InputStreamReader isr = null;
		BufferedReader br = null;
		DataOutputStream ds = null;
		try {
			URL uri = new URL(urlString);
			conn = (HttpURLConnection) uri.openConnection();
			// Reads are limited to 5 seconds; unlike Post, no connect timeout is set.
			conn.setReadTimeout(5 * 1000); // 读取超时
			conn.setDoInput(true);// 允许输入
			conn.setDoOutput(true);// 允许输出
			conn.setUseCaches(false); // 不允许使用缓存
			conn.setRequestMethod("POST");
			conn.setRequestProperty("connection", "keep-alive");
			conn.setRequestProperty("Charsert", "UTF-8");
			conn.setRequestProperty("Content-Type",
					"multipart/form-data; boundary=" + BOUNDARY);

			// 首先组拼文本类型的参数
			StringBuilder sb = new StringBuilder();
			params = addLocalParams(params);
			// Each parameter becomes one text part: "--BOUNDARY", CRLF, headers naming the key, a
			// blank line, the value, then CRLF.
			for (Map.Entry<String, String> entry : params.entrySet()) {
				sb.append(PREFIX);
				sb.append(BOUNDARY);
				sb.append(NEWLINE);
				sb.append("Content-Disposition: form-data; name=\""
						+ entry.getKey() + "\"" + NEWLINE);
				sb.append("Content-Type: text/plain; charset=" + charset
						+ NEWLINE);
				sb.append("Content-Transfer-Encoding: 8bit" + NEWLINE);
				sb.append(NEWLINE);
				sb.append(entry.getValue());
				sb.append(NEWLINE);
			}
			// 写入文件(如果要上传多个文件的话可以在下面这个地方用循环)
			ds = new DataOutputStream(conn.getOutputStream());
			ds.write(sb.toString().getBytes());
			// With a null filename the stream is never read, and only the text parts and the
			// closing delimiter are sent.
			if (null != filename) {
				StringBuilder split = new StringBuilder();

				split.append("Content-Disposition: form-data; name=\"" + attach
						+ "\"; filename=\"" + filename + "\"" + NEWLINE);
				split.append("Content-Type: multipart/form-data; charset="
						+ charset + NEWLINE);
				split.append(NEWLINE);

				ds.write((PREFIX + BOUNDARY + NEWLINE + split).getBytes());
				byte[] buffer = new byte[1024];
				int len;
				while ((len = fis.read(buffer)) != -1) {
					ds.write(buffer, 0, len); // 写入文件
				}
				// This CRLF ends the file bytes so the closing "--BOUNDARY--" starts on its own
				// line.
				ds.write(NEWLINE.getBytes());

			}
			// 写入结尾
			ds.write((PREFIX + BOUNDARY + PREFIX + NEWLINE).getBytes());
			// 写完后将缓冲区数据刷出
			ds.flush();
			boolean reStatus = false;
			// 获取响应客户端的相应码
			reStatus = conn.getResponseCode() == 200 ? true : false;
			if (reStatus) {
				is = conn.getInputStream();
				isr = new InputStreamReader(is);
				br = new BufferedReader(isr);
				String line = null;
				
				while ((line = br.readLine()) != null) {
					strBuilder.append(line);
				}
				is.close();
				ds.close();

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Whenever a filename was given, the stream is closed here even on failure; with a
			// null filename the caller remains responsible for it.
			if (null != filename && null != fis) {
				try {
					fis.close();
				} catch (Exception e) {
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
		}
		try {
			if (gson == null) {
				gson = new GsonBuilder().disableHtmlEscaping().create();
			}
			statusModel = gson.fromJson(strBuilder.toString(),
					new TypeToken<BaseStatusModel>() {
					}.getType());
			if (statusModel != null) {
				int status = statusModel.status;
			}
		} catch (Exception e) {
			Log.e("iws", "BaseStatusModel e:" + e);
		}

		return strBuilder.toString();
	}
}

package com.fenbetor.ylzpay.utils;

/**
 * 日志输出
 * 
 */
public class PayLogs {

	/**
	 * 是否调试
	 */
	public static boolean debugger = true;

	/**
	 * 输出Log.v
	 * 
	 * @param tag 标签
	 * @param msg 打印信息
	 */
	public static void v(String tag,String msg){
		// All tagged and untagged overloads are gated on debugger; untagged ones use tag YlzPay.
		if(debugger)
			show(0,tag,msg);
	}

	/**
	 * 输出Log.v
	 * 
	 * @param msg 打印信息
	 */
	public static void v(String msg){
		if(debugger){
			String tag="YlzPay";
			show(0, tag, msg);
		}
	}

	/**
	 * 输出Log.d
	 * 
	 * @param tag 标签
	 * @param msg 打印信息
	 */
	public static void d(String tag,String msg){
		if(debugger)
			show(1, tag,msg);
	}

	/**
	 * 输出Log.d
	 * 
	 * @param msg 打印信息
	 */
	public static void d(String msg){
		if(debugger){
			String tag="YlzPay";
			show(1, tag,msg);
		}
	}

	/**
	 * 输出Log.i
	 * 
	 * @param tag 标签
	 * @param msg 打印信息
	 */
	public static void i(String tag,String msg){
		if(debugger)
			show(2,tag,msg);
	}

	/**
	 * 输出Log.i
	 * 
	 * @param msg 打印信息
	 */
	public static void i(String msg){
		if(debugger){
			String tag="YlzPay";
			show(2, tag, msg);
		}
	}

	/**
	 * 输出Log.w
	 * 
	 * @param tag 标签
	 * @param msg 打印信息
	 */
	public static void w(String tag,String msg){
		if(debugger)
			show(3, tag,msg);
	}

	/**
	 * 输出Log.w
	 * 
	 * @param msg 打印信息
	 */
	public static void w(String msg){
		if(debugger){
			String tag="YlzPay";
			show(3, tag, msg);
		}
	}

	/**
	 * 输出Log.e
	 * 
	 * @param tag 标签
	 * @param msg 打印信息
	 */
	public static void e(String tag,String msg){
		if(debugger)
			show(4, tag,msg);
	}

	/**
	 * 输出Log.e
	 * 
	 * @param msg 打印信息
	 */
	public static void e(String msg){
		if(debugger){
			String tag="YlzPay";
			show(4, tag,msg);
		}
	}
	
	/**
	 * 输出Log
	 * 
	 * @param msg
	 */
	public static void show(String msg) {
		// Not gated on debugger and always logs at info level; msg must be non-null since trim is
		// called on it.
		String text = msg.trim();
		int start = 0;
		// Splits into 3000-character chunks, e.g. 7000 characters log as 3000, 3000 and 1000; each
		// chunk is trimmed again, and a message that trims to empty logs nothing.
		int length = 3000;

		while (start < text.length()) {
			String chunk = "";
			if (text.length() <= (start + length)) {
				chunk = text.substring(start);
			} else {
				chunk = text.substring(start, start + length);
			}
			start += length;
			android.util.Log.i("YlzPay", chunk.trim());
		}
	}

	/**
	 * 输出Log
	 * 
	 * @param level log 类型
	 * @param tag 标签
	 * @param msg 打印信息
	 */
	public static void show(int level, String tag, String msg) {
		String text = msg.trim();
		int start = 0;
		int length = 3000;

		while (start < text.length()) {
			String chunk = "";
			if (text.length() <= (start + length)) {
				chunk = text.substring(start);
			} else {
				if ((start + length) > text.length()) {
					chunk = text.substring(start, text.length());
				} else {
					chunk = text.substring(start, start + length);
				}
			}
			start += length;
			// Position 0 to 4 maps to v, d, i, w, e; any other value logs nothing.
			switch (level) {
			case 0:
				android.util.Log.v(tag, chunk.trim());
				break;
			case 1:
				android.util.Log.d(tag, chunk.trim());
				break;
			case 2:
				android.util.Log.i(tag, chunk.trim());
				break;
			case 3:
				android.util.Log.w(tag, chunk.trim());
				break;
			case 4:
				android.util.Log.e(tag, chunk.trim());
				break;
			}
		}
	}
}

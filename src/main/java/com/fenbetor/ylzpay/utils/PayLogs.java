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
		String temp = msg.trim();
		int start = 0;
		// Splits into 3000-character chunks, e.g. 7000 characters log as 3000, 3000 and 1000; each
		// chunk is trimmed again, and a message that trims to empty logs nothing.
		int length = 3000;

		while (start < temp.length()) {
			String temp1 = "";
			if (temp.length() <= (start + length)) {
				temp1 = temp.substring(start);
			} else {
				temp1 = temp.substring(start, start + length);
			}
			start += length;
			android.util.Log.i("YlzPay", temp1.trim());
		}
	}

	/**
	 * 输出Log
	 * 
	 * @param position log 类型
	 * @param tag 标签
	 * @param msg 打印信息
	 */
	public static void show(int position, String tag, String msg) {
		String temp = msg.trim();
		int start = 0;
		int length = 3000;

		while (start < temp.length()) {
			String temp1 = "";
			if (temp.length() <= (start + length)) {
				temp1 = temp.substring(start);
			} else {
				if ((start + length) > temp.length()) {
					temp1 = temp.substring(start, temp.length());
				} else {
					temp1 = temp.substring(start, start + length);
				}
			}
			start += length;
			// Position 0 to 4 maps to v, d, i, w, e; any other value logs nothing.
			switch (position) {
			case 0:
				android.util.Log.v(tag, temp1.trim());
				break;
			case 1:
				android.util.Log.d(tag, temp1.trim());
				break;
			case 2:
				android.util.Log.i(tag, temp1.trim());
				break;
			case 3:
				android.util.Log.w(tag, temp1.trim());
				break;
			case 4:
				android.util.Log.e(tag, temp1.trim());
				break;
			}
		}
	}
}

package cn.jalvetra.utils;

import java.text.DecimalFormat;

/**
 * 各种类型的转化处理
 * 
 * 
 */
public class Convert {
	public static final String EMPTY_STRING = "";

	public static boolean isEmpty(String aString) {
		// Strings of only whitespace count as empty.
		return (aString == null || EMPTY_STRING.equals(aString.trim())) ? true : false;
	}


	/**
	 * 将对象转为int
	 * 
	 * @param val
	 * @return
	 */
	public static int toInt(Object val) {
		// null becomes the text "null", which fails to parse and gives 0.
		return toInt(toString(val));
	}

	/**
	 * 将字符转为int
	 * 
	 * @param val
	 * @return
	 */
	public static int toInt(String val) {
		int i = 0;
		if (isEmpty(val)) {
			val = String.valueOf("0");
		}
		// Anything unparsable gives 0, including decimals such as "1.5" and numbers outside int
		// range.
		try {
			i = Integer.parseInt(val);
		} catch (Exception e) {
		}
		return i;
	}

	/**
	 * 将对象转为字符串
	 * 
	 * @param val
	 * @return
	 */
	public static String toString(Object val) {
		String rval;
		try {
			rval = String.valueOf(val);
		} catch (Exception e) {
			rval = String.valueOf("");
		}
		return rval;
	}

	/**
	 * Convert the Object to a double value
	 * 
	 * @param val
	 * @return
	 */
	public static Double toDouble(Object val) {
		// Null or unparsable input gives 0.
		return toDouble(toString(val), 0);
	}

	/**
	 * Convert the Object to a double value with default value
	 * 
	 * @param val
	 * @return
	 */
	public static Double toDouble(Object val, double default_val) {
		return toDouble(toString(val), default_val);
	}

	/**
	 * Convert the string to a double value
	 * 
	 * @param val
	 * @return
	 */
	public static Double toDouble(String val, double default_val) {
		Double rval = Double.valueOf(default_val);
		// Empty input parses the default's own text: default 3 gives "3.0", which parses to 3.0.
		if (isEmpty(val)) {
			val = toString(rval);
		}
		try {
			rval = Double.parseDouble(val);
		} catch (Exception e) {

			rval = default_val;
		}
		return rval;
	}

	/**
	 * 将double转换为有两位小数的字符
	 * 
	 * @param val
	 * @return
	 */
	public static String DecimalFormat(Double val) {
		return DecimalFormat(val, 2);
	}

	/**
	 * 将double转换为指定长度小数的字符
	 * 
	 * @param val
	 * @param len
	 * @return
	 */
	public static String DecimalFormat(Double val, String len) {
		return DecimalFormat(val, toInt(len));
	}

	/**
	 * 将double转换为指定长度小数的字符
	 * 
	 * @param val
	 * @param len
	 * @return
	 */
	public static String DecimalFormat(String val, String len) {
		return DecimalFormat(val, toInt(len));
	}
	/**
	 * 将String转换为有两位小数的字符
	 *
	 * @param val
	 * @return
	 */
	public static String DecimalFormat(String val) {
		return DecimalFormat(val,2);
	}
	/**
	 * 将double转换为指定长度小数的字符
	 * 
	 * @param d
	 * @param len
	 * @return
	 */
	public static String DecimalFormat(Double d, int len) {
		// This fallback keeps two decimals whatever len asked for.
		String rval = "0.00";
		try {
			String s = "00000000000000";
			// len above 14 or below 0 makes substring throw, leaving "0.00". With len 2 the
			// pattern is "######0.00", so 3.14159 gives "3.14" and 0.5 gives "0.50".
			s = s.substring(0, len);
			DecimalFormat decimalFormat = new DecimalFormat("######0." + s);

			rval = decimalFormat.format(d);
		} catch (Exception e) {
		}

		return rval;
	}

	public static String DecimalFormat(String val, int len) {
		// val must be non-null; "" is treated as zero.
		if (val.equals("")) {
			val = "0.00";
		}
		String s;
		try {
			s = DecimalFormat(toDouble(val), len);
		} catch (Exception e) {
			s = DecimalFormat(Double.valueOf(0.0));
		}
		return s;
	}

}

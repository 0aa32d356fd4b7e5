package com.cy.util;

public class Convert {

	public static final String EMPTY_STRING = "";

	public static boolean isEmpty(String aString) {
		// Whitespace-only strings count as empty, so "  " behaves like null.
		return aString == null || EMPTY_STRING.equals(aString.trim());
	}

	public static int toInt(Object val) {
		// A null argument becomes the text "null", which fails to parse and yields 0.
		return toInt(toString(val));
	}

	public static int toInt(String val) {
		String s = isEmpty(val) ? "0" : val;
		int i = 0;
		try {
			// parseInt rejects surrounding spaces, so " 12" passes isEmpty but falls into the
			// catch and gives 0.
			i = Integer.parseInt(s);
		} catch (Exception e) {
		}
		return i;
	}

	public static String toString(Object val) {
		String s;
		try {
			s = String.valueOf(val);
		} catch (Exception e) {
			s = String.valueOf("");
		}
		return s;
	}

	public static Double toDouble(Object val) {
		return toDouble(toString(val), 0);
	}

	public static Double toDouble(Object val, double default_val) {
		return toDouble(toString(val), default_val);
	}

	public static Double toDouble(String val, double default_val) {
		Double d = Double.valueOf(default_val);
		String s = isEmpty(val) ? toString(d) : val;
		try {
			d = Double.parseDouble(s);
		} catch (Exception e) {
			d = default_val;
		}
		return d;
	}

	public static String DecimalFormat(Double val) {
		return DecimalFormat(val, 2);
	}

	public static String DecimalFormat(Double val, String len) {
		return DecimalFormat(val, toInt(len));
	}

	public static String DecimalFormat(String val, String len) {
		return DecimalFormat(val, toInt(len));
	}

	public static String DecimalFormat(String val) {
		return DecimalFormat(val, 2);
	}

	public static String DecimalFormat(Double val, int len) {
		String bizhi = "00000000000000";
		String s = "0.00";
		try {
			// len picks how many zeros follow the point: 2 gives "######0.00", so 3.14159 prints
			// "3.14"; a len above 14 or below 0 throws here and leaves "0.00".
			bizhi = bizhi.substring(0, len);
			java.text.DecimalFormat df_now = new java.text.DecimalFormat("######0." + bizhi);
			s = df_now.format(val);
		} catch (Exception e) {
		}
		return s;
	}

	public static String DecimalFormat(String val, int len) {
		String s = val.equals("") ? "0.00" : val;
		try {
			s = DecimalFormat(toDouble(s), len);
		} catch (Exception e) {
			s = DecimalFormat(0.00);
		}
		return s;
	}

}

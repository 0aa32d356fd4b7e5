/*
 * Checked exception holding only a detail message, which it passes straight to Exception.
 */
package cn.jalvetra.userDefinedException;

public class DataVerificationException extends Exception {
	public DataVerificationException(String detailMessage){
		super(detailMessage);
	}
}

/*
 * Checked exception holding only a detail message, handed unchanged to Exception.
 */
package cn.jalvetra.userDefinedException;

public class HttpResponseException extends Exception{
	public HttpResponseException(String detailMessage){
		super(detailMessage);
	}
}

/*
 * Helpers for a plain GET download. getWebContent opens the URL with an 8-second connect timeout
 * and returns the response stream on status 200, or null on any other status or error.
 * getByteArrayByStream reads a stream to its end into a byte array, closes the stream and returns
 * null on an IOException.
 */
package cn.jalvetra.supplier.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class JpushHttpGet {
	  public static InputStream getWebContent(String url) {  
	        URL ur;  
	        InputStream inputStream = null;  
	        try {  
	            ur = new URL(url);  
	            HttpURLConnection conn = (HttpURLConnection) ur  
	                    .openConnection();  
	            conn.setRequestMethod("GET");  
	            conn.setConnectTimeout(8000);  
	            // On 200 the connection stays open because the returned stream depends on it. The
	            // caller owns that stream and must close it, as getByteArrayByStream does.
	            if (conn.getResponseCode() == 200) {  
	                inputStream = conn.getInputStream();  
	            } else {
	                conn.disconnect();
	            }  
	        } catch (Exception e) {  
	        }  
	        return inputStream;  
	    }  
	  
	    public static byte[] getByteArrayByStream(InputStream is) {  
	        ByteArrayOutputStream baos = new ByteArrayOutputStream();  
	        // The stream is copied in 1 KB chunks until read returns -1.
	        byte[] b = new byte[1024];  
	        int len = 0;  
	        try {  
	            while ((len = is.read(b)) != -1) {  
	                baos.write(b, 0, len);  
	            }  
	            baos.close();  
	            is.close();  
	        } catch (IOException e) {  
	            // The stream is closed on failure too, before null signals the error.
	            try {
	                is.close();
	            } catch (IOException ignored) {
	            }
	            return null;  
	        }  
	        return baos.toByteArray();  
	    }  
}

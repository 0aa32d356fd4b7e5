/*
 * Stores string sets in SharedPreferences as one "-"-joined string and reads them back, and passes
 * keys through AESEncryptor with a fixed class key. putStringSet only fills the given editor, so
 * the caller must still commit or apply it for the value to be saved.
 */
package cn.jalvetra.tool;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class BaseSharePreference {
	private static SharedPreferences sp;
	private static final String KEY_LIQI = "YOUR_AES_KEY";
	static final String regularEx = "-";
	
	public static SharedPreferences getSharedPre(Context context){
		// Each call reopens the private "EasyOrdering" file and replaces the static sp with it.
		sp = context.getSharedPreferences("EasyOrdering", Context.MODE_PRIVATE);
		return sp;
	}
	
	
	/**
	 * 读取Key
	 */
	public static Set<String> getStringSet(SharedPreferences preferences, String key, Set<String>defValues) {  
		String s = preferences.getString(key, "");
		
		Log.e("获取数据",s);
        if (!s.isEmpty()) {  
        	// For "a--b-" split yields "a", "", "b" because trailing empty pieces are dropped, and
        	// the empty check below discards the middle one; a saved value that itself contains
        	// "-" comes back as several values.
        	String[]values=s.split(regularEx);
            // stored values take precedence over the default set
            {
                Set<String> set = new HashSet<String>();  
                for (int i = 0; i < values.length; i++)   {
                	Log.e("8888>>8888", values[i].toString());
                	if(!values[i].toString().isEmpty()){               	
                		set.add(values[i].toString());
                	}
                }  
                  
                return set;  
            }
        }  
        // Reached when the key is absent or an empty set was saved, since both read back as "".
        return defValues;  
    }  
  
	/**
	 * 保存Key
	 */
    public static Editor putStringSet(Editor ed, String key, Set<String>values) {  

      String svalues="";
      // A null set writes nothing, so any earlier value under key stays in place.
      if(values!=null){
    	  Object[]sql=values.toArray();
    	   for(Object v:sql){
    		   svalues+=v.toString();
    		   svalues+=regularEx;
    	   }
    	  
    	  ed.putString(key, svalues);
      }
      return ed;
    }
	
    
    
    
    public static String encryptionKey(String key){
    	try {
			key=AESEncryptor.encrypt(KEY_LIQI, key);
		} catch (Exception e) {
			// keep the plain key on failure
		}
    	return key;
    }
	
    
    
    
    public static String decodeKey(String key){
    	try {
			key=AESEncryptor.decrypt(KEY_LIQI, key);
		} catch (Exception e) {
			// keep the given key on failure
		}
    	return key;
    }
    
}

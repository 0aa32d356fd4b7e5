/*
 * Checks device connectivity through the system ConnectivityManager and builds the signed request
 * envelope that other code posts to the server. isNetworkAvailable is the base check;
 * isNetWorkWifi runs it first and only then inspects the active network's type, while
 * isNetWorkGPRS looks only at the active network. The two narrower checks show a short toast when
 * they fail. getRequest serializes a LogonEntity to JSON with the application's shared Gson and
 * wraps it in a RequestSignEntity whose title is StataicHttpEntiy.valid, the pair
 * HttpMultipartPost later sends as one form field.
 */
package cn.jalvetra.tool;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Toast;

import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.supplier.entity.LogonEntity;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;

import com.google.gson.Gson;

public class NetWorkUtil 
{
	public static boolean isNetworkAvailable(Context context)
	{
		 boolean bisConnFlag=false;
		    ConnectivityManager conManager=
		      (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		    if(conManager != null){
		     // Returns true as soon as any network, active or not, reports CONNECTED; a null
		     // manager or a null array leaves the result false.
		     android.net.NetworkInfo network[] = conManager.getAllNetworkInfo();
		     if(network != null){
		      for (int i = 0; i < network.length; i++) {
		       if(network[i].getState() == NetworkInfo.State.CONNECTED){
		        bisConnFlag = true;
		        break;
		       }
		      } 
		     }
		    }
		    return bisConnFlag;
	}
	
	public static boolean isNetWorkWifi(Context context){
		 boolean bisConnFlag=false;
		 // When no network at all is connected this returns false without a toast; the toast
		 // appears only when some network is up but the active one is not Wi-Fi.
		 if(isNetworkAvailable(context)){
			 ConnectivityManager conManager=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
			   NetworkInfo activeInfo=conManager.getActiveNetworkInfo();
			   if (activeInfo!=null && activeInfo.getType()==ConnectivityManager.TYPE_WIFI){
				   bisConnFlag=true; 
			   }else{
				   Toast.makeText(context, "WiFi网络连接不可用", Toast.LENGTH_SHORT).show();
			   }
		 }
		    return bisConnFlag;
	}
	
	 public static boolean isNetWorkGPRS(Context context) { 
		 
		 boolean bisConnFlag=false;
		 ConnectivityManager connManager  = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE); 
		NetworkInfo info = connManager.getActiveNetworkInfo(); 
		if(info== null){
			Toast.makeText(context, "当前的网络连接不可用", Toast.LENGTH_SHORT).show();
		}else{
			// Any active network type counts here, not one particular kind; the result is whatever
			// isAvailable reports for it.
			bisConnFlag = info.isAvailable();
			if(!bisConnFlag){
				Toast.makeText(context, "移动网络连接不可用", Toast.LENGTH_SHORT).show();
			}
		}
		return bisConnFlag;
		}
	 
	 public static RequestSignEntity getRequest(String u,String p,String sessionid,Activity activity){
		 
		System.out.println("获取的数据》》》"+u);
		 
		 AppApplication app=(AppApplication) activity.getApplication();
		 Gson gson=app.getGson();
		 
		 LogonEntity entity=new LogonEntity();
		 String useranme=BaseSharePreference.decodeKey(u);
		 entity.setUsername(useranme);
		 String password=BaseSharePreference.decodeKey(p);
		 entity.setPassword(password);
		 entity.setSessionid(sessionid);
		 String version=CheckUpdateTool.getAppVersionName(activity);
		 entity.setVersion_client(version);
		 
		 // Only an exactly empty sessionid skips the device details; a null sessionid fails the
		 // equals check and still gets them.
		 if(!"".equals(sessionid)){
				WindowManager wm  =  activity.getWindowManager();  
				DisplayMetrics  dm = new DisplayMetrics();  
				wm.getDefaultDisplay().getMetrics(dm); 
				int screenWidth = dm.widthPixels;
			    int screenHeight = dm.heightPixels;
			    int densityDpi= dm.densityDpi;
			    
			    int int_sdk = android.os.Build.VERSION.SDK_INT;
			    String release=android.os.Build.VERSION.RELEASE;
			    String brand=android.os.Build.BRAND;
			    String model=android.os.Build.MODEL;
			    
			    // Height comes before width, e.g. brand B, SDK 19, release 4.4, a 1080x1920 screen
			    // at 480 dpi and model M give "B;sdk:19;ver:4.4;1920*1080/480;M".
			    entity.setClient(brand+";sdk:"+int_sdk+";ver:"+release+";"+screenHeight+"*"+screenWidth+"/"+densityDpi+";"+model);
			    entity.setFlag_from("android");
		 }
		 
		 String json=gson.toJson(entity);
		 RequestSignEntity request = new RequestSignEntity();
		 request.setContent(json);
		 request.setTitle(StataicHttpEntiy.valid);
		return request;
	 }
}

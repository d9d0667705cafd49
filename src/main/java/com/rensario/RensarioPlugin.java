/*
 * Gives Unity scripts one shared object for Android features: it checks whether another app is
 * installed or a URL can be opened, scans stored messages for a keyword, reads the clipboard and
 * returns the package name. Every method reaches the system through UnityPlayer.currentActivity,
 * so an activity must be current when they are called. Most results are returned directly, but the
 * clipboard text arrives later as a Unity message.
 */
package com.rensario;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.text.ClipboardManager;
import android.widget.ProgressBar;

import com.unity3d.player.UnityPlayer;

import java.util.List;

//-------------------------------------
// 설명 : 톰팀팀 plugin
//-------------------------------------
public class RensarioPlugin
{

	
	//-------------------------------------------------
	public static final String MYPEOPLE_PACKAGE_NAME = "net.daum.android.air";
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static RensarioPlugin instance(){
		if(m_Instance == null){
			m_Instance = new RensarioPlugin();
		}
		
		return m_Instance;
	}
	
	public boolean IsExistKakaoTalk(){
		return IsExistApp("com.kakao.talk");		
	}
	
    //-------------------------------------------------------------------------------
    // 날열 : 특정 어플리케이션 설치 되어 있는지 여부 체크
    //-------------------------------------------------------------------------------
	public boolean IsExistApp(String packageName)
	{
		PackageManager pm = UnityPlayer.currentActivity.getApplicationContext().getPackageManager();
		try
	     {
			 // getPackageInfo throws NameNotFoundException for a package that isn't installed; the
			 // exception is caught below, so the method falls through to false.
			 PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES); 
			 
			 if(info != null)
			 {		
			     return true;
			 }
	     }catch (NameNotFoundException e) {
	     	
	     }
	     
	     return false;
	}
	
	
	public boolean IsExistAppByUrl(String url)
	{		
		PackageManager pm = UnityPlayer.currentActivity.getApplicationContext().getPackageManager();
        Uri uri = Uri.parse(url);
        Intent viewIntent = new Intent(Intent.ACTION_VIEW,uri);
        // Counts activities that accept ACTION_VIEW with this URI as data, limited to those
        // matching the default category.
        List<ResolveInfo> infos = pm.queryIntentActivities(viewIntent,PackageManager.MATCH_DEFAULT_ONLY);
        
        // A null list is treated like an empty one: with no handler, the URL counts as not
        // openable.
        if(infos == null){
        	return false;
        }
        
        return infos.size() > 0;        
	}
	
	
	//-------------------------------------------------------------------------------
    // 날열 : SMS에서 특정패턴이 있는 문장 찾기
    //-------------------------------------------------------------------------------
	public String FindSMSMessage(String keyword)
	{	
		Cursor c;
		try 
		{
		    // Queries the combined SMS/MMS conversation provider for the body column only, sorted
		    // newest first by normalized_date; any exception from the query, such as a denied
		    // permission, returns null.
		    Uri uriSms = Uri.parse("content://mms-sms/complete-conversations/");       
		    String[] columns = new String[]{"body"};                        
		    c = UnityPlayer.currentActivity.getContentResolver().query(uriSms, columns, null,     null, "normalized_date desc");                  
		 }catch(Exception e) {    
		 	return null;
		 }   
		    
	    if (c != null) 
	    {     
	    	String msg = null;            
	    	while(c.moveToNext())
	    	{              
            	msg = c.getString(0);     
            	if(msg == null)
            		continue;
            	
            	// Newlines are removed before matching and also from the returned text, so a
            	// keyword is matched against the joined text, e.g. "code\n1234" becomes
            	// "code1234".
            	msg = msg.replace("\n", "");
            	
            	// 특정 문자열에서만 추출
            	if(msg.indexOf(keyword) != -1){
            		// The cursor is closed both here and after the loop; with an empty keyword,
            		// indexOf returns 0, so the newest non-null body is returned.
            		c.close();
            		return msg;
            	}	            	     
    		}        
	    	c.close();
	    }
		
		 // Null means no body contained the keyword or the provider returned no cursor.
		 return null;
	}
	
	
	//-------------------------------------------------------------------------------
    // 날열 : 클립보드에서 텍스트 가지고 오기
    //-------------------------------------------------------------------------------
	public void GetClipboardText()
	{	
		
		// The clipboard is read on the UI thread, so this method returns at once and the text is
		// delivered later to ReceiveClipboardText on the Panel_Coupon(Clone) object.
		UnityPlayer.currentActivity.runOnUiThread(
				
			    new Runnable() 
		    	{
		           public void run() 
		           {
		        	  ClipboardManager clipboard = (ClipboardManager) UnityPlayer.currentActivity.getSystemService(Context.CLIPBOARD_SERVICE);
						
						if(clipboard.hasText())
						{							
							// Newlines are stripped here too, e.g. "AB\nCD" is sent as "ABCD".
							UnityPlayer.UnitySendMessage("Panel_Coupon(Clone)", "ReceiveClipboardText", clipboard.getText().toString().replace("\n", ""));
						}
						else
						{					
							// An empty string is sent when there is no text, so the receiver gets
							// a reply in both cases.
							UnityPlayer.UnitySendMessage("Panel_Coupon(Clone)", "ReceiveClipboardText", "");
						}
		           }
				}
		);
	}
	
	
	public String GetPackageName()
	{
		return UnityPlayer.currentActivity.getPackageName();
	}
	
	
	private static RensarioPlugin m_Instance;
	ProgressBar mProgress;
}

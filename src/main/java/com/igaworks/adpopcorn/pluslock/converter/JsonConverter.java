/*
 * Turns JSON text from the lock-screen ad server into model objects: a result status, single
 * string fields, ad content lists, point policy, screen info and reward history. Each parser
 * starts from an empty model and copies only the keys that are present, so a missing key leaves
 * that model's default. parseContents is the central path. It builds one AdContent per array
 * entry, drops entries whose package targeting rules fail using isPackageInstalled, and then
 * appends news entries from a second array. Parse failures are caught inside each method rather
 * than thrown, so callers get a partial, default or null result.
 */
package com.igaworks.adpopcorn.pluslock.converter;

import android.content.Context;
import android.content.pm.PackageManager;

import com.igaworks.adpopcorn.pluslock.text.LogUtil;
import com.igaworks.adpopcorn.pluslock.model.AdContent;
import com.igaworks.adpopcorn.pluslock.model.PluslockInfoModel;
import com.igaworks.adpopcorn.pluslock.model.PointPolicyModel;
import com.igaworks.adpopcorn.pluslock.model.ResultModel;
import com.igaworks.adpopcorn.pluslock.model.RewardHistoryModel;
import com.igaworks.adpopcorn.pluslock.model.VideoInfoModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON 포멧 타입의 데이터를 객체로 변경하는 클래스.
 */
public class JsonConverter {
	
	/**
	 * Returns a default ResultModel for null input. Keys are copied in order, so if one typed read
	 * throws (for example a non-numeric ResultCode), the later keys stay unset and the partly
	 * filled model is still returned.
	 */
	public static ResultModel parseResultModel(String str){
		ResultModel resultModel = new ResultModel();
		
		if(str == null)
			return resultModel;
		
		try{
			JSONObject json = new JSONObject(str);
			
			if(json.has("IsTest")){
				resultModel.setTest(json.getBoolean("IsTest"));
			}
			if(json.has("Result")){
				resultModel.setResult(json.getBoolean("Result"));
			}
			if(json.has("ResultCode")){
				resultModel.setResultCode(json.getInt("ResultCode"));
			}
			if(json.has("ResultMsg")){
				resultModel.setResultMsg(json.getString("ResultMsg"));
			}
			if(json.has("Gauge")){
				resultModel.setGauge(json.getInt("Gauge"));
			}
			
		} catch(Exception e){
			e.printStackTrace();
		}
		
		return resultModel;
	}
	
	/**
	 * Returns the named top-level field of a JSON object as a string, or an empty string when the
	 * input is null, the key is absent or the text fails to parse, so callers cannot tell these
	 * cases apart.
	 */
	public static String getStringField(String str, String fieldName){
		String result = "";
		
		if(str == null)
			return result;
		
		try{
			JSONObject json = new JSONObject(str);
			
			if(json.has(fieldName)){
				result = json.getString(fieldName);
			}
			
		} catch(Exception e){
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * Parses a JSON array of ad entries into AdContent objects and keeps only the entries that
	 * pass the package and view-type checks, then appends one entry per object in pushInfo. Any
	 * exception, including one from a single malformed entry, ends parsing, and the entries
	 * collected so far are returned. The result is a raw list, so callers must cast the elements
	 * themselves.
	 */
	public static ArrayList parseContents(Context c, String str, String pushInfo,boolean usePushChecking){
		ArrayList contentsList = new ArrayList();
		
		try{
			JSONArray jArray = new JSONArray(str);
			
			for(int i=0;i<jArray.length();i++){
				JSONObject json = jArray.getJSONObject(i);
				
				AdContent content = new AdContent();
				if(json.has("ContentsType") && !json.isNull("ContentsType") )
					content.setContentsType(json.getInt("ContentsType"));
				
				if(json.has("ImageURL") && !json.isNull("ImageURL") )
					content.setImageUrl(json.getString("ImageURL"));
					
				if(json.has("ImpressionURL") && !json.isNull("ImpressionURL"))
					content.setImpressionUrl(json.getString("ImpressionURL"));
				
				if(json.has("InHouseDeepLink") && !json.isNull("InHouseDeepLink") )
					content.setInHouseDeepLink(json.getString("InHouseDeepLink"));
				
				if(json.has("InHouseType") && !json.isNull("InHouseType") )
					content.setInHouseType(json.getInt("InHouseType"));
				
				if(json.has("InHouseAuth") && !json.isNull("InHouseAuth") )
					content.setInHouseAuth(json.getString("InHouseAuth"));
				
				if(json.has("RedirectURL") && !json.isNull("RedirectURL") )
					content.setRedirectUrl(json.getString("RedirectURL"));
				
				if(json.has("RewardQuantity") && !json.isNull("RewardQuantity") )
					content.setRewardQuantity(json.getLong("RewardQuantity"));
				
				// ContentsKey and ClickReportURL are read before the nested campaign blocks
				// because the VideoInfoModel built later copies both values from this content.
				if(json.has("ContentsKey") && !json.isNull("ContentsKey") )
					content.setContentsKey(json.getString("ContentsKey"));
				
				if(json.has("HasReward") && !json.isNull("HasReward") )
					content.setHasReward(json.getBoolean("HasReward"));
				
				if(json.has("ClickReportURL") && !json.isNull("ClickReportURL"))
					content.setClickReportUrl(json.getString("ClickReportURL"));
				
				// A missing ViewType leaves viewType at 0, so with usePushChecking an entry
				// without a ViewType is still kept.
				int viewType=0;
				if(json.has("ViewType") && !json.isNull("ViewType"))
				{
					viewType = json.getInt("ViewType");
					content.setViewType(viewType);	
				}
				
				if(json.has("IconImageURL") && !json.isNull("IconImageURL") ) 
					content.setIconImageUrl(json.getString("IconImageURL"));
					
				// targetPackage and type carry values out of the campaign blocks into the final
				// filter: type can be overwritten by NonrewardCampaignInfo, and targetPackage
				// drives the installed check for types 6 and 7.
				String targetPackage = "";
				int type = 0;
				
				// Starts true so that entries with no campaign info, or with no targeting list,
				// stay eligible; only a failed targeting or detargeting check clears it.
				boolean isTargetSuccess = true;
				
				if(json.has("RewardCampaignInfo") && !json.isNull("RewardCampaignInfo")){
					String campaignInfo = json.getString("RewardCampaignInfo");
					if(campaignInfo != null){
						JSONObject campaignJson = new JSONObject(campaignInfo);
						if(campaignJson.has("ParticipationStep") && !campaignJson.isNull("ParticipationStep") ) content.setParticipationStep(campaignJson.getString("ParticipationStep"));
						if(campaignJson.has("RewardCondition") && !campaignJson.isNull("RewardCondition") ) content.setRewardCondition(campaignJson.getString("RewardCondition"));
						if(campaignJson.has("Type") && !campaignJson.isNull("Type") )
						{ 
							type = campaignJson.getInt("Type");
							content.setCampaignType(type);
						}
						if(campaignJson.has("PackageName") && !campaignJson.isNull("PackageName") )
						{
							targetPackage = campaignJson.getString("PackageName");
							content.setPackageName(targetPackage);
						}
						if(campaignJson.has("Auth") && !campaignJson.isNull("Auth") ) content.setAuth(campaignJson.getString("Auth"));
						if(campaignJson.has("CampaignName") && !campaignJson.isNull("CampaignName") ) content.setCampaignName(campaignJson.getString("CampaignName"));
						try{
							if(campaignJson.has("TargetPackageName") &&
									!campaignJson.isNull("TargetPackageName")){
								String TargetPackageName = campaignJson.getString("TargetPackageName");
								if(TargetPackageName != null && TargetPackageName.length() > 0){
									// The list is comma-separated, and the entry passes if any one
									// package is installed. For example, "com.a, com.b" with only
									// com.b installed checks com.a (false), then the trimmed
									// "com.b" (true), and stops.
									String[] targetPackages = TargetPackageName.split(",");
									if(targetPackages != null && targetPackages.length >0){
										// Once a non-empty target list exists the entry must prove
										// a match, so the default flips to false before the loop.
										isTargetSuccess = false;
										
										for(int j=0;j<targetPackages.length;j++){ 
											targetPackages[j] = targetPackages[j].trim();
											try{
												if(targetPackages[j] != null && targetPackages[j].length()>0){
													
													LogUtil.log(c, "JSON2PlusLockConverter", "targetPackage : " + targetPackages[j], 2);
													
													isTargetSuccess = isPackageInstalled(c, targetPackages[j]);
													
													if(isTargetSuccess == true){
														break;
													}
												}
											} catch (Exception e){
												isTargetSuccess = false;
											}
										}
									}
								}
							} else {
								isTargetSuccess = true;
							}
						} catch (Exception e){
							// If reading the target list throws, the entry stays eligible instead
							// of being dropped.
							isTargetSuccess = true;
						}
						
						// Detargeting runs only for entries that passed targeting. If any listed
						// package is installed, the entry is excluded. For example, "com.x,com.y"
						// with com.y installed ends with false.
						if(isTargetSuccess){
							try{
								if(campaignJson.has("DetargetPackageName") &&
										!campaignJson.isNull("DetargetPackageName")){
									String DetargetPackageName = campaignJson.getString("DetargetPackageName");
									if(DetargetPackageName != null && DetargetPackageName.length() > 0){
										String[] detargetPackages = DetargetPackageName.split(",");
										if(detargetPackages != null && detargetPackages.length >0){
											for(int j=0;j<detargetPackages.length;j++){ 
												detargetPackages[j] = detargetPackages[j].trim();
												try{
													if(detargetPackages[j] != null && detargetPackages[j].length()>0){
														LogUtil.log(c, "JSON2PlusLockConverter", "detargetPackage : " + detargetPackages[j], 2);
														
														if(isPackageInstalled(c, detargetPackages[j])){
															isTargetSuccess = false;
															break;
														}
													}
												} catch (Exception e){
													isTargetSuccess = true;
												}
											}
										}
									}
								} else {
									isTargetSuccess = true;
								}
							} catch (Exception e){
								isTargetSuccess = true;
							}
						}
						
						// VideoInfo arrives as a nested JSON string, not an object, so it is
						// parsed a second time. Keys missing from it leave the VideoInfoModel
						// defaults.
						if(campaignJson.has("VideoInfo") && !campaignJson.isNull("VideoInfo")){
							String strVideoInfo = campaignJson.getString("VideoInfo");
							if(strVideoInfo != null){
								JSONObject videoInfoJson = new JSONObject(strVideoInfo);
								
								VideoInfoModel videoInfoModel = new VideoInfoModel();
								if(videoInfoJson.has("ADType") && !videoInfoJson.isNull("ADType") ) videoInfoModel.setAdType(videoInfoJson.getInt("ADType"));
								if(videoInfoJson.has("AverageRating") && !videoInfoJson.isNull("AverageRating") ) videoInfoModel.setAverageRating(videoInfoJson.getDouble("AverageRating"));
								if(videoInfoJson.has("ClickAction") && !videoInfoJson.isNull("ClickAction") ) videoInfoModel.setClickAction(videoInfoJson.getString("ClickAction"));
								if(videoInfoJson.has("Desc") && !videoInfoJson.isNull("Desc") ) videoInfoModel.setDescription(videoInfoJson.getString("Desc"));
								if(videoInfoJson.has("IconImageURL") && !videoInfoJson.isNull("IconImageURL") ) videoInfoModel.setIconImageUrl(videoInfoJson.getString("IconImageURL"));
								if(videoInfoJson.has("LandscapeImageURL") && !videoInfoJson.isNull("LandscapeImageURL") ) videoInfoModel.setLandscapeImageUrl(videoInfoJson.getString("LandscapeImageURL"));
								if(videoInfoJson.has("Name") && !videoInfoJson.isNull("Name") ) videoInfoModel.setName(videoInfoJson.getString("Name"));
								if(videoInfoJson.has("NumberOfDownloads") && !videoInfoJson.isNull("NumberOfDownloads") ) videoInfoModel.setNumberOfDownloads(videoInfoJson.getString("NumberOfDownloads"));
								if(videoInfoJson.has("PlayType") && !videoInfoJson.isNull("PlayType") ) videoInfoModel.setPlayType(videoInfoJson.getInt("PlayType"));
								if(videoInfoJson.has("RedirectURL") && !videoInfoJson.isNull("RedirectURL") ) videoInfoModel.setRedirectUrl(videoInfoJson.getString("RedirectURL"));
								if(videoInfoJson.has("VideoURL") && !videoInfoJson.isNull("VideoURL") ) videoInfoModel.setVideoUrl(videoInfoJson.getString("VideoURL"));
								if(videoInfoJson.has("SkipAllowSeconds") && !videoInfoJson.isNull("SkipAllowSeconds") ) videoInfoModel.setSkipAllowSeconds(videoInfoJson.getInt("SkipAllowSeconds"));
								
								videoInfoModel.setContentsKey(content.getContentsKey());
								videoInfoModel.setClickReportUrl(content.getClickReportUrl());
								
								content.setVideoInfo(videoInfoModel);
							}
						}
						
					} // Reward Campagin Info json if end.
				} // Reward Campagin Info if end.
				
				// The push title, description, validity ticks and event number come from their own
				// nested JSON string and are stored directly on the content.
				if(json.has("InHousePush") && !json.isNull("InHousePush")){
					String InHousePush = json.getString("InHousePush");
					if(InHousePush != null ){
						JSONObject InHousePushJson = new JSONObject(InHousePush);
						if(InHousePushJson.has("Description") && !InHousePushJson.isNull("Description")) content.setPushDescription(InHousePushJson.getString("Description"));
						if(InHousePushJson.has("Title") && !InHousePushJson.isNull("Title")) content.setPushTitle(InHousePushJson.getString("Title"));
						if(InHousePushJson.has("ValidDateTimeTicks") && !InHousePushJson.isNull("ValidDateTimeTicks")) content.setValidDateTimeTicks(InHousePushJson.getLong("ValidDateTimeTicks"));
						if(InHousePushJson.has("InhouseEventNo") && !InHousePushJson.isNull("InhouseEventNo")) content.setInhouseEventNo(InHousePushJson.getInt("InhouseEventNo"));
					} // InHousePush json if end.
						
				} //Inhouse push if end.
				
				if(json.has("AppName") && !json.isNull("AppName")) content.setAppName(json.getString("AppName"));
				
				if(json.has("IsCPMCount") && !json.isNull("IsCPMCount") ) content.setCpmCount(json.getBoolean("IsCPMCount"));
				
				if(json.has("IsAlwaysImp") && !json.isNull("IsAlwaysImp") ) content.setAlwaysImp(json.getBoolean("IsAlwaysImp"));
				if(json.has("NonrewardCampaignInfo") && !json.isNull("NonrewardCampaignInfo")){
					String nonRewardCampaignInfo = json.getString("NonrewardCampaignInfo");
					if(nonRewardCampaignInfo != null){
						JSONObject nonRewardJson = new JSONObject(nonRewardCampaignInfo);
						if(nonRewardJson.has("Type") && !nonRewardJson.isNull("Type") )
						{
							// This overwrites any Type read from RewardCampaignInfo, so the
							// non-reward type decides both the video branch below and the type 6/7
							// install check.
							type = nonRewardJson.getInt("Type");
							content.setCampaignType(type);
						}
						
						// For type 16 the video model is filled from the non-reward block plus the
						// top-level AppName, IconImageURL and Desc. It replaces any VideoInfoModel
						// built from RewardCampaignInfo, and only the contents key is copied, not
						// the click report URL.
						if(type == 16){
							VideoInfoModel videoInfoModel = new VideoInfoModel();
							
							if(nonRewardJson.has("AverageRating") && !nonRewardJson.isNull("AverageRating") ) videoInfoModel.setAverageRating(nonRewardJson.getDouble("AverageRating"));
							if(nonRewardJson.has("NumberOfDownloads") && !nonRewardJson.isNull("NumberOfDownloads") ) videoInfoModel.setNumberOfDownloads(nonRewardJson.getString("NumberOfDownloads"));
							if(nonRewardJson.has("ADType") && !nonRewardJson.isNull("ADType") ) videoInfoModel.setAdType(nonRewardJson.getInt("ADType"));
							if(nonRewardJson.has("RedirectURL") && !nonRewardJson.isNull("RedirectURL") ) videoInfoModel.setRedirectUrl(nonRewardJson.getString("RedirectURL"));
							if(nonRewardJson.has("VideoURL") && !nonRewardJson.isNull("VideoURL") ) videoInfoModel.setVideoUrl(nonRewardJson.getString("VideoURL"));
							if(nonRewardJson.has("LandscapeImageURL") && !nonRewardJson.isNull("LandscapeImageURL") ) videoInfoModel.setLandscapeImageUrl(nonRewardJson.getString("LandscapeImageURL"));
							
							if(json.has("AppName") && !json.isNull("AppName") ) videoInfoModel.setName(json.getString("AppName"));
							if(json.has("IconImageURL") && !json.isNull("IconImageURL") ) videoInfoModel.setIconImageUrl(json.getString("IconImageURL"));
							if(json.has("Desc") && !json.isNull("Desc") ) videoInfoModel.setDescription(json.getString("Desc"));
							videoInfoModel.setContentsKey(content.getContentsKey());
							
							content.setVideoInfo(videoInfoModel);
						}
					}
				}

				// Filtering happens only after every field is parsed, so a rejected entry still
				// costs the full parse but is never added.
				if(!isTargetSuccess){ 
					LogUtil.log(c, "JSON2PlusLockConverter", "isTargetSuccess : " + isTargetSuccess, 2);
					continue;
				}
				
				// For types 6 and 7 an entry is added only from the catch block, that is, when
				// getApplicationInfo throws for targetPackage. If the package is installed, or
				// targetPackage is empty so nothing throws, the entry is left out.
				if(type == 7 || type == 6){
					PackageManager pm = c.getPackageManager();
					
					try{
						if(targetPackage != null && targetPackage.length() > 0)
						{
							pm.getApplicationInfo(targetPackage,0);
							LogUtil.log(c, "JSON2PlusLockConverter", "Already package installed : " + targetPackage, 2);
						}
					}catch (Exception e) {
						// not installed: offer the install/execute content
						if(usePushChecking){
							if(viewType ==0) 
							{
								contentsList.add(content);
								LogUtil.log(c, "JSON2PlusLockConverter", "Add Install | Execute Type : " + targetPackage, 2);
							}
						}else {
							contentsList.add(content);
							LogUtil.log(c, "JSON2PlusLockConverter", "Add Install | Execute Type : " + targetPackage, 2);
						}
					}
				}else{ 
					// Other types are added without any install check. With usePushChecking only
					// viewType 0 passes. For example, an entry with ViewType 2 is dropped when the
					// flag is true and kept when it is false.
					if(usePushChecking)
					{
						if(viewType ==0) 
						{
							contentsList.add(content);
						}
					}else {
						contentsList.add(content);
					}
				}
			}
			
			// News entries from pushInfo skip every targeting and view-type filter and are always
			// appended after the ad entries, each marked with contents type 6.
			if(pushInfo != null && pushInfo.length() > 0){
				JSONArray pushJArray = new JSONArray(pushInfo);
				
				for(int i=0;i<pushJArray.length();i++){
					JSONObject json = pushJArray.getJSONObject(i);
					AdContent content = new AdContent();
					
					content.setContentsType(6);
					
					if(json.has("NewsKey") && !json.isNull("NewsKey") )
						content.setContentsKey(json.getString("NewsKey"));
					
					if(json.has("RegistDateTime") && !json.isNull("RegistDateTime") )
						content.setRegistDateTime(json.getString("RegistDateTime"));
					
					if(json.has("Title") && !json.isNull("Title") )
						content.setNewsTitle(json.getString("Title"));
					
					if(json.has("RedirectURL") && !json.isNull("RedirectURL") )
						content.setRedirectUrl(json.getString("RedirectURL"));
					
					contentsList.add(content);
				}
			}
			
		} catch(Exception e){
			e.printStackTrace();
		}
		
		return contentsList;
	}
	
	/**
	 * 패키지가 설치되어 있는지 확인하기 위한 메서드.
	 */
	private static boolean isPackageInstalled(Context c, String packgeName){
		// getApplicationInfo with flags 0 throws when the package is not found. Any exception,
		// including a failure to get the PackageManager, is reported as not installed.
		try{
			PackageManager pm = c.getPackageManager();
			pm.getApplicationInfo(packgeName, 0);
			return true;
		} catch(Exception e){
			return false;
		}
	}
	
	/**
	 * No null check here: null or malformed input makes the JSONObject constructor throw, and the
	 * default PointPolicyModel is returned. CPH is read as an int and RPL as a long.
	 */
	public static PointPolicyModel parsePointPolicy(String str){
		PointPolicyModel pointPolicyModel = new PointPolicyModel();
		
		try{
			JSONObject json = new JSONObject(str);
			
			if(json.has("CPH")){
				pointPolicyModel.setCph(json.getInt("CPH"));
			}
			if(json.has("RPL")){
				pointPolicyModel.setRpl(json.getLong("RPL"));
			}
		} catch(Exception e){
			e.printStackTrace();
		}
		
		return pointPolicyModel;
	}
	
	/**
	 * Unlike the other parsers, this returns null on any parse or type failure, so callers must
	 * null-check. Contents and News are stored as raw JSON strings rather than parsed further.
	 */
	public static PluslockInfoModel parseContentsInfo(String str){
		PluslockInfoModel model = new PluslockInfoModel();
		
		try{
			JSONObject json = new JSONObject(str);
			
			if(json.has("Contents")){
				model.setContents(json.getString("Contents"));
			}
			if(json.has("ContentsRollingOrder")){
				model.setContentsRollingOrder(json.getString("ContentsRollingOrder"));
			}
			if(json.has("Gauge")){
				model.setGauge(json.getInt("Gauge"));
			}
			if(json.has("HasGauge")){
				model.setHasGauge(json.getBoolean("HasGauge"));
			}
			if(json.has("ValidDateTimeTicks")){
				model.setValidDateTimeTicks(json.getLong("ValidDateTimeTicks"));
			}
			if(json.has("RPL") && !json.isNull("RPL")){
				model.setRpl(json.getLong("RPL"));
			}
			if(json.has("MaxGaugeReward") && !json.isNull("MaxGaugeReward")){
				model.setMaxGaugeReward(json.getString("MaxGaugeReward"));
			}
			if(json.has("RewardUnit") && !json.isNull("RewardUnit")){
				model.setRewardUnit(json.getString("RewardUnit"));
			}
			// If DefaultImg is absent or null, a fixed fallback image URL is stored, so the model
			// always carries a default image after a successful parse.
			if(json.has("DefaultImg") && !json.isNull("DefaultImg")){
				model.setDefaultImg(json.getString("DefaultImg"));
			}else {
				model.setDefaultImg( "http://static.images.example/lockscreen/default/lockscreen_default.png" );
			}
			
			if(json.has("CommonAuth") && !json.isNull("CommonAuth") ) model.setCommonAuth(json.getString("CommonAuth"));
			
			if(json.has("News") && !json.isNull("News") )
			{
				model.setNews(json.getString("News"));
			}
			
		}catch(Exception e){
			e.printStackTrace();
			model = null;
		}
		
		return model;
	}
	
	/**
	 * Exceptions are swallowed without logging. A bad input or a wrongly typed key returns the
	 * model with whatever fields were set before the failure.
	 */
	public static RewardHistoryModel parseRewardHistory(String str){
		RewardHistoryModel model = new RewardHistoryModel();
		
		try{
			JSONObject json = new JSONObject(str);
			
			if(json.has("Gauge") && !json.isNull("Gauge"))
				model.setGauge(json.getInt("Gauge"));
			if(json.has("Point") && !json.isNull("Point"))
				model.setPoint(json.getString("Point"));
			if(json.has("Unit") && !json.isNull("Unit") )
				model.setUnit(json.getString("Unit"));
			if(json.has("HasGauge") && !json.isNull("HasGauge") )
				model.setHasGauge(json.getBoolean("HasGauge"));
		}catch(Exception e){}
		
		return model;
	}
}

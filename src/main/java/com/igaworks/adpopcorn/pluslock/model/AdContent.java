/*
 * A plain holder for one content's fields, with no checks. Each of its 28 fields has one getter
 * and one setter, and a field that was never set keeps Java's default of 0, false or null. Two
 * pairs are named differently from their field: redirectUrl is read by getLinkUrl, and title is
 * written by setNewsTitle. PlusLockActivity reads the contents type, campaign type, reward
 * quantity and link URL.
 */
package com.igaworks.adpopcorn.pluslock.model;

/**
 * One lock-screen content: an ad read by JsonConverter.parseContents, or a push news item (contents type 6).
 */
public class AdContent {
	/**
	 * PlusLockActivity treats 1 as the main ad and 6 as a news item for the drawer; other values
	 * stay in its contents list but are never picked there.
	 */
	private int contentsType;
	private String imageUrl;
	private String impressionUrl;
	private String inHouseDeepLink;
	private int inHouseType;
	private String inHouseAuth;
	/**
	 * Read back through getLinkUrl; PlusLockActivity opens it with an ACTION_VIEW intent when the
	 * main ad is chosen.
	 */
	private String redirectUrl;
	/**
	 * A long; PlusLockActivity shows the main ad's value as the reward, or 0 when there is no main
	 * ad.
	 */
	private long rewardQuantity;
	private String contentsKey;
	private boolean hasReward;
	private String clickReportUrl;
	private int viewType;
	private String iconImageUrl;
	private String participationStep;
	private String rewardCondition;
	/**
	 * Handed to LockerLayout for the main ad, with 0 passed in its place when there is none.
	 */
	private int campaignType;
	private String packageName;
	private String auth;
	private String campaignName;
	/**
	 * A separate VideoInfoModel object held by reference; null until set.
	 */
	private VideoInfoModel videoInfo;
	private String pushDescription;
	private String pushTitle;
	private long validDateTimeTicks;
	private int inhouseEventNo;
	private String appName;
	private boolean cpmCount;
	private boolean alwaysImp;
	private String registDateTime;
	/**
	 * Written only by setNewsTitle and read by getTitle; there is no setTitle.
	 */
	private String title;

	public int getContentsType(){
		return contentsType;
	}

	public void setContentsType(int contentsType){
		this.contentsType = contentsType;
	}

	public String getImageUrl(){
		return imageUrl;
	}

	public void setImageUrl(String imageUrl){
		this.imageUrl = imageUrl;
	}

	public String getImpressionUrl(){
		return impressionUrl;
	}

	public void setImpressionUrl(String impressionUrl){
		this.impressionUrl = impressionUrl;
	}

	public String getInHouseDeepLink(){
		return inHouseDeepLink;
	}

	public void setInHouseDeepLink(String inHouseDeepLink){
		this.inHouseDeepLink = inHouseDeepLink;
	}

	public int getInHouseType(){
		return inHouseType;
	}

	public void setInHouseType(int inHouseType){
		this.inHouseType = inHouseType;
	}

	public String getInHouseAuth(){
		return inHouseAuth;
	}

	public void setInHouseAuth(String inHouseAuth){
		this.inHouseAuth = inHouseAuth;
	}

	public String getLinkUrl(){
		return redirectUrl;
	}

	public void setRedirectUrl(String redirectUrl){
		this.redirectUrl = redirectUrl;
	}

	public long getRewardQuantity(){
		return rewardQuantity;
	}

	public void setRewardQuantity(long rewardQuantity){
		this.rewardQuantity = rewardQuantity;
	}

	public String getContentsKey(){
		return contentsKey;
	}

	public void setContentsKey(String contentsKey){
		this.contentsKey = contentsKey;
	}

	/**
	 * Booleans are read with is-prefixed getters, giving isHasReward; isCpmCount and isAlwaysImp
	 * read the other two boolean fields.
	 */
	public boolean isHasReward(){
		return hasReward;
	}

	public void setHasReward(boolean hasReward){
		this.hasReward = hasReward;
	}

	public String getClickReportUrl(){
		return clickReportUrl;
	}

	public void setClickReportUrl(String clickReportUrl){
		this.clickReportUrl = clickReportUrl;
	}

	public int getViewType(){
		return viewType;
	}

	public void setViewType(int viewType){
		this.viewType = viewType;
	}

	public String getIconImageUrl(){
		return iconImageUrl;
	}

	public void setIconImageUrl(String iconImageUrl){
		this.iconImageUrl = iconImageUrl;
	}

	public String getParticipationStep(){
		return participationStep;
	}

	public void setParticipationStep(String participationStep){
		this.participationStep = participationStep;
	}

	public String getRewardCondition(){
		return rewardCondition;
	}

	public void setRewardCondition(String rewardCondition){
		this.rewardCondition = rewardCondition;
	}

	public int getCampaignType(){
		return campaignType;
	}

	public void setCampaignType(int campaignType){
		this.campaignType = campaignType;
	}

	public String getPackageName(){
		return packageName;
	}

	public void setPackageName(String packageName){
		this.packageName = packageName;
	}

	public String getAuth(){
		return auth;
	}

	public void setAuth(String auth){
		this.auth = auth;
	}

	public String getCampaignName(){
		return campaignName;
	}

	public void setCampaignName(String campaignName){
		this.campaignName = campaignName;
	}

	public VideoInfoModel getVideoInfo(){
		return videoInfo;
	}

	public void setVideoInfo(VideoInfoModel videoInfo){
		this.videoInfo = videoInfo;
	}

	public String getPushDescription(){
		return pushDescription;
	}

	public void setPushDescription(String pushDescription){
		this.pushDescription = pushDescription;
	}

	public String getPushTitle(){
		return pushTitle;
	}

	public void setPushTitle(String pushTitle){
		this.pushTitle = pushTitle;
	}

	public long getValidDateTimeTicks(){
		return validDateTimeTicks;
	}

	public void setValidDateTimeTicks(long validDateTimeTicks){
		this.validDateTimeTicks = validDateTimeTicks;
	}

	public int getInhouseEventNo(){
		return inhouseEventNo;
	}

	public void setInhouseEventNo(int inhouseEventNo){
		this.inhouseEventNo = inhouseEventNo;
	}

	public String getAppName(){
		return appName;
	}

	public void setAppName(String appName){
		this.appName = appName;
	}

	public boolean isCpmCount(){
		return cpmCount;
	}

	public void setCpmCount(boolean cpmCount){
		this.cpmCount = cpmCount;
	}

	public boolean isAlwaysImp(){
		return alwaysImp;
	}

	public void setAlwaysImp(boolean alwaysImp){
		this.alwaysImp = alwaysImp;
	}

	public String getRegistDateTime(){
		return registDateTime;
	}

	public void setRegistDateTime(String registDateTime){
		this.registDateTime = registDateTime;
	}

	public String getTitle(){
		return title;
	}

	public void setNewsTitle(String newsTitle){
		this.title = newsTitle;
	}
}

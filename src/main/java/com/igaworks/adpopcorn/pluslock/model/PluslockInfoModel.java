/*
 * A plain field holder with one getter and one setter for each of its eleven fields and no checks.
 * PlusLockActivity reads three of them: contents, news and rewardUnit.
 */
package com.igaworks.adpopcorn.pluslock.model;

/**
 * Lock-screen contents info, read by JsonConverter.parseContentsInfo.
 */
public class PluslockInfoModel {
	/**
	 * Kept as raw text, not a list; PlusLockActivity passes it, with news, to
	 * JsonConverter.parseContents, which builds the AdContent items.
	 */
	private String contents;
	private String contentsRollingOrder;
	private int gauge;
	private boolean hasGauge;
	private long validDateTimeTicks;
	private long rpl;
	private String maxGaugeReward;
	/**
	 * Shown beside the main ad's reward quantity; PlusLockActivity uses an empty string instead
	 * when no info is saved.
	 */
	private String rewardUnit;
	private String defaultImg;
	private String commonAuth;
	/**
	 * Also raw text, passed to parseContents as the argument after contents.
	 */
	private String news;

	public String getContents(){
		return contents;
	}

	public void setContents(String contents){
		this.contents = contents;
	}

	public String getContentsRollingOrder(){
		return contentsRollingOrder;
	}

	public void setContentsRollingOrder(String contentsRollingOrder){
		this.contentsRollingOrder = contentsRollingOrder;
	}

	public int getGauge(){
		return gauge;
	}

	public void setGauge(int gauge){
		this.gauge = gauge;
	}

	public boolean isHasGauge(){
		return hasGauge;
	}

	public void setHasGauge(boolean hasGauge){
		this.hasGauge = hasGauge;
	}

	public long getValidDateTimeTicks(){
		return validDateTimeTicks;
	}

	public void setValidDateTimeTicks(long validDateTimeTicks){
		this.validDateTimeTicks = validDateTimeTicks;
	}

	public long getRpl(){
		return rpl;
	}

	public void setRpl(long rpl){
		this.rpl = rpl;
	}

	public String getMaxGaugeReward(){
		return maxGaugeReward;
	}

	public void setMaxGaugeReward(String maxGaugeReward){
		this.maxGaugeReward = maxGaugeReward;
	}

	public String getRewardUnit(){
		return rewardUnit;
	}

	public void setRewardUnit(String rewardUnit){
		this.rewardUnit = rewardUnit;
	}

	public String getDefaultImg(){
		return defaultImg;
	}

	public void setDefaultImg(String defaultImg){
		this.defaultImg = defaultImg;
	}

	public String getCommonAuth(){
		return commonAuth;
	}

	public void setCommonAuth(String commonAuth){
		this.commonAuth = commonAuth;
	}

	public String getNews(){
		return news;
	}

	public void setNews(String news){
		this.news = news;
	}
}

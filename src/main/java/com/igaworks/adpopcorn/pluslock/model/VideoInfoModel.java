/*
 * A plain holder for a content's video details, attached to an AdContent through setVideoInfo.
 * Each of its 14 fields has one getter and one setter with no checks, and two of the setters are
 * named differently from their fields.
 */
package com.igaworks.adpopcorn.pluslock.model;

/**
 * Video details of a content. The video id is the content's contents key; action type 1 means an install.
 */
public class VideoInfoModel {
	/**
	 * Written by setAdType and read by getActionType; there is no setActionType.
	 */
	private int actionType;
	/**
	 * A double, so a rating such as 4.5 keeps its fraction.
	 */
	private double averageRating;
	private String clickAction;
	private String description;
	private String iconImageUrl;
	private String landscapeImageUrl;
	private String name;
	/**
	 * Kept as text rather than as a number.
	 */
	private String numberOfDownloads;
	private int playType;
	/**
	 * Separate from the redirectUrl and clickReportUrl of the owning AdContent; setting one does
	 * not change the other.
	 */
	private String redirectUrl;
	private String videoUrl;
	/**
	 * A whole number of seconds; 0 is also the value when it was never set.
	 */
	private int skipAllowSeconds;
	/**
	 * Written only by setContentsKey and read by getVideoId; there is no setVideoId.
	 */
	private String videoId;
	private String clickReportUrl;

	public int getActionType(){
		return actionType;
	}

	public void setAdType(int adType){
		this.actionType = adType;
	}

	public double getAverageRating(){
		return averageRating;
	}

	public void setAverageRating(double averageRating){
		this.averageRating = averageRating;
	}

	public String getClickAction(){
		return clickAction;
	}

	public void setClickAction(String clickAction){
		this.clickAction = clickAction;
	}

	public String getDescription(){
		return description;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getIconImageUrl(){
		return iconImageUrl;
	}

	public void setIconImageUrl(String iconImageUrl){
		this.iconImageUrl = iconImageUrl;
	}

	public String getLandscapeImageUrl(){
		return landscapeImageUrl;
	}

	public void setLandscapeImageUrl(String landscapeImageUrl){
		this.landscapeImageUrl = landscapeImageUrl;
	}

	public String getName(){
		return name;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getNumberOfDownloads(){
		return numberOfDownloads;
	}

	public void setNumberOfDownloads(String numberOfDownloads){
		this.numberOfDownloads = numberOfDownloads;
	}

	public int getPlayType(){
		return playType;
	}

	public void setPlayType(int playType){
		this.playType = playType;
	}

	public String getRedirectUrl(){
		return redirectUrl;
	}

	public void setRedirectUrl(String redirectUrl){
		this.redirectUrl = redirectUrl;
	}

	public String getVideoUrl(){
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl){
		this.videoUrl = videoUrl;
	}

	public int getSkipAllowSeconds(){
		return skipAllowSeconds;
	}

	public void setSkipAllowSeconds(int skipAllowSeconds){
		this.skipAllowSeconds = skipAllowSeconds;
	}

	public String getVideoId(){
		return videoId;
	}

	public void setContentsKey(String contentsKey){
		this.videoId = contentsKey;
	}

	public String getClickReportUrl(){
		return clickReportUrl;
	}

	public void setClickReportUrl(String clickReportUrl){
		this.clickReportUrl = clickReportUrl;
	}
}

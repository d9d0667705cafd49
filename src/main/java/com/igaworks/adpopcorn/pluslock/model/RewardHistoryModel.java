/*
 * The value that IgawPlusLock.getPlusLockSavedHistory hands to
 * IPlusLockRewardHistoryCallback.onResult. Point and unit are kept as text and gauge as an int,
 * with no checks.
 */
package com.igaworks.adpopcorn.pluslock.model;

/**
 * Saved reward history, read by JsonConverter.parseRewardHistory.
 */
public class RewardHistoryModel {
	private int gauge;
	private String point;
	private String unit;
	private boolean hasGauge;

	public int getGauge(){
		return gauge;
	}

	public void setGauge(int gauge){
		this.gauge = gauge;
	}

	public String getPoint(){
		return point;
	}

	public void setPoint(String point){
		this.point = point;
	}

	public String getUnit(){
		return unit;
	}

	public void setUnit(String unit){
		this.unit = unit;
	}

	public boolean isHasGauge(){
		return hasGauge;
	}

	public void setHasGauge(boolean hasGauge){
		this.hasGauge = hasGauge;
	}
}

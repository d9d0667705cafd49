/*
 * Two policy values kept as plain fields, cph an int and rpl a long, with a getter and a setter
 * each.
 */
package com.igaworks.adpopcorn.pluslock.model;

/**
 * Point policy, read by JsonConverter.parsePointPolicy.
 */
public class PointPolicyModel {
	private int cph;
	private long rpl;

	public int getCph(){
		return cph;
	}

	public void setCph(int cph){
		this.cph = cph;
	}

	public long getRpl(){
		return rpl;
	}

	public void setRpl(long rpl){
		this.rpl = rpl;
	}
}

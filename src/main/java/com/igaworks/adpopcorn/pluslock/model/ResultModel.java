/*
 * Holds one server result as five plain fields with a getter and a setter each. isResult and
 * isTest read the two booleans, and gauge and resultCode stay 0 until set.
 */
package com.igaworks.adpopcorn.pluslock.model;

/**
 * Result of a server call, read by JsonConverter.parseResultModel.
 */
public class ResultModel {
	private boolean test;
	private boolean result;
	private int resultCode;
	private String resultMsg;
	private int gauge;

	public boolean isTest(){
		return test;
	}

	public void setTest(boolean test){
		this.test = test;
	}

	public boolean isResult(){
		return result;
	}

	public void setResult(boolean result){
		this.result = result;
	}

	public int getResultCode(){
		return resultCode;
	}

	public void setResultCode(int resultCode){
		this.resultCode = resultCode;
	}

	public String getResultMsg(){
		return resultMsg;
	}

	public void setResultMsg(String resultMsg){
		this.resultMsg = resultMsg;
	}

	public int getGauge(){
		return gauge;
	}

	public void setGauge(int gauge){
		this.gauge = gauge;
	}
}

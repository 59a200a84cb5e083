package com.nearme.game.sdk.common.model.biz;

/** Stand-in for the billing SDK's order. */
public class PayInfo {

	/**
	 * This stub stores nothing; every setter ignores its argument.
	 */
	public PayInfo(String order, String attach, int amount) {}

	public void setProductName(String productName) {}

	public void setProductDesc(String productDesc) {}

	public void setCallbackUrl(String callbackUrl) {}
}

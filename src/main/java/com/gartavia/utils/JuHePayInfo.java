/*
 * Order the game passes to doChannelPay, with every field held as a String. ContainerTest expects
 * productPrice to be parsed as a decimal, so "6.00" reaches the channel as 6.0, and "six" throws
 * NumberFormatException before the channel is called.
 */
package com.gartavia.utils;

public class JuHePayInfo {

	private String juHeOrderId, productName, productId, productPrice, productDesc, roleName, serverName;

	/**
	 * The game's order id; the payment failure callback passes it back as orderId.
	 */
	public String getJuHeOrderId() { return juHeOrderId; }
	public void setJuHeOrderId(String juHeOrderId) { this.juHeOrderId = juHeOrderId; }
	public String getProductName() { return productName; }
	public void setProductName(String productName) { this.productName = productName; }
	public String getProductId() { return productId; }
	public void setProductId(String productId) { this.productId = productId; }
	public String getProductPrice() { return productPrice; }
	public void setProductPrice(String productPrice) { this.productPrice = productPrice; }
	public String getProductDesc() { return productDesc; }
	public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
	public String getRoleName() { return roleName; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public String getServerName() { return serverName; }
	public void setServerName(String serverName) { this.serverName = serverName; }
}

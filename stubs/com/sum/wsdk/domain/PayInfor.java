/*
 * Stand-in for the channel SDK's order: see WsdkManger.
 */
package com.sum.wsdk.domain;

public class PayInfor {

	private double amount, price;
	private int count;
	private String cpOrderID, extrasParams, gameRoleBalance, goodsdesc, goodsID, goodsName, partyName,
			roleId, roleName, serverId, serverName, userLevel, vipLevel;

	public void setAmount(double v) { amount = v; }
	public void setPrice(double v) { price = v; }
	public void setCount(int v) { count = v; }
	public void setCpOrderID(String v) { cpOrderID = v; }
	public void setExtrasParams(String v) { extrasParams = v; }
	public void setGameRoleBalance(String v) { gameRoleBalance = v; }
	public void setGoodsdesc(String v) { goodsdesc = v; }
	public void setGoodsID(String v) { goodsID = v; }
	public void setGoodsName(String v) { goodsName = v; }
	public void setPartyName(String v) { partyName = v; }
	public void setRoleId(String v) { roleId = v; }
	public void setRoleName(String v) { roleName = v; }
	public void setServerId(String v) { serverId = v; }
	public void setServerName(String v) { serverName = v; }
	public void setUserLevel(String v) { userLevel = v; }
	public void setVipLevel(String v) { vipLevel = v; }

	public String getCpOrderID() { return cpOrderID; }

	@Override
	public String toString() {
		return "cpOrderID=" + cpOrderID + " amount=" + amount + " price=" + price + " count=" + count
				+ " goodsID=" + goodsID + " goodsName=" + goodsName + " roleId=" + roleId + " serverId="
				+ serverId + " userLevel=" + userLevel;
	}
}

/*
 * Pairs a pay point id with its money amount, both as strings.
 */
package koomarket.core.pay;

public class PayInfoArgs {
	public String pointid;
	public String money;

	public PayInfoArgs(String pointid, String money) {
		this.pointid = pointid;
		this.money = money;
	}
}

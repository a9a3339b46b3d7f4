/*
 * Receives a payment result: SDK name, amount, status code and message.
 */
package koomarket.core.pay;

public interface PayCallBack {
	void HandlePayResult(String sdkName, String money, int status, String msg);
}

/*
 * Connects a payment SDK's Utils singleton to the PayBase contract. Pay looks up the
 * UnicomPayInfoArgs for a point id and starts a payment with its payId. A listener turns the SDK's
 * result flag into a HandlePayResult call. Resume and pause go to the base class first, then to
 * the SDK.
 */
package com.quarovo.pay;

import android.util.Log;

import com.unicom.dcLoader.Utils;

import koomarket.core.pay.PayBase;
import koomarket.core.pay.PayInfoArgs;

public class UnicomPayAdapter extends PayBase {
    private static final String TAG = UnicomPayAdapter.class.getSimpleName();

    private String sdkName = "ChinaUnicom";
    private UnicomPayInfoArgs infoArgs;

    @Override
    public Boolean Pay(String pointid) {
        // Overwritten on every call, and set to null when the id is unknown.
        infoArgs = (UnicomPayInfoArgs) mPayArgsMap.get(pointid);
        Log.e(TAG, "pointid-->:" + pointid);
        if (infoArgs != null) {
            Utils.getInstances().pay(mContext, infoArgs.payId, new PayResultListener());
        } else {
            Log.e(TAG, " can't find PayInfoArgs by id :" + pointid);
        }
        // True means the payment was started, not that it succeeded.
        return infoArgs != null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.getInstances().onResume(mContext);
    }

    @Override
    public void onPause() {
        super.onPause();
        Utils.getInstances().onPause(mContext);
    }

    @Override
    protected Boolean Init() {
        // No setup is done here, and it always reports success.
        return true;
    }

    /**
     * Inner class so the result can reach mPayCallBack, sdkName and the infoArgs of its own Pay call.
     */
    private class PayResultListener implements Utils.UnipayPayResultListener {
        /**
         * Copied when Pay builds the listener, which only happens after a non-null lookup, so
         * money can be read without a null check.
         */
        private final UnicomPayInfoArgs infoArgs = UnicomPayAdapter.this.infoArgs;

        @Override
        public void PayResult(String paycode, int flag, int flag2, String error) {
            Log.e(TAG, "error-->" + error + "//paycode-->" + paycode + "//flag-->" + flag + "//flag2-->" + flag2);
            // Only flag 1 reports status 1. Flags 2, 3 and any other value report 0 and differ
            // only in message.
            switch (flag) {
                case 1:
                    mPayCallBack.HandlePayResult(sdkName, infoArgs.money, 1, "支付成功");
                    break;
                case 2:
                    mPayCallBack.HandlePayResult(sdkName, infoArgs.money, 0, "支付失败");
                    break;
                case 3:
                    mPayCallBack.HandlePayResult(sdkName, infoArgs.money, 0, "取消支付");
                    break;
                default:
                    mPayCallBack.HandlePayResult(sdkName, infoArgs.money, 0, "支付失败");
                    break;
            }
        }
    }


    public static class UnicomPayInfoArgs extends PayInfoArgs {
        /**
         * Code handed to the SDK's pay, separate from the point id used for lookup.
         */
        private String payId;

        public UnicomPayInfoArgs(String pointid, String money, String payId) {
            super(pointid, money);
            this.payId = payId;
        }
    }

}

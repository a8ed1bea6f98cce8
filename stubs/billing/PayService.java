package billing;

import android.app.Activity;

/**
 * Stand-in for the payment service (WeChat Pay, Alipay), which is not rebuilt here: no payment
 * ever completes, so every answer is unpaid.
 */
public final class PayService {

    private PayService() {
    }

    /**
     * Returns whether the option was paid for: always false.
     */
    public static boolean pay(Activity activity, String option, String amount) {
        return false;
    }
}

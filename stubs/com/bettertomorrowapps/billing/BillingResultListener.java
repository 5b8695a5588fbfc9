// Stand-in for the billing library's callback for the result of a purchase.
package com.bettertomorrowapps.billing;

public interface BillingResultListener {
    void onResult(BillingResult result);
}

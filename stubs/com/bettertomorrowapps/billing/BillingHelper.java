// Stand-in for the billing service's purchase helper (the store is not rebuilt). It answers
// unpaid: with no store on this machine every purchase ends in a failure result. The store's
// own codes: 0 is success, -1005 is the user cancelling. Only a test's own call may set an
// item paid (setPaidForTest).
package com.bettertomorrowapps.billing;

import java.util.HashSet;
import java.util.Set;

public final class BillingHelper {

    /** The store's code for billing being unavailable on the device. */
    static final int BILLING_UNAVAILABLE = 3;

    private static final Set<String> paidItems = new HashSet<String>();

    private BillingHelper() {
    }

    public static void purchase(String sku, BillingResultListener listener) {
        if (paidItems.contains(sku)) {
            listener.onResult(new BillingResult(0, "OK"));
        } else {
            listener.onResult(new BillingResult(BILLING_UNAVAILABLE, "billing unavailable, no store on this device"));
        }
    }

    public static boolean isPaid(String sku) {
        return paidItems.contains(sku);
    }

    /** For tests only: marks an item paid or unpaid in this stand-in. */
    public static void setPaidForTest(String sku, boolean paid) {
        if (paid) {
            paidItems.add(sku);
        } else {
            paidItems.remove(sku);
        }
    }
}

// Stand-in for RevenueCat's billing client (com.revenuecat.purchases.Purchases). RevenueCat is not
// served by any registry this build can reach and its store needs a real account, so this one answers
// as a store would for a user who never paid: no active entitlement, and a purchase is not allowed.
// Its offering is the store's two plans below. Every answer is posted on the main thread.
//
// Test-only: storeEntitlements is what the store knows this user bought. It is package-private and
// nothing in the app can change it; a test in package com.revenuecat.purchases puts an
// EntitlementInfo there and calls storeChanged(), as the store reports a purchase made elsewhere.
// It is static, so such a test removes it again when done.
package com.revenuecat.purchases;

import android.os.Handler;
import android.os.Looper;

import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.StoreProduct;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Purchases {
    static final Map<String, EntitlementInfo> storeEntitlements = new LinkedHashMap<>();

    private static Purchases sharedInstance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UpdatedCustomerInfoListener updatedCustomerInfoListener;

    public static Purchases configure(PurchasesConfiguration configuration) {
        sharedInstance = new Purchases();
        return sharedInstance;
    }

    public static boolean isConfigured() {
        return sharedInstance != null;
    }

    public static Purchases getSharedInstance() {
        if (sharedInstance == null) {
            throw new IllegalStateException("Purchases is not configured: call Purchases.configure first");
        }
        return sharedInstance;
    }

    /**
     * The listener hears the current customer info at once and again whenever the store's record changes.
     */
    public void setUpdatedCustomerInfoListener(UpdatedCustomerInfoListener listener) {
        updatedCustomerInfoListener = listener;
        sendUpdatedCustomerInfo();
    }

    public void getCustomerInfo(ReceiveCustomerInfoCallback callback) {
        CustomerInfo info = customerInfo();
        handler.post(() -> callback.onReceived(info));
    }

    public void getOfferings(ReceiveOfferingsCallback callback) {
        Offering offering = new Offering(Arrays.asList(
                new Package("$rc_monthly", new StoreProduct("premium_monthly", new Price(4_990_000L, "USD"), new Period("P1M"))),
                new Package("$rc_annual", new StoreProduct("premium_annual", new Price(29_990_000L, "USD"), new Period("P1Y")))));
        handler.post(() -> callback.onReceived(new Offerings(offering)));
    }

    public void purchase(PurchaseParams params, PurchaseCallback callback) {
        handler.post(() -> callback.onError(new PurchasesError(), false));
    }

    public void restorePurchases(ReceiveCustomerInfoCallback callback) {
        getCustomerInfo(callback);
    }

    static void storeChanged() {
        if (sharedInstance != null) sharedInstance.sendUpdatedCustomerInfo();
    }

    private void sendUpdatedCustomerInfo() {
        UpdatedCustomerInfoListener listener = updatedCustomerInfoListener;
        if (listener == null) return;
        CustomerInfo info = customerInfo();
        handler.post(() -> listener.onReceived(info));
    }

    private static CustomerInfo customerInfo() {
        return new CustomerInfo(new EntitlementInfos(new LinkedHashMap<>(storeEntitlements)));
    }
}

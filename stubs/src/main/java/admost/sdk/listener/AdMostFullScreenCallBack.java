// Stand-in for the AdMost ad SDK's full-screen ad callback (admost.sdk.listener.AdMostFullScreenCallBack)
// with the impression data it reports revenue in; the SDK is not served here.
package admost.sdk.listener;

public interface AdMostFullScreenCallBack {
    void onStatusChanged(int status);

    void onReady(String network, int ecpm);

    void onComplete(String network);

    void onShown(String network);

    void onClicked(String network);

    void onFail(int errorCode);

    void onAdRevenuePaid(AdMostImpressionData impressionData);

    void onDismiss(String message);

    /**
     * Revenue of one impression in US dollars.
     */
    class AdMostImpressionData {
        public double Revenue;
    }
}

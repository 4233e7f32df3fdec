// Stand-in for the AdMost ad SDK's init callback (admost.sdk.listener.AdMostInitListener); the SDK is
// not served here.
package admost.sdk.listener;

public interface AdMostInitListener {
    void onInitCompleted();

    void onInitFailed(int errorCode);
}

/*
 * Receives each CPM value computed from an AdMost revenue event.
 */
package org.greenrobot.qwerty.admost;

public interface CpmListener {
    void onCpm(double cpm);
}

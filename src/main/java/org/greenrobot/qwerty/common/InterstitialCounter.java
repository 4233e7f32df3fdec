/*
 * Holds static counters shared by every loader in the process: trialCount counts show requests for
 * the frequency check, and displayCount counts displayed ads for the cap.
 */
package org.greenrobot.qwerty.common;

abstract class InterstitialCounter {
    private static boolean initialized;
    private static int trialCount;
    private static int displayCount;
    private static boolean debugEnabled;

    static void markInitialized() {
        initialized = true;
        // Marking initialized also empties the set of registered entries in LayoutUtils.
        LayoutUtils.releaseAll();
    }

    static boolean isInitialized() {
        return initialized;
    }

    static int getDisplayCount() {
        return displayCount;
    }

    public static void enableDebug() {
        debugEnabled = true;
    }

    static int getTrialCount() {
        return trialCount;
    }

    static int incrementTrial() {
        return ++trialCount;
    }

    /**
     * Used to hand a turn back when a show attempt fails without queuing.
     */
    static int decrementTrial() {
        return --trialCount;
    }

    static void resetTrial() {
        trialCount = 0;
    }

    static void incrementDisplayCount() {
        displayCount++;
    }
}

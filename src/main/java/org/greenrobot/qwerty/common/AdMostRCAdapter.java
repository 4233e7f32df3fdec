/*
 * Lets remote-config reads be answered by an optional AdMost helper class found by reflection,
 * falling back to the Firebase value passed in. The static initializer looks the class up once and
 * resolves each of its three static getters separately, so a missing method turns off only that
 * one type. Each getter invokes the resolved method with the key and the Firebase value. It
 * returns the Firebase value when the method was not found or the invocation throws a reflection
 * error.
 */
package org.greenrobot.qwerty.common;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

abstract class AdMostRCAdapter {
    private static Method getStringMethod;
    private static Method getBooleanMethod;
    private static Method getLongMethod;

    static {
        try {
            Class helperClass = Class.forName("org.greenrobot.qwerty.admost.AdMostRCHelper");
            Log.d("QW_AdMostRCAdapter", "AdMostRCHelper class: org.greenrobot.qwerty.admost.AdMostRCHelper");
            try {
                // The signature must match exactly, with a primitive boolean second parameter;
                // otherwise getBooleanMethod stays null and getBoolean always returns the Firebase
                // value.
                getBooleanMethod = helperClass.getMethod("getBoolean", String.class, boolean.class);
            } catch (NoSuchMethodException nsme) {
                Log.e("QW_AdMostRCAdapter", "AdMostRCHelper.getBoolean method not found", nsme);
            }
            try {
                getStringMethod = helperClass.getMethod("getString", String.class, String.class);
            } catch (NoSuchMethodException nsme) {
                Log.e("QW_AdMostRCAdapter", "AdMostRCHelper.getString method not found", nsme);
            }
            try {
                // The second parameter is the boxed Long, so a helper declaring getLong(String,
                // long) would not match and getLongMethod would stay null.
                getLongMethod = helperClass.getMethod("getLong", String.class, Long.class);
            } catch (NoSuchMethodException nsme) {
                Log.e("QW_AdMostRCAdapter", "AdMostRCHelper.getLong method not found", nsme);
            }
        } catch (ClassNotFoundException cnfe) {
            Log.d("QW_AdMostRCAdapter", "AdMostRCHelper not found in classpath. RC retrieval fallbacks to Firebase");
        }
    }

    static boolean getBoolean(String key, boolean fbValue) {
        if (getBooleanMethod != null) {
            try {
                // The method is static, so invoke takes null as its target; the returned Object is
                // unboxed to boolean.
                return (boolean) getBooleanMethod.invoke(null, key, fbValue);
            } catch (InvocationTargetException | IllegalAccessException e) {
                Log.e("QW_AdMostRCAdapter", "AdMostRCHelper.getBoolean(" + key + ") call error", e);
            }
        }
        return fbValue;
    }

    static long getLong(String key, Long fbValue) {
        if (getLongMethod != null) {
            try {
                return (long) getLongMethod.invoke(null, key, fbValue);
            } catch (InvocationTargetException | IllegalAccessException e) {
                Log.e("QW_AdMostRCAdapter", "AdMostRCHelper.getLong(" + key + ") call error", e);
            }
        }
        return fbValue;
    }

    static String getString(String key, String fbValue) {
        if (getStringMethod != null) {
            try {
                return (String) getStringMethod.invoke(null, key, fbValue);
            } catch (InvocationTargetException | IllegalAccessException e) {
                Log.e("QW_AdMostRCAdapter", "AdMostRCHelper.getString(" + key + ") call error", e);
            }
        }
        return fbValue;
    }
}

/*
 * Callback that receives whether remote config initialization succeeded.
 */
package org.greenrobot.qwerty.common;

public interface InitListener {
    void onInitResult(boolean success);
}

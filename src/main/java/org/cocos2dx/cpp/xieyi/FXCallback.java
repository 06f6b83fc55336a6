/*
 * Single-method callback that hands a boolean outcome back to its caller.
 */
package org.cocos2dx.cpp.xieyi;

public interface FXCallback {
    void onResult(boolean isOk);
}

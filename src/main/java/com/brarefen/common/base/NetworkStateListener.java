/*
 * Callback that receives whether the network is available after a state change.
 */
package com.brarefen.common.base;

public interface NetworkStateListener {
    void networkstateChange(boolean isAvailable);
}

package com.brarefen.common.base;

/**
 * Told when the network becomes available or is lost.
 */
public interface NetworkStateListener {
    void networkstateChange(boolean isAvailable);
}

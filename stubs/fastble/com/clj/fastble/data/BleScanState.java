// Stand-in for FastBle's scan state (com.clj.fastble.data.BleScanState).
package com.clj.fastble.data;

public enum BleScanState {
    STATE_IDLE, STATE_SCANNING
}

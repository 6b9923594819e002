/*
 * Declares four void callbacks for a pattern lock listener: two receive lists of
 * PatternLockView.Dot, and two take no arguments.
 */
package com.lormelix.wallet.widget.patternlockview.listener;

import com.lormelix.wallet.widget.patternlockview.PatternLockView;

import java.util.List;

public interface PatternLockViewListener {

    void onStarted();

    void onProgress(List<PatternLockView.Dot> progressPattern);

    void onComplete(List<PatternLockView.Dot> pattern);

    void onCleared();
}

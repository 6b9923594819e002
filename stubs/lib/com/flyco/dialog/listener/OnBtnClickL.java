// Stand-in for FlycoDialog's button listener (the library is not served): called when a dialog
// button is tapped.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}

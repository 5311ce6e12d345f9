/*
 * The screen side of the launcher; the presenter calls toMain.
 */
package com.brarefen.filetransmissio.ui.mime.launcher;

public interface LauncherView {
    void toMain();
}

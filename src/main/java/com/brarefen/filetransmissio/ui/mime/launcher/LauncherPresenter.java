package com.brarefen.filetransmissio.ui.mime.launcher;

/**
 * Presenter of the launch screen; navigation itself is left to the view.
 */
public interface LauncherPresenter {
    /** The user agreed to the terms: go on to the main screen. */
    void startApp();
}

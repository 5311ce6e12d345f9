package com.brarefen.filetransmissio.ui.mime.launcher;

public interface LauncherPresenter {
    /**
     * Called once the user has agreed to the privacy terms; goes on to the main screen.
     */
    void startApp();
}

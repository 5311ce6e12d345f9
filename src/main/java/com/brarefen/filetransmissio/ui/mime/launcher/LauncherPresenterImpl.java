/*
 * Forwards the launcher's one action to its view: agreeing to the terms makes the view open the
 * main screen.
 */
package com.brarefen.filetransmissio.ui.mime.launcher;

public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void startApp() {
        view.toMain();
    }
}

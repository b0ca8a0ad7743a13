/*
 * Creates a lock screen interactor with its presenter, password and listener set directly, with no
 * component or injector involved. Each value is stored as given, null included.
 */
package com.fenletor.goqueue.ribs.lock_screen;

public class TestLockScreenInteractor {
    private TestLockScreenInteractor() {}

    public static LockScreenInteractor create(
            final LockScreenInteractor.LockScreenPresenter presenter,
            final String password,
            final LockScreenInteractor.Listener listener
    )  {
        LockScreenInteractor interactor = new LockScreenInteractor();
        interactor.presenter = presenter;
        interactor.password = password;
        interactor.listener = listener;

        return interactor;
    }
}

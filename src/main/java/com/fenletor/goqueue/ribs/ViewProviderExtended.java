package com.fenletor.goqueue.ribs;

import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.screenstack.ViewProvider;
import com.uber.rib.core.screenstack.lifecycle.ScreenStackEvent;

import io.reactivex.Observable;

/**
 * A screen of {@link ScreenStack} that holds the router its buildView makes, so the parent router
 * can attach it on BUILT and detach it on REMOVED (handleScreenEvents).
 */
public abstract class ViewProviderExtended extends ViewProvider {

    private final Relay<ScreenStackEvent> lifecycleRelay = BehaviorRelay.<ScreenStackEvent>create().toSerialized();

    private ViewRouter<?, ?> router;

    public ViewRouter<?, ?> getRouter() {
        return router;
    }

    public void setRouter(ViewRouter<?, ?> router) {
        this.router = router;
    }

    /**
     * BUILT follows buildView, so the router is set when it is reported.
     */
    View build(ViewGroup parentView) {
        View view = buildView(parentView);
        lifecycleRelay.accept(ScreenStackEvent.BUILT);
        return view;
    }

    @Override
    public Observable<ScreenStackEvent> lifecycle() {
        return lifecycleRelay.hide();
    }

    @Override
    public void onViewAppeared() {
        lifecycleRelay.accept(ScreenStackEvent.APPEARED);
    }

    @Override
    public void onViewHidden() {
        lifecycleRelay.accept(ScreenStackEvent.HIDDEN);
    }

    @Override
    protected void doOnViewRemoved() {
        lifecycleRelay.accept(ScreenStackEvent.REMOVED);
    }
}

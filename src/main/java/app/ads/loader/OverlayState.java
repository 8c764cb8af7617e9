package app.ads.loader;

import android.view.ViewGroup;

/**
 * One loaded item of an ad slot: the value (e.g. a loaded native ad) and the view group that hosts it on screen.
 */
public class OverlayState<T> {
    private final T value;
    private final ViewGroup view;

    public OverlayState(T value, ViewGroup view) {
        this.value = value;
        this.view = view;
    }

    public T getValue() {
        return value;
    }

    public ViewGroup getView() {
        return view;
    }
}

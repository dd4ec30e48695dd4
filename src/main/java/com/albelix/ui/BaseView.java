package com.albelix.ui;

/**
 * A view receives its presenter. Presenters hand themselves over as either setPresenter or onResult;
 * each view overrides one of the two, and the other leads to it.
 */
public interface BaseView<T> {
    /**
     * An implementation must override at least one of these two; otherwise each default calls the
     * other until the stack overflows.
     */
    default void setPresenter(T presenter) {
        onResult(presenter);
    }

    default void onResult(T presenter) {
        setPresenter(presenter);
    }
}

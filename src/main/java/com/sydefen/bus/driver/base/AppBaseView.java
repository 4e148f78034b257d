package com.sydefen.bus.driver.base;

/**
 * The view side of a screen's contract; P is the presenter that drives it.
 */
public interface AppBaseView<P> {
    /** Shows a failed request's message (screens usually also close the progress dialog). */
    void showError(String msg);
}

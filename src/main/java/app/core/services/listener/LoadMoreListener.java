package app.core.services.listener;

/**
 * Told by the paging helpers whether a loaded page was empty, then, when no further page will be
 * loaded, that loading has ended.
 */
public interface LoadMoreListener {

    void onEmpty(boolean isEmpty);

    /**
     * Empty by default, so a listener only has to implement onEmpty.
     */
    default void onLoadEnd() {
    }
}

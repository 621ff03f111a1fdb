/*
 * Callback that receives the clicked item's index and the view that was clicked.
 */
package app.live.handler;

import android.view.View;

public interface ClickHandler {
    void handleClick(int index, View view);
}

/*
 * Ties a fixed list position to a click handler and forwards each click as handleClick(position,
 * view), so one handler can serve many rows.
 */
package app.live.handler;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int position;

    public ClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        handler.handleClick(position, v);
    }
}

/*
 * Shows an in-app HTML message for an InAppConfig and dismisses it when the foreground activity or
 * orientation changes. show checks the network, then dispatch sends TOP and BOTTOM display types
 * to a web-view popup built through InAppViewUtils with a ShowPopupCallback, and starts
 * HtmlActivity for any other type. The popupWindow field is set and cleared through the static
 * accessors, which DismissListener uses on dismissal. After register, the lifecycle callbacks
 * dismiss a showing popup on an orientation change or when a different activity class resumes.
 * Paths that show nothing reset the IN_APP showing flag.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.popup;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;
import com.ixtelin.androidsdk.plugins.realtimeui.InAppConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.inapp.activities.HtmlActivity;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.InAppViewUtils;

public class HtmlPopupController extends ActivityChangeListener {
  private static final String LOG_TAG = HtmlPopupController.class.getSimpleName();

  /**
   * Class name of the last resumed activity; while empty, the activity-change check in
   * onActivityResumed is skipped.
   */
  private String lastActivityName = "";
  /**
   * Orientation saved at the last resume; it stays -1 until the first resume.
   */
  private int lastOrientation = -1;
  private PopupWindow popupWindow;

  public HtmlPopupController() {
  }

  public static PopupWindow getPopupWindow(HtmlPopupController controller) {
    return controller.popupWindow;
  }

  public static PopupWindow setPopupWindow(HtmlPopupController controller, PopupWindow popupWindow) {
    controller.popupWindow = popupWindow;
    return popupWindow;
  }

  private void dispatch(Activity activity, final InAppConfig config,
                        String htmlDisplayType) {
    // Nothing can be shown without an activity, so the IN_APP showing flag is cleared.
    if (activity == null) {
      // Activity is null
      UIManager.getInstance().setUIShowing("IN_APP", false);
      return;
    }

    if (htmlDisplayType.equals("TOP") || htmlDisplayType.equals("BOTTOM")) {
      loadContent(activity, config);
    } else {
      // Show full HTML message
      Intent intent = new Intent(activity, HtmlActivity.class);
      intent.putExtra("config_id", config.getConfigId());
      intent.putExtra("message_name", config.getMessageName());
      // True only when all bits of FLAG_FULLSCREEN are set in the host window's flags.
      intent.putExtra("is_full", ((activity.getWindow().getAttributes().flags
          & WindowManager.LayoutParams.FLAG_FULLSCREEN)
          == WindowManager.LayoutParams.FLAG_FULLSCREEN));
      activity.startActivity(intent);
    }
  }

  private void loadContent(Activity activity, InAppConfig config) {
    // Only TOP and BOTTOM reach here, so any type other than TOP is placed at the bottom.
    final boolean isTop = config.getDisplayType().equals("TOP");
    final String configId = config.getConfigId(), messageName = config.getMessageName();

    InAppViewUtils.createInAppWebView(activity, config, new ShowPopupCallback(this, activity, config,
        isTop, configId, messageName));
  }

  public void register() {
    SDKController.getInstance().registerForActivityCallbacks(this);
  }

  public void show(final Activity activity, final InAppConfig config) {
    // Without network the message is not shown; it is logged and the showing flag is cleared.
    if (SDKController.getInstance().isNetworkAvailable()) {
      dispatch(activity, config, config.getDisplayType());
    } else {
      Logger.e(LOG_TAG, "HTML content could not be displayed due to no Network", null);
      UIManager.getInstance().setUIShowing("IN_APP", false);
    }
  }

  public void unregister() {
    SDKController.getInstance().deregisterFromActivityCallbacks(this);
  }

  @Override
  public void onActivityPaused(Activity activity) {
    // Compared with the orientation saved at resume; for example, portrait at resume and landscape
    // at pause dismisses a showing popup.
    int newOrientation = activity.getResources().getConfiguration().orientation;
    if (lastOrientation != newOrientation && popupWindow != null) {
      // Orientation has changed while the popup is showing; dismiss it
      UIManager.getInstance().setUIShowing("IN_APP", false);

      popupWindow.dismiss();
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    lastOrientation = activity.getResources().getConfiguration().orientation;
    if (popupWindow != null) {
      // A resume by the same activity class keeps the popup, while a different class name
      // dismisses it.
      if (!TextUtils.isEmpty(lastActivityName) && !activity.getClass().getName()
          .equals(lastActivityName)) {
        // A different activity has come to the foreground; dismiss the popup
        UIManager.getInstance().setUIShowing("IN_APP", false);

        popupWindow.dismiss();
      }
    }

    // Recorded on every resume, even when no popup is showing.
    lastActivityName = activity.getClass().getName();
  }
}

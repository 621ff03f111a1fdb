/*
 * Shows an inline element anchored to another view of the host app. setup copies an InlineSpec
 * into public fields and either resolves the content now or hands script content to the context
 * evaluator. activate then finds the anchor, either as a live view found by resource id or as a
 * rectangle read from a session attribute. Once shown is set, attach adds this frame to the
 * anchor's parent, and onTouchEvent tests each touch against the anchor's bounds, forwards hits to
 * the anchor and decides dismissal. When the anchor is not yet available, tickCountdown retries
 * activation on the main thread, and dismiss and removeInline tear down at most once, guarded by
 * dismissed.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.ExitBehavior;
import com.ixtelin.androidsdk.plugins.realtimeui.InlineSpec;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ActionCallback;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ActionConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ButtonData;
import com.ixtelin.androidsdk.plugins.realtimeui.config.ConfigEntry;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ExecutionAction;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ButtonsLayout;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.InAppViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base frame for inline elements. The public fields are filled by setup, and shown, dismissed,
 * targetResolved and removed form the lifecycle state checked across methods. Button clicks from
 * ButtonsLayout arrive through onButtonClick.
 */
public abstract class InlineView extends FrameLayout implements ButtonsLayout.ButtonClickListener {
  private static final String TAG = InlineView.class.getSimpleName();

  public boolean shown;
  public boolean dismissed;

  /**
   * Created only by the full constructor on the main looper; the one-argument constructor leaves
   * it null, which is why removeInline checks it.
   */
  public Handler handler;

  public boolean dismissOnOutsideTouch;
  public boolean removed;
  public View targetView;
  public String targetId;
  public String secondaryResult;
  public String primaryResult;
  public boolean primaryEnabled;
  public boolean secondaryEnabled;
  public boolean autoDismiss;
  public boolean fixedPosition;
  public boolean useWindowLocation;
  public boolean walkThrough;
  public boolean touchConsumed;
  public boolean primaryClickable = false;
  public boolean secondaryClickable = false;
  public ViewGroup parentView; // Parent of the target view
  public String primaryAction;
  /**
   * Reused buffer for the target's x and y from getLocationInWindow or getLocationOnScreen, so no
   * array is allocated per touch event.
   */
  public int [] locationOnScreen = new int[2];
  /**
   * Target's hit rect moved to window or screen coordinates and compared with the event's own x
   * and y, which are relative to this frame.
   */
  public Rect targetBounds = new Rect();
  public Rect screenRect = new Rect();
  public int screenWidth;
  public int screenHeight;
  public boolean portrait;
  public String category;
  public ArrayList<ButtonData> buttons;
  public String displayMode;
  public String iconName;
  public String inlineType;
  public String position;
  public double opacity;
  public String subtitle;
  public String primaryTitle;
  public String primaryDescription;
  public int primaryIndex;
  public String templateId;
  public String templateName;
  public int priority;
  public Edge edge;
  public String label;
  public ValueAnimator animator;
  /**
   * Total retry window in milliseconds from the spec; tickCountdown consumes it in steps of
   * durationStart.
   */
  public long remainingTimeStart = -1;
  public long autoDismissDelay;
  public boolean dismissOnTap;
  /**
   * Retry interval in milliseconds, raised by setup to at least 2000; setup assigns it only when
   * the remaining time is at least 5000.
   */
  public long durationStart = -1;
  public ArrayList<ActionConfig> triggers;
  public ExitBehavior primaryBehavior;
  public ExitBehavior secondaryBehavior;
  public Context context;
  public ViewTreeObserver.OnPreDrawListener preDrawListener;
  public View overlayView;
  /**
   * Posted by attach after autoDismissDelay ms and acts only while shown; dismiss(true) ends the
   * inline, and dismiss returns early if already dismissed.
   */
  public Runnable autoDismissRunnable = new Runnable() {
    @Override
    public void run() {
      if (shown) {
        if (autoDismiss) {
          dismissWithReason("auto_dismiss");
        }
        dismiss(true);
      }
    }
  };
  public String uuid;
  public String campaignId;
  public String boundsKey;
  /**
   * Display rotation captured once at construction; onTouchEvent uses it with navBarWidth to
   * correct target bounds in ROTATION_90.
   */
  public int rotation;
  /**
   * Once true, resolveTarget reuses the cached targetView instead of searching again, so a target
   * found but not yet visible is only re-checked for visibility.
   */
  public boolean targetResolved;
  private boolean evaluationFailed;
  /**
   * Copy of the latest ACTION_DOWN, kept so it can be replayed to the target before a later event
   * that lands inside it; recycled after use.
   */
  private MotionEvent downEvent;
  /**
   * Width of the system navigation bar background view, read in activate; stays 0 if that view is
   * not found.
   */
  public int navBarWidth;
  /**
   * Visible display frame of the target's root window, filled in activate and checked by
   * onTouchEvent for a left inset.
   */
  public Rect visibleFrame = new Rect();
  public String targetClassName;

  public InlineView(Context context) {
    super(context);
  }

  /**
   * Captures the full display size including system bars, the usable display rect and the rotation
   * before setup runs, because setup can reach activate through tickCountdown straight away.
   */
  public InlineView(Context context, InlineSpec inlineSpec, String targetViewId) {
    this(context);
    this.handler = new Handler(Looper.getMainLooper());
    int orientation = getResources().getConfiguration().orientation;
    portrait = (orientation == Configuration.ORIENTATION_PORTRAIT);
    WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    DisplayMetrics realDisplayMetrics = new DisplayMetrics();
    display.getRealMetrics(realDisplayMetrics);
    screenWidth = realDisplayMetrics.widthPixels;
    screenHeight = realDisplayMetrics.heightPixels;
    wm.getDefaultDisplay().getRectSize(screenRect);
    rotation = wm.getDefaultDisplay().getRotation();
    setup(inlineSpec, targetViewId);
  }

  public static String getLogTag() {
    return TAG;
  }

  /**
   * These static methods let code outside the class set or read the private evaluation flag and
   * run the private attachOverlay and tickCountdown steps; setEvaluationFailed returns the flag it
   * stored.
   */
  public static boolean setEvaluationFailed(InlineView inlineView, boolean failed) {
    inlineView.evaluationFailed = failed;
    return failed;
  }

  public static boolean isEvaluationFailed(InlineView inlineView) {
    return inlineView.evaluationFailed;
  }

  public static void attachOverlay(InlineView inlineView) {
    inlineView.attachOverlay();
  }

  public static void tickCountdown(InlineView inlineView) {
    inlineView.tickCountdown();
  }

  public void setup(InlineSpec inlineSpec, String targetViewId) {
    setup(inlineSpec, targetViewId, null);
  }

  /**
   * Resets the lifecycle flags and then copies spec values, with early exits in a fixed order: an
   * overlay returns before edge, content and behaviors are read, and a centered swipe_gesture with
   * no target id returns before position, triggers and retry settings.
   */
  public void setup(InlineSpec inlineSpec, String targetViewId, ExecutionListener listener) {
    // reset
    dismissed = false;
    shown = false;
    targetResolved = false;
    removed = false;

    uuid = inlineSpec.getUuid();
    campaignId = inlineSpec.getCampaignId();
    inlineSpec.getData();
    displayMode = inlineSpec.getDisplayMode();
    inlineType = inlineSpec.getInlineType();
    position = inlineSpec.getPosition();
    walkThrough = inlineSpec.isWalkThrough();
    autoDismiss = inlineSpec.isAutoDismiss();
    targetId = targetViewId;
    targetClassName = inlineSpec.getTargetClassName();
    displayMode = inlineSpec.getDisplayMode();
    boundsKey = inlineSpec.getBoundsKey();
    autoDismissDelay = inlineSpec.getAutoDismissDelay();
    // Overlay inlines need no edge, content or target: attachOverlay picks the app's content frame
    // as both parent and target and marks the inline shown.
    if (inlineType.equals("overlay")) {
      attachOverlay();
      return;
    }

    edge = parseEdge(inlineSpec.getEdge());
    category = inlineSpec.getCategory();

    primaryEnabled = inlineSpec.isPrimaryEnabled();
    secondaryEnabled = inlineSpec.isSecondaryEnabled();
    evaluationFailed = false;

    ConfigEntry primaryContentEntry = inlineSpec.getPrimaryContent();
    ConfigEntry secondaryContentEntry = inlineSpec.getSecondaryContent();
    boolean primaryLambda = false;
    boolean secondaryLambda = false;

    if (primaryEnabled) {
      primaryResult = inlineSpec.getPrimaryContentValue();
      primaryAction = inlineSpec.getPrimaryAction();
      primaryIndex = inlineSpec.getPrimaryIndex();
      primaryDescription = inlineSpec.getPrimaryDescription();
      primaryTitle = inlineSpec.getPrimaryTitle();
      inlineSpec.isAsync();

      if (primaryContentEntry != null) {
        // Type "s" marks script content that is evaluated asynchronously; the last argument tells
        // the listener whether the secondary content is also a script.
        primaryLambda = "s".equals(primaryContentEntry.getType());
        evaluateContent(primaryResult, primaryContentEntry, inlineSpec, listener,
                        true, // isPrimary
                        (secondaryContentEntry == null) ? false : "s".equals(secondaryContentEntry.getType()));
      }
    }

    if (secondaryEnabled) {
      secondaryResult = inlineSpec.getSecondaryContentValue();
      subtitle = inlineSpec.getSubtitle();
      priority = inlineSpec.getPriority();
      label = inlineSpec.getLabel();
      iconName = inlineSpec.getIconName();
      dismissOnTap = inlineSpec.isDismissOnTap();

      if (secondaryContentEntry != null) {
        // The secondary counts as pending script only when the primary is not, so with two scripts
        // secondaryLambda stays false while evaluateContent still starts the secondary evaluation.
        secondaryLambda = "s".equals(secondaryContentEntry.getType()) && !primaryLambda;
        evaluateContent(secondaryResult, secondaryContentEntry, inlineSpec, listener,
                        false, // isPrimary
                        true);
      }
    }

    opacity = inlineSpec.getOpacity();
    // A centered swipe gesture with an empty target id is shown as an overlay right away unless a
    // script result is pending; either way the later settings stay unread.
    if (inlineType.equals("swipe_gesture") && targetViewId.equals("")
        && inlineSpec.getAlignment().equals("center")) {
      if (!primaryLambda && !secondaryLambda)
        attachOverlay();
      return;
    }

    // common
    fixedPosition = inlineSpec.isFixedPosition();
    useWindowLocation = inlineSpec.isUseWindowLocation();
    dismissOnOutsideTouch = inlineSpec.isDismissOnOutsideTouch();
    triggers = (ArrayList<ActionConfig>) inlineSpec.getTriggers();
    templateId = inlineSpec.getTemplateId();
    templateName = inlineSpec.getTemplateName();

    remainingTimeStart = inlineSpec.getRemainingTime();
    // Retries are set up only for a window of at least 5000 ms. For example, remaining time 7000
    // with retry interval 1000 gives durationStart 2000.
    if (remainingTimeStart > -1 && remainingTimeStart >= 5 * 1000L) {
      durationStart = inlineSpec.getRetryInterval();
      if (durationStart < 2 * 1000L) {
        durationStart = 2 * 1000L; // The delay is at least 2 seconds
      }
    }

    primaryBehavior = inlineSpec.getPrimaryBehavior();
    // The clickable flags are only ever set to true here, so a true from an earlier setup call is
    // kept.
    if (primaryBehavior.isEnabled()) {
      primaryClickable = true;
    }
    secondaryBehavior = inlineSpec.getSecondaryBehavior();
    if (secondaryBehavior.isEnabled()) {
      secondaryClickable = true;
    }
    buttons = inlineSpec.getButtons();

    // With no script pending, showing starts now; otherwise tickCountdown is not started from
    // setup.
    if (!primaryLambda && !secondaryLambda) {
      tickCountdown();
    }
  }

  /**
   * The reason string is not used; dismissal happens only for non-auto-dismiss inlines and is
   * passed on as a non-timer dismissal (isAutoDismiss false).
   */
  public void dismissWithReason(String error) {
    if (!autoDismiss) {
      dismiss(false);
    }
  }

  /**
   *
   * @param isAutoDismiss represents the auto banner dismiss status.
   */
  public void dismiss(boolean isAutoDismiss) {
    // Runs once per showing, because removeInline sets dismissed and later calls return here.
    // Auto-dismiss inlines clear the display state but send no event; otherwise a walk-through
    // ended by the timer reports walk_through_cancelled, and every other case reports
    // inline_dismissed.
    if (dismissed || !shown) {
      return;
    }
    removeInline();
    UIManager.getInstance().setDisplayState("IN_LINE", false);
    if (autoDismiss) {
      return;
    }
    if (isAutoDismiss && walkThrough) {
      UIManager.getInstance().dispatchEvent("walk_through_cancelled", uuid, campaignId);
    } else {
      UIManager.getInstance().dispatchEvent("inline_dismissed", uuid, campaignId);
    }
  }

  /**
   * Needs shown, targetView and parentView from activate or attachOverlay. Without window location
   * the frame is sized to fill the whole parent, so it receives touches across it.
   */
  public void attach() {
    if (targetView != null && shown) {
      if (!useWindowLocation) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                   ViewGroup.LayoutParams.MATCH_PARENT);
        parentView.addView(this, params);
      } else {
        parentView.addView(this);
      }
      if (autoDismissDelay > 0) {
        // Removing first keeps only one pending timer if attach runs again.
        handler.removeCallbacks(autoDismissRunnable);
        handler.postDelayed(autoDismissRunnable, autoDismissDelay);
      }
    }
  }

  public abstract void onInlineFinished();

  @Override
  public void onDetachedFromWindow() {
    // The pre-draw listener is registered on the target's tree, not on this view's, so it must be
    // removed explicitly; isAlive guards against using a dead observer, which throws.
    if (targetView != null && targetView.getViewTreeObserver().isAlive() && preDrawListener != null) {
      targetView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    }
    super.onDetachedFromWindow();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    float x = event.getX();
    float y = event.getY();

    // A copy is kept because the framework recycles the original event after dispatch.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      downEvent = MotionEvent.obtain(event);
    }

    if (targetView != null) {
      // getHitRect gives parent coordinates; unless the position is fixed, the rect is moved to
      // the target's window or screen position so it can be compared with the touch.
      targetView.getHitRect(targetBounds);
      // For fixed targetPosition, ignore location of target to calculate targetBounds.
      if (!fixedPosition) {
        if (useWindowLocation) {
          targetView.getLocationInWindow(locationOnScreen);
        } else {
          targetView.getLocationOnScreen(locationOnScreen);
        }
        // In ROTATION_90, when the visible frame has an inset on the left, the navigation bar
        // width is subtracted from the target's x.
        if (rotation == Surface.ROTATION_90 && navBarWidth > 0 && visibleFrame.left > 0) {
          locationOnScreen[0] -= navBarWidth;
        }

        targetBounds.offsetTo(locationOnScreen[0], locationOnScreen[1]);
      }

      // Example: a hit rect of 0,0-200,80 located at 40,300 gives bounds 40,300-240,380; a touch
      // at 100,350 counts as a click, and a touch at 100,400 does not.
      boolean clicked = targetBounds.contains((int) x, (int) y);
      // InLine must be dismissed on outside touch, or the click is in target bounds
      if (dismissOnOutsideTouch || clicked) {
        if (clicked) {
          // A down that began outside the target was not forwarded, so it is replayed before the
          // first event inside the target to give it a complete gesture; when this event is the
          // down itself, the copy is simply recycled.
          if (downEvent != null) {
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
              // send down touch event to the View
              targetView.dispatchTouchEvent(downEvent);
            }
            downEvent.recycle();
            downEvent = null;
          }
          // forward this touch event to the target view.
          targetView.dispatchTouchEvent(event);
        }
        return handleTouchEvent(event);
      } else {
        // Outside touches that do not dismiss are consumed, except in passive_nudge mode, where
        // returning false lets them reach the views below.
        return !displayMode.equals("passive_nudge");
      }
    }
    return handleTouchEvent(event);
  }

  /**
   * Uses targetBounds as last computed by onTouchEvent or getLatestPositionOfTargetView. In React
   * Native apps any event can dismiss and none is consumed; otherwise only ACTION_UP decides
   * dismissal and every event is consumed.
   */
  public boolean handleTouchEvent(MotionEvent event) {
    float x = event.getX();
    float y = event.getY();
    if (SDKController.getInstance().isRNApp()) {
      boolean touchInTarget = targetBounds.contains((int) x, (int) y);
      if (dismissOnOutsideTouch || touchInTarget) {
        if (touchInTarget) {
          // Touch landed on the target view
          UIManager.getInstance().dispatchEvent("InlineTargetViewClicked", uuid, campaignId);
        }
        dismiss(false);
      }
      return false;
    }

    if (event.getAction() == MotionEvent.ACTION_UP) {
      boolean touchInTarget = targetBounds.contains((int) x, (int) y);
      // touchConsumed suppresses outside-touch dismissal, but never dismissal from a touch inside
      // the target.
      if ((!touchConsumed && dismissOnOutsideTouch) || touchInTarget) {
        if (touchInTarget) {
          // Touch landed on the target view
          UIManager.getInstance().dispatchEvent("InlineTargetViewClicked", uuid, campaignId);
        }
        dismiss(false);
      }
    }
    return true;
  }

  /**
   * Same bounds calculation as onTouchEvent, but without the navigation bar correction.
   */
  public void getLatestPositionOfTargetView() {
    if (targetView != null) {
      targetView.getHitRect(targetBounds);
      // For fixed targetPosition, ignore location of target to calculate targetBounds.
      if (!fixedPosition) {
        if (useWindowLocation) {
          targetView.getLocationInWindow(locationOnScreen);
        } else {
          targetView.getLocationOnScreen(locationOnScreen);
        }

        targetBounds.offsetTo(locationOnScreen[0], locationOnScreen[1]);
      }
    }
  }

  public String getUuid() {
    return uuid;
  }

  /**
   * Guarded by dismissed. Unlike dismiss, it neither resets the IN_LINE display state nor
   * dispatches an event, so callers that use it directly, such as the button callback, skip both.
   */
  public void removeInline() {
    if (dismissed) {
      return;
    }
    Logger.d(TAG, "InLine removed");

    setVisibility(INVISIBLE);
    dismissed = true;
    if (targetView != null && targetView.getViewTreeObserver().isAlive() && preDrawListener != null) {
      targetView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    }
    
    if (handler != null) {
      handler.removeCallbacks(autoDismissRunnable);
    }
    detachViews();

    if (animator != null) {
      animator.cancel();
    }
  }

  /**
   * Looks up the target once, passing the resource id found by name in the app package, the raw id
   * and the class name to ARR.findTargetView, which returns the target and its parent as a pair. A
   * missing target aborts; a target that is found but not yet visible returns false without
   * aborting, so tickCountdown can try again.
   */
  private boolean resolveTarget() {
    if (!targetResolved) {
      int viewId = getContext().getResources().getIdentifier(targetId, "id", getContext().getPackageName());
      Pair targetAndParent = ARR.findTargetView(viewId, targetId, targetClassName);
      targetView = (View) targetAndParent.first;
      parentView = (ViewGroup) targetAndParent.second;
    }
    if (targetView == null) {
      abort("View not found");
      return false;
    }
    targetResolved = true;
    if (!isViewVisibleToUser() || targetView.getVisibility() != View.VISIBLE) {
      Logger.e(TAG, "View is not visible yet", null);
      return false;
    }
    context = targetView.getRootView().getContext();
    return true;
  }

  /**
   * Builds the anchor from a JSON rect stored in the session attribute named by boundsKey, offset
   * by a layout rect taken from the newest model view's inputArea. A missing view, an empty key,
   * or JSON that is unparsable or empty each abort with their own reason.
   */
  private boolean resolveBounds() {
    List<ARR.Model> models = InAppViewUtils.getModels();
    JSONObject boundsObject = null;
    View view = null;
    View inputArea = null;
    String reason = null;
    Rect layoutBounds = new Rect(0, 0, 0, 0);

    int size = models.size();
    // Both branches take the last model; with no models, view stays null.
    if (size > 1) {
      view = models.get(size - 1).view;
    } else if (size == 1) {
      view = models.get(0).view;
    }

    if (view == null) {
      reason = "View not found";
    } else {
      inputArea = view.findViewById(android.R.id.inputArea);
      // layoutBounds stays 0,0,0,0 unless inputArea's first child is itself a ViewGroup; then that
      // group's first child supplies the offset through its hit rect.
      View rootView = (inputArea instanceof ViewGroup) ? ((ViewGroup) inputArea).getChildAt(0) : null;
      if (rootView instanceof ViewGroup) {
        rootView = ((ViewGroup) rootView).getChildAt(0);
        rootView.getHitRect(layoutBounds);
      }
      if (TextUtils.isEmpty(boundsKey)) {
        reason = "View bounds key is empty, can't proceed further";
      } else {
        try {
          // A missing key yields "{}", which parses to an empty object and is caught by the length
          // check below; invalid JSON leaves boundsObject null.
          boundsObject = new JSONObject(SDKController.getInstance().getSessionAttributes().optString(boundsKey,
                                                                                                     "{}"));
        } catch (JSONException je) {
        }
        if (boundsObject == null || boundsObject.length() < 1) {
          reason = "View bounds are not given, can't proceed further";
        }
      }
    }

    if (reason != null) {
      abort(reason);
      return false;
    }

    int xPosition = 0;
    int yPosition = 0;
    int width, height;

    try {
      // Example: {"x":10,"y":20,"width":100,"height":40} with layoutBounds left 0 and top 50 lays
      // the view out from 10,70 to 110,110.
      xPosition = boundsObject.getInt("x");
      xPosition += layoutBounds.left;
      yPosition = boundsObject.getInt("y");
      yPosition += layoutBounds.top;
      width = boundsObject.getInt("width");
      height = boundsObject.getInt("height");
    } catch (JSONException je) {
      je.printStackTrace();
      abort("Invalid view bounds, aborting");
      return false;
    }

    // An unattached view laid out at these bounds becomes targetView, so the touch and position
    // code can treat fixed bounds like a real view.
    targetView = new View(getContext()); // blank view;
    targetView.setX(xPosition);
    targetView.setY(yPosition);
    targetView.measure(0, 0);
    targetView.layout(xPosition, yPosition, xPosition + width, yPosition + height);

    // The parent is that of the view from UIManager's before-show listener; child clipping is
    // turned off so the inline can draw past its own bounds.
    parentView = (ViewGroup) UIManager.getInstance().getOnBeforeShowListener().getView().getParent();
    parentView.setClipChildren(false);
    context = parentView.getContext();
    return true;
  }

  /**
   * Returns at once if already shown. Fixed positions support only inline and passive_nudge modes;
   * other modes stay hidden without aborting. On success it records the visible frame and the
   * navigation bar width, then sets shown; adding the view is left to attach.
   */
  private void activate() {
    if (shown) {
      return; // Inline is already displayed
    }

    if (fixedPosition) {
      if (displayMode.equals("inline") || displayMode.equals("passive_nudge")) {
        if (!resolveBounds()) {
          return;
        }
      } else {
        return;
      }
    } else {
      // Dynamic Position
      if (!resolveTarget()) {
        return;
      }
    }
    if (targetView != null) {
      parentView.setClipChildren(false);
      targetView.getRootView().getWindowVisibleDisplayFrame(visibleFrame); // Visible frame of the screen
      // The platform id is looked up by name; 0 means it is absent, and navBarWidth then keeps its
      // previous value.
      int identifier = getResources().getIdentifier("navigationBarBackground", "id", "android");
      if (identifier > 0) {
        View navBarBackground = targetView.getRootView().findViewById(identifier);
        if (navBarBackground != null) {
          navBarBackground.getHeight();
          navBarWidth = navBarBackground.getWidth();
        }
      }
      shown = true;
      // setWillNotDraw(true) skips this frame's own drawing; its children still draw.
      setWillNotDraw(true);
    }
  }

  /**
   * Clears the target and parent and reports the inline as not displayed, so attach and the retry
   * loop see an unshown view.
   */
  private void abort(String reason) {
    Logger.e(TAG, reason, null);
    targetView = null;
    shown = false;
    parentView = null;
    UIManager.getInstance().setDisplayState("IN_LINE", false);
  }

  /**
   * Turns off walk-through, window location and fixed positioning so the touch code uses plain
   * screen coordinates. Scans models from last to first, skips views whose class name contains
   * plugins.wysiwyg or PopupWindow, and uses the first other root's android.R.id.content as both
   * parent and target; if none qualifies, both keep their earlier values while shown is still set.
   */
  private void attachOverlay() {
    shown = true;
    targetResolved = true;
    this.walkThrough = false;
    this.useWindowLocation = false;
    this.fixedPosition = false;
    List<ARR.Model> records = InAppViewUtils.getModels();
    for (int index = records.size()-1; index >= 0; --index) {
      ARR.Model model = records.get(index);
      if (model.view.getClass().getName().contains("plugins.wysiwyg") ||
          model.view.getClass().getName().contains("PopupWindow")) {
        continue;
      }
      parentView = (ViewGroup) model.view.getRootView().findViewById(android.R.id.content);
      targetView = parentView;
      break;
    }
  }

  /**
   * Removes this frame and overlayView from whichever parent holds this frame now. Swipe gestures
   * are also unregistered from UIManager by uuid.
   */
  private void detachViews() {
    ViewParent parent = getParent();
    if (parent != null && parent instanceof ViewGroup) {
      ViewGroup parentView = ((ViewGroup) parent);
      parentView.removeView(this);
      parentView.removeView(overlayView);
    }
    if (inlineType.equals("swipe_gesture")) {
      UIManager.getInstance().clearSwipeGesture(uuid);
    }
  }

  /**
   * Tries activate once; if the inline is still hidden and a retry window exists, it retries every
   * durationStart ms on the main thread. Example: with remaining 7000 and interval 2000, remaining
   * becomes 5000 and a retry fires at 2000 ms. Each retry with time left subtracts again (3000,
   * then 1000), so retries run at 2000, 4000 and 6000 ms and stop once 1000 is below 2000.
   */
  private void tickCountdown() {
    activate();
    if (shown || remainingTimeStart <= 0 || durationStart <= 0) {
      return;
    }

    final SDKController controller = SDKController.getInstance();
    remainingTimeStart -= durationStart; // Time relative to the current delay

    controller.dispatchToMainThread(new Runnable() {
      @Override
      public void run() {
        // A retry that finds the inline shown by an earlier retry takes the view out of its
        // parent. It then calls onInlineFinished when UIManager allows showing, or otherwise
        // resets the flags so the inline counts as dismissed and unresolved.
        if (shown && !removed) {
          // Inline has become visible and has to be removed
          parentView.removeView(InlineView.this);
          if (UIManager.getInstance().canShow()) {
            onInlineFinished();
          } else {
            dismissed = true;
            shown = false;
            targetResolved = false;
            removed = false;
          }
        } else {
          activate();
          if (remainingTimeStart >= durationStart) {
            // There is still some time remaining. Initiate a new delay
            remainingTimeStart -= durationStart; // Effective new time remaining
            // The same runnable is posted again, so the loop keeps its state only in the view's
            // fields.
            controller.dispatchToMainThread(this, durationStart);
          }
        }
      }
    }, durationStart);
  }

  /**
   * Matches only exact uppercase names; any other string gives null, leaving edge unset.
   */
  private Edge parseEdge(String rawEdgeText) {
    switch (rawEdgeText) {
      case "TOP": {
        return Edge.TOP;
      }
      case "BOTTOM": {
        return Edge.BOTTOM;
      }
      case "LEFT": {
        return Edge.LEFT;
      }
      case "RIGHT": {
        return Edge.RIGHT;
      }
    }
    return null;
  }

  @Override
  public void onButtonClick(View view, ButtonData buttonData) {
    // Returns without effect when the view or its action is missing. The action runs with the
    // target's context when a target exists, else with the clicked view's; on completion it calls
    // removeInline, so no dismissal event is dispatched from here.
    ExecutionAction action = buttonData.getAction();

    if (view == null || action == null) {
      return;
    }
    // Once the action is handled, use the callback to remove the inline
    InAppViewUtils.handleInlineAction(uuid, campaignId, buttonData.getContent().getValue(),
                                      targetView != null ? targetView.getContext() : view.getContext(),
                                      action, new ActionCallback(){
                                          @Override
                                          public void onComplete() {
                                            removeInline();
                                          }
                                        });
  }

  /**
   * Fills a pooled AccessibilityNodeInfo from the target, reads isVisibleToUser and returns the
   * info to the pool; callers must ensure targetView is non-null.
   */
  private boolean isViewVisibleToUser() {
    // Visibility is read from the view's accessibility info
    AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
    targetView.onInitializeAccessibilityNodeInfo(info);
    boolean visible = info.isVisibleToUser();
    info.recycle();
    return visible;
  }

  /**
   * Script content ("s") sends the metadata's cmds and vmap to ContextEvaluator with an
   * InlineExecutionListener that carries this view, the caller's listener and the spec, so its
   * result arrives later. Any other type is resolved through its template now and replaces the
   * primary or secondary result setup just copied; reassigning htmlOrScript changes only the local
   * copy, so the field assignment is what stores it.
   */
  private void evaluateContent(String htmlOrScript, ConfigEntry configEntry, InlineSpec inlineSpec,
                               ExecutionListener listener, boolean isPrimary, boolean hasSecondary) {
    SDKController controller = SDKController.getInstance();
    if ("s".equals(configEntry.getType())) { // script content is evaluated asynchronously
        JSONObject contentMetaData = configEntry.getMetadata();
               ContextEvaluator.getInstance().evaluateScript(contentMetaData.optString("cmds"),
                                              contentMetaData.optJSONObject("vmap"),
                                              new InlineExecutionListener(this, listener, controller, isPrimary,
                                                                    hasSecondary, inlineSpec));
    } else {
      htmlOrScript = InAppViewUtils.resolveTemplate(getContext(), configEntry.getTemplate(), htmlOrScript,
                                                    configEntry.getParams());
      if (isPrimary) {
        primaryResult = htmlOrScript;
      } else {
        secondaryResult = htmlOrScript;
      }
    }
  }
}

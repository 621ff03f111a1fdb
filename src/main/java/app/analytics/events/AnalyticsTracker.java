/*
 * Sends app analytics events to CleverTap, Firebase Analytics, the Ixtelin SDK and the Facebook
 * AppEventsLogger. Most helpers build parallel metric/value arrays, often from the channel details
 * held in the preferences store, and pass them to logTrackedEvent. That call goes through
 * logEventToAllSinks, which copies each pair into an Ixtelin Attributes, a HashMap for CleverTap
 * and Firebase, and optionally a Bundle for the Facebook logger. logAsyncEvent and the task
 * classes reuse cleverTap and logToFirebase from a background thread. Most logging methods catch
 * any exception and record it in Crashlytics instead of throwing, so a failed event is dropped
 * silently.
 */
package app.analytics.events;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.appevents.AppEventsLogger;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.Genre;
import com.velverex.data.model.NewsSources;
import com.velverex.data.model.channel.ChannelDetails;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.content.Poll;
import com.velverex.data.model.content.Quiz;
import com.velverex.data.model.content.UploadContentDetail;
import com.velverex.data.model.user.UploadDataPojo;
import com.velverex.data.model.user.UserPojo;

import java.util.HashMap;
import java.util.List;

import com.clevertap.android.sdk.CleverTapAPI;
import app.misc.AppOpenManager;
import app.ui.base.TaskExecutor;
import app.storage.PreferencesStore;
import app.storage.PreferencesApi;

public class AnalyticsTracker {

    /**
     * Public so that AnalyticsEventTask and MapEventTask can push events directly from their run
     * methods.
     */
    public CleverTapAPI cleverTap;
    /**
     * Every channel-based helper casts this to PreferencesStore, so any other PreferencesApi
     * implementation makes those helpers throw ClassCastException, which is caught and recorded.
     */
    public PreferencesApi provider;
    public Context context;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Only logEventToAllSinks uses this logger, and only when collectLocalyticData is true.
     */
    public AppEventsLogger pushHelper;

    public AnalyticsTracker(Context context, PreferencesApi provider) {
        this.context = context;
        this.provider = provider;
        // CleverTap is bound to the application context from StarterApplication, while Firebase
        // and the Facebook logger use the context passed in.
        cleverTap = CleverTapAPI.getDefaultInstance(StarterApplication.appContext);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this.context);

        CleverTapAPI.setDebugLevel(-1);

        pushHelper = AppEventsLogger.newLogger(context);

        Context channelContext = this.context;
        String channelId = "Sample_Hub";
        String channelName = "Sample Hub";
        int channelImportance = 5;
        String description = "Push Notification Sample Hub Updates";
        boolean showBadge = true;
        // Runs on every construction, so each new tracker registers the same channel id again.
        CleverTapAPI.createNotificationChannel(channelContext, channelId, channelName, description, channelImportance, showBadge);
    }

    /**
     * No try/catch here: a null user throws to the caller. The name is included only when it is
     * non-empty, but Identity and mobile are put even when they are null.
     */
    public void pushUserProfile(UserPojo user) {
        HashMap<String, Object> propertiesLocal = new HashMap<>();
        if (!TextUtils.isEmpty(user.getName()))
            propertiesLocal.put("userName", user.getName());

        propertiesLocal.put("Identity", user.getUserId());
        propertiesLocal.put("mobile", user.getMobile());
        cleverTap.pushProfile(propertiesLocal);

        // Concatenating with "" turns the user id into its string form for the Ixtelin identifier.
        IxtelinSDK.setUserIdentifier("" + user.getUserId());
    }

    /**
     * Sent to the Ixtelin SDK only, through logIxtelinEvent, so an SDK failure is recorded rather
     * than thrown; the opened variant below uses the same four keys.
     */
    public void logPushNotificationReceived(String type, String title, String id, String source) {
        Attributes atts = new Attributes();
        atts.putAttribute("notificationType", type);
        atts.putAttribute("notificationTitle", title);
        atts.putAttribute("notificationId", id);
        atts.putAttribute("notificationSource", source);

        logIxtelinEvent("PushNotificationReceived", atts);
    }

    public void logPushNotificationOpened(String type, String title, String id, String source) {
        Attributes atts = new Attributes();
        atts.putAttribute("notificationType", type);
        atts.putAttribute("notificationTitle", title);
        atts.putAttribute("notificationId", id);
        atts.putAttribute("notificationSource", source);

        logIxtelinEvent("PushNotificationOpened", atts);
    }

    /**
     * The three popup methods share the same three attribute keys and differ only in event name;
     * all of them go to the Ixtelin SDK only.
     */
    public void logPopupShown(String popupType, String popupTitle, String actionButtonText) {
        Attributes atts = new Attributes();
        atts.putAttribute("PopupType", popupType);
        atts.putAttribute("PopupTitle", popupTitle);
        atts.putAttribute("ActionButtonText", actionButtonText);

        logIxtelinEvent("InAppPopup_Shown", atts);
    }

    public void logPopupDismissed(String popupType, String popupTitle, String actionButtonText) {
        Attributes atts = new Attributes();
        atts.putAttribute("PopupType", popupType);
        atts.putAttribute("PopupTitle", popupTitle);
        atts.putAttribute("ActionButtonText", actionButtonText);

        logIxtelinEvent("InAppPopup_Dismissed", atts);
    }

    public void logActionButtonClicked(String popupType, String popupTitle, String actionButtonText) {
        Attributes atts = new Attributes();
        atts.putAttribute("PopupType", popupType);
        atts.putAttribute("PopupTitle", popupTitle);
        atts.putAttribute("ActionButtonText", actionButtonText);

        logIxtelinEvent("InAppPopup_ActionButtionClicked", atts);
    }

    /**
     * Shared wrapper that turns any SDK exception into a Crashlytics record, so callers never see
     * a failure.
     */
    public final void logIxtelinEvent(String eventName, Attributes atts) {
        try {
            IxtelinSDK.logAppEvent(eventName, atts);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The task constructor takes the flags in the order logToSdk, collectLocal, pushToCleverTap,
     * so they are reordered here. This returns before anything is sent. Unlike logEventToAllSinks,
     * the task path never calls the Facebook logger.
     */
    public void logAsyncEvent(String eventName, String[] metric, String[] values,
                              boolean pushToCleverTap, boolean logToSdk, boolean collectLocalyticData) {
        TaskExecutor.getInstance().backgroundExecutor.execute(new AnalyticsEventTask(this, metric, values, logToSdk,
                collectLocalyticData, pushToCleverTap, eventName));
    }

    /**
     * Ixtelin only. A null metric, or values shorter than metric, throws inside the try, so
     * nothing is sent and the exception is recorded.
     */
    public void logAttributesEvent(String eventName, String[] metric, String[] values) {
        try {
            Attributes atts = new Attributes();
            for (int i = 0; i < metric.length; i++) {
                atts.putAttribute(metric[i], values[i]);
            }
            IxtelinSDK.logAppEvent(eventName, atts);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * No try/catch: a null map throws to the caller. Spaces become underscores in the event name,
     * keys and values; for example key "Channel Name" with value "My Hub" is sent as
     * "Channel_Name" = "My_Hub". Every value is sent as its toString.
     */
    public void logToFirebase(String eventName, HashMap<String, Object> propertiesLocal) {
        if (eventName == null || "".equals(eventName)) {
            return;
        }
        Bundle bundle = new Bundle();

        for (String key : propertiesLocal.keySet()) {
            // Null values are replaced with "NA" in the caller's own map. Replacing the value of
            // an existing key is not a structural change, so it does not break the keySet
            // iteration.
            if (propertiesLocal.get(key) == null) {
                propertiesLocal.put(key, "NA");
            }
            bundle.putString(key.replaceAll(" ", "_"), propertiesLocal.get(key).toString().replaceAll(" ", "_"));
        }
        FirebaseAnalytics f = this.firebaseAnalytics;
        String replaceAll = eventName.replaceAll(" ", "_");
        f.logEvent(replaceAll, bundle);
    }

    /**
     * Sends the event with no properties to CleverTap, Firebase and Ixtelin, in that order. The
     * Facebook logger is not called.
     */
    public void logSimpleEvent(String eventName) {
        try {
            Attributes atts = new Attributes();
            HashMap<String, Object> propertiesLocal = new HashMap<>();

            cleverTap.pushEvent(eventName, propertiesLocal);
            logToFirebase(eventName, propertiesLocal);
            IxtelinSDK.logAppEvent(eventName, atts);

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void logTrackedEvent(String facet, String eventName, String[] metric, String[] values) {
        // facet is not used; the event goes to CleverTap, Firebase and Ixtelin
        logEventToAllSinks(eventName, metric, values, true, true, false);
    }

    /**
     * Sinks run in a fixed order: CleverTap, then Firebase (always), then Ixtelin, then Facebook.
     * An exception in one sink stops the later ones, and the catch records it.
     */
    public void logEventToAllSinks(String eventName, String[] metric, String[] values,
                                   boolean pushToCleverTap, boolean logToSdk, boolean collectLocalyticData) {

        try {
            Attributes atts = new Attributes();
            Bundle localyticData = null;

            if (collectLocalyticData) {
                localyticData = new Bundle();
            }

            HashMap<String, Object> propertiesLocal = new HashMap<>();

            // If either array is null, the event is still sent with no properties. Extra values
            // beyond metric.length are ignored. If values is shorter than metric, the exception is
            // thrown before any sink is called, so nothing is sent.
            if (metric != null && values != null) {
                for (int i = 0; i < metric.length; i++) {
                    atts.putAttribute(metric[i], values[i]);
                    // A repeated metric name keeps only its last value in the map and the Bundle.
                    propertiesLocal.put(metric[i], values[i]);

                    if (collectLocalyticData && localyticData != null) {
                        localyticData.putString(metric[i], values[i]);
                    }
                }
            }

            if (pushToCleverTap) {
                cleverTap.pushEvent(eventName, propertiesLocal);
            }

            // Runs after CleverTap has received propertiesLocal and may replace its null values
            // with "NA".
            logToFirebase(eventName, propertiesLocal);

            if (logToSdk) {
                IxtelinSDK.logAppEvent(eventName, atts);
            }

            if (collectLocalyticData) {
                // The Facebook Bundle keeps the raw names and values; only the Firebase path
                // replaces spaces.
                pushHelper.logEvent(eventName, localyticData);
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Returns silently when no channel details are stored. String.valueOf turns a null channel id
     * into "null" instead of throwing.
     */
    public void logSettingsResponse(String eventName, String response) {
        try {
            ChannelDetails channelDetails = ((PreferencesStore) provider).getChannelDetails();

            if (channelDetails != null) {
                logTrackedEvent("settings", eventName, new String[]
                                {"Response", "ChannelName", "ChannelCategory", "ChannelID"}
                        , new String[]{response, channelDetails.getTitle(), channelDetails.getCategoryName(), String.valueOf(channelDetails.getChannelId())});
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Same three channel keys as logChannelView, sent through logTrackedEvent, so they go to
     * CleverTap, Firebase and Ixtelin but not to Facebook.
     */
    public void logSettingsEvent(String eventName) {
        try {
            ChannelDetails channelDetails = ((PreferencesStore) provider).getChannelDetails();
            if (channelDetails != null) {
                logTrackedEvent("settings", eventName, new String[]
                                {"ChannelName", "ChannelCategory", "ChannelID"}
                        , new String[]{channelDetails.getTitle(), channelDetails.getCategoryName(), String.valueOf(channelDetails.getChannelId())});
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Like logSettingsEvent, plus a Source key that carries status.
     */
    public void logUploadSource(String eventName, String status) {
        try {
            ChannelDetails channelDetails = ((PreferencesStore) provider).getChannelDetails();
            if (channelDetails != null) {
                logTrackedEvent("upload", eventName, new String[]
                                {"ChannelName", "ChannelCategory", "ChannelID", "Source"}
                        , new String[]{channelDetails.getTitle(), channelDetails.getCategoryName(),
                                String.valueOf(channelDetails.getChannelId()), status});
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Needs both channel details and a content parent. ChannelID here comes from the content's
     * getChannel rather than from channelDetails. The key " ContentID" keeps its leading space in
     * CleverTap and Ixtelin, but Firebase receives it as "_ContentID". A null getContent throws
     * and is caught.
     */
    public void logContentEvent(String eventName, ContentDetailParent contentDetailParent) {
        try {
            ChannelDetails channelDetails = ((PreferencesStore) provider).getChannelDetails();

            if (channelDetails != null && contentDetailParent != null) {
                logTrackedEvent("CONTENT", eventName, new String[]
                                {"ContentListenCount", "ContentShareCount", " ContentID", "ContentTitle", "ChannelName", "ChannelCategory", "ChannelID", "CommentsCount"}
                        , new String[]{String.valueOf(contentDetailParent.getContent().getNoOfListens()),
                                String.valueOf(contentDetailParent.getContent().getNoOfShares()),
                                String.valueOf(contentDetailParent.getContent().getContentId()),
                                contentDetailParent.getContent().getTitle(),
                                channelDetails.getTitle(), channelDetails.getCategoryName(),
                                String.valueOf(contentDetailParent.getContent().getChannel()),
                                String.valueOf(contentDetailParent.getContent().getNoOfComments())}
                );
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void logChannelView(String eventName) {
        try {
            ChannelDetails channelDetails = ((PreferencesStore) provider).getChannelDetails();

            if (channelDetails != null) {
                logTrackedEvent("channel", eventName, new String[]
                                {"ChannelName", "ChannelCategory", "ChannelID"}
                        , new String[]{channelDetails.getTitle(), channelDetails.getCategoryName(),
                                String.valueOf(channelDetails.getChannelId())}
                );
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Ixtelin only. ChannelID is sent as a long through longValue, so a null id throws
     * NullPointerException, which is caught and recorded; the other helpers use String.valueOf
     * instead.
     */
    public void logChannelDetails(String eventName) {
        try {
            ChannelDetails channelDetails = ((PreferencesStore) provider).getChannelDetails();
            if (channelDetails != null) {
                Attributes atts = new Attributes();
                atts.putAttribute("ChannelName", channelDetails.getTitle());
                atts.putAttribute("ChannelCategory", channelDetails.getCategoryName());
                atts.putAttribute("ChannelID", channelDetails.getChannelId().longValue());

                IxtelinSDK.logAppEvent(eventName, atts);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Nothing here checks channelDetails, its campaign data or the content for null, so any
     * missing piece throws inside the try and the event is dropped. Values pair with metric names
     * by position only: Source ← currentAdType, PlaySource ← source, Level ← badge name,
     * WinnerStatus ← playSource, WinnerName ← userName. Reordering either array changes what each
     * key means.
     */
    public void logGigEvent(String eventName, ContentDetailParent contentDetailParent, String source, int index, String playSource, String userName) {
        try {
            ChannelDetails channelDetails = ((PreferencesStore) provider).getChannelDetails();
            String[] metric = new String[]{"Source", "PlaySource", "Level", "WinnerStatus", "WinnerName", "ContentTitle", "Comments", "Listens", "Shares", "CardPosition"};

            String featureUsed = channelDetails.getCampaignData().getBadgeName();
            String[] values = new String[]{AppOpenManager.getInstance().currentAdType, source, featureUsed
                    , playSource,
                    userName, contentDetailParent.getContent().getTitle(),
                    String.valueOf(contentDetailParent.getContent().getNoOfComments()),
                    String.valueOf(contentDetailParent.getContent().getNoOfListens()),
                    String.valueOf(contentDetailParent.getContent().getNoOfShares()),
                    String.valueOf(index)
            };

            logTrackedEvent("Gigs", eventName, metric, values);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * A null detail returns without logging. postStatusSelection 5 gives "Public", 6 gives
     * "Private", and any other value sends an empty string. Channel details are read three times,
     * and a null result throws and is caught.
     */
    public void logContentUploadEvent(String eventName, ContentDetail uploadContentDetail, String source, int postStatusSelection, boolean isScheduled) {
        if (uploadContentDetail == null) {
            return;
        }
        try {
            String visibility = "";
            if (postStatusSelection == 5) {
                visibility = "Public";
            } else if (postStatusSelection == 6) {
                visibility = "Private";
            }

            String[] metric = new String[]{"SourceType", "Image", "ContentTitle", "EditedUpload", "ContentDescription", "Visibility", "ChannelName", "ScheduledPost", "ChannelCategory", "ChannelID"};
            String[] values = new String[]{
                    AppOpenManager.getInstance().currentAdType,
                    TextUtils.isEmpty(uploadContentDetail.getImageUrl()) ? "No" : "Yes",
                    uploadContentDetail.getTitle(),
                    source,
                    TextUtils.isEmpty(uploadContentDetail.getDescription()) ? "No" : "Yes",
                    visibility,
                    (((PreferencesStore) provider).getChannelDetails()).getTitle(),
                    isScheduled ? "Yes" : "No",
                    (((PreferencesStore) provider).getChannelDetails()).getCategoryName(),
                    String.valueOf((((PreferencesStore) provider).getChannelDetails()).getChannelId())
            };

            logTrackedEvent("Upload", eventName, metric, values);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Same fields and visibility mapping as logContentUploadEvent, but with no null guard: a null
     * upload detail throws NullPointerException inside the try and is recorded.
     */
    public void logUploadEvent(String eventName, UploadContentDetail uploadContentDetail, String source, int postStatusSelection, boolean isScheduled) {
        try {
            String visibility = "";
            if (postStatusSelection == 5) {
                visibility = "Public";
            } else if (postStatusSelection == 6) {
                visibility = "Private";
            }

            String[] metric = new String[]{"SourceType", "Image", "ContentTitle", "EditedUpload", "ContentDescription", "Visibility", "ChannelName", "ScheduledPost", "ChannelCategory", "ChannelID"};
            String[] values = new String[]{
                    AppOpenManager.getInstance().currentAdType,
                    TextUtils.isEmpty(uploadContentDetail.getImageUrl()) ? "No" : "Yes",
                    uploadContentDetail.getTitle(),
                    source,
                    TextUtils.isEmpty(uploadContentDetail.getDescription()) ? "No" : "Yes",
                    visibility,
                    (((PreferencesStore) provider).getChannelDetails()).getTitle(),
                    isScheduled ? "Yes" : "No",
                    (((PreferencesStore) provider).getChannelDetails()).getCategoryName(),
                    String.valueOf((((PreferencesStore) provider).getChannelDetails()).getChannelId())
            };

            logTrackedEvent("Upload", eventName, metric, values);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The event name becomes GigContentPosted when isGig is true. A quiz takes precedence over a
     * poll, so passing both reports "Quiz". Unlike logTrackedEvent, this also sends to the
     * Facebook logger. A null localUploadData or missing channel details throws inside the try, so
     * neither event is sent.
     */
    public void logContentPosted(UploadDataPojo localUploadData, String uploadImageSource, boolean isGig, Genre selectedGenre, Poll newPoll, Quiz newQuiz, List<NewsSources> selectedNewsSources) {
        String eventName = "ContentPosted";
        String visibility = "";
        String isQuizPollEnabled = "False";

        if(isGig) {
            eventName = "GigContentPosted";
        }

        if(newQuiz != null) {
            isQuizPollEnabled = "Quiz";
        } else if(newPoll != null) {
            isQuizPollEnabled = "Poll";
        }

        try {
            if (localUploadData.getStatusSelection() == 5) {
                visibility = "Public";
            } else if (localUploadData.getStatusSelection() == 6) {
                visibility = "Private";
            }

            ChannelDetails channelDetails = ((PreferencesStore) provider).getChannelDetails();
            String[] metric = new String[]{"SourceType", "Image", "ContentTitle", "EditedUpload", "ContentDescription", "Visibility", "ChannelName", "ScheduledPost", "ChannelCategory", "ChannelID", "isQuizPollEnabled", "isNewsSourceAdded"};
            String[] values = new String[]{
                    AppOpenManager.getInstance().currentAdType,
                    TextUtils.isEmpty(localUploadData.getImageUrl()) ? "No" : "Yes",
                    localUploadData.getTitle(),
                    uploadImageSource,
                    TextUtils.isEmpty(localUploadData.getDescription()) ? "No" : "Yes",
                    visibility,
                    channelDetails.getTitle(),
                    localUploadData.isScheduled() ? "Yes" : "No",
                    channelDetails.getCategoryName(),
                    String.valueOf(channelDetails.getChannelId()),
                    isQuizPollEnabled,
                    (selectedNewsSources != null && selectedNewsSources.size() > 0) ? "true" : "false"
            };

            logEventToAllSinks(eventName, metric, values, true, true, true);

            // Log first post creation.
            if (!((PreferencesStore) provider).helper.preferences.getBoolean("has_any_content_uploaded", false)) {
                ((PreferencesStore) provider).putBoolean("has_any_content_uploaded", true);

                // The first-post flag is already stored before this event is sent, so it fires at
                // most once per preferences store even if sending fails. It drops EditedUpload and
                // adds ContentDuration and ContentGenre, with "NA" when no genre is selected.
                metric = new String[]{"SourceType", "Image", "ContentTitle", "ContentDescription", "Visibility", "ChannelName", "ScheduledPost", "ChannelCategory", "ChannelID", "ContentDuration", "ContentGenre"};
                values = new String[]{
                        AppOpenManager.getInstance().currentAdType,
                        TextUtils.isEmpty(localUploadData.getImageUrl()) ? "No" : "Yes",
                        localUploadData.getTitle(),
                        TextUtils.isEmpty(localUploadData.getDescription()) ? "No" : "Yes",
                        visibility,
                        channelDetails.getTitle(),
                        localUploadData.isScheduled() ? "Yes" : "No",
                        channelDetails.getCategoryName(),
                        String.valueOf(channelDetails.getChannelId()),
                        localUploadData.getAudioDuration(),
                        selectedGenre == null ? "NA" : selectedGenre.getTitle()
                };
                logEventToAllSinks("Content_FirstPostCreated", metric, values, true, true, true);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Only the Ixtelin SDK receives this event. Each news source adds one pair keyed by its source
     * name with its URL as the value, so two sources with the same name leave only the later URL
     * in the map. A null metric throws and is recorded.
     */
    public void logSourcesEvent(String eventName, String[] metric, String[] values, List<NewsSources> newsSources) {
        try {
            Attributes atts = new Attributes();
            HashMap<String, Object> propertiesLocal = new HashMap<>();

            for (int i = 0; i < metric.length; i++) {
                atts.putAttribute(metric[i], values[i]);
                propertiesLocal.put(metric[i], values[i]);
            }

            if (newsSources != null) {
                for (int i = 0; i < newsSources.size(); i++) {
                    atts.putAttribute(newsSources.get(i).getSource(), newsSources.get(i).getSourceUrl());
                    propertiesLocal.put(newsSources.get(i).getSource(), newsSources.get(i).getSourceUrl());
                }
            }

            IxtelinSDK.logAppEvent(eventName, atts);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}

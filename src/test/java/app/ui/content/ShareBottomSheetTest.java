package app.ui.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.creator.ui.activities.HomeActivityV3;
import com.velverex.creator.ui.activities.PlayerAndCommentActivity;
import com.velverex.creator.ui.activities.SplashScreenActivity;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.user.UserPojo;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import com.velverex.data.model.AppInfo;
import app.ui.binding.ListItemBinding2;
import app.ui.binding.RecyclerRefreshBinding;

// Job 16 (share): a post shared from home's posts list, the channel shared from home's channel header.
@LooperMode(LooperMode.Mode.PAUSED)
public class ShareBottomSheetTest extends JobTest {

    /**
     * The share target the sheet must offer first and start the share intent on.
     */
    private static final ComponentName WHATSAPP = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");

    // WhatsApp installed, taking shared text
    private static void installWhatsApp() throws IntentFilter.MalformedMimeTypeException {
        // Registers the package, its activity and an ACTION_SEND text/plain filter. Without the
        // filter, a text share query would not resolve to it.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = WHATSAPP.getPackageName();
        packages.installPackage(info);
        packages.addActivityIfNotPresent(WHATSAPP);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("text/plain");
        packages.addIntentFilterForActivity(WHATSAPP, filter);
    }

    // a creator with a channel and one published post, at home
    private static HomeActivityV3 homeWithPost(String mobile, String channelTitle, String postTitle) {
        UserPojo user = signIn(mobile);
        JsonObject channel = new JsonObject();
        channel.addProperty("title", channelTitle);
        // The new channel's id comes from the response, so the post can name its channel.
        long channelId = call("POST", "channelService/v/2/channel/addChannel/" + user.getUserId() + "?categoryId=3", channel)
                .getAsJsonObject().get("channelId").getAsLong();
        JsonObject post = new JsonObject();
        post.addProperty("title", postTitle);
        post.addProperty("channel", channelId);
        JsonObject published = new JsonObject();
        published.addProperty("statusId", 5);
        post.add("status", published);
        call("POST", "contentService/v/1/content/add/" + user.getUserId(), post);
        // Saved before the splash is built, so it is in place when home starts.
        user.setHasChannel(true);
        preferences().saveUserSync(user);
        return homeFromSplash(new Intent(Intent.ACTION_MAIN));
    }

    // the splash started with the intent hands over to home
    private static HomeActivityV3 homeFromSplash(Intent intent) {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
        // Peeking leaves the intent queued, so getNextStartedActivity below still returns it.
        waitFor("the splash hands over", () -> shadowOf(splash).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(HomeActivityV3.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    private static ContentListFragment3 postsTab(HomeActivityV3 home) {
        // The posts tab is a child of the fragment tagged HomeChannelFragmentV3. This returns null
        // until it is attached, which is why callers check for null inside waitFor.
        for (androidx.fragment.app.Fragment tab : home.getSupportFragmentManager().findFragmentByTag("HomeChannelFragmentV3").getChildFragmentManager().getFragments()) {
            if (tab instanceof ContentListFragment3) {
                return (ContentListFragment3) tab;
            }
        }
        return null;
    }

    // the share button of the first row of a list of posts
    private static android.view.View shareButton(RecyclerView list) {
        // Only laid-out children are scanned. Rows without the share button are skipped, and null
        // means none is laid out yet.
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View button = list.getChildAt(i).findViewById(R.id.content_share);
            if (button != null) {
                return button;
            }
        }
        return null;
    }

    // Job 16: the post's share button, then WhatsApp in the sheet: a share intent to WhatsApp with the post's link, which
    // opens the app on the post
    @Test
    @Config(qualifiers = "h2000dp") // a tall screen: the stand-in layout stacks all of home's header views over the posts
    public void sharingAPostStartsAShareIntentWithItsLink() throws Exception {
        installWhatsApp();
        HomeActivityV3 home = homeWithPost("9876525301", "Night Stories", "The Lost Key");
        waitFor("the posts tab lists the post", () -> postsTab(home) != null && postsTab(home).contentAdapter.getData().size() == 1);
        RecyclerView list = ((RecyclerRefreshBinding) postsTab(home).binding).recyclerView;
        waitFor("the post's row is laid out", () -> shareButton(list) != null);
        shareButton(list).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        ShareBottomSheet sheet = (ShareBottomSheet) home.getSupportFragmentManager().findFragmentByTag("ShareBottomSheet");
        assertNotNull("the share sheet", sheet);
        long contentId = sheet.content.getContentId();
        RecyclerView apps = ((ListItemBinding2) sheet.binding).recyclerView;
        // The only installed share target, so it must be the first entry.
        assertEquals("WhatsApp is offered", WHATSAPP.getPackageName(), ((AppInfo) sheet.adapter.getData().get(0)).getPackageName());
        waitFor("the apps are laid out", () -> apps.getChildCount() > 0);
        apps.getChildAt(0).performClick();
        waitFor("the share intent starts", () -> shadowOf(home).peekNextStartedActivity() != null);

        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(WHATSAPP, share.getComponent());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("The Lost Key - "));
        // The post's link rides inside the link parameter with its own & written as %26, so they
        // stay part of it. For contentId 42 this is
        // "...contentId=42%26utm_source=android%26utm_medium=content_share%26utm_campaign=42".
        assertTrue(text, text.contains("https://links.sample-app.example/?link=https://sample-app.example/player?contentId=" + contentId
                + "%26utm_source=android%26utm_medium=content_share%26utm_campaign=" + contentId));
        // Unencoded & parameters at the end belong to the outer link. The last one carries the
        // post's channel id.
        assertTrue(text, text.endsWith("&utm_medium=content_share&utm_campaign=" + contentId + "&utm_channelid=" + sheet.contentParent.getContent().getChannel()));

        // the app takes the shared link and the post's link in it (the one a browser hands over); the splash opened
        // on the post's link, the creator's home opens the post as it opens a push's link
        String shared = text.substring(text.indexOf("https://"));
        // getQueryParameter decodes the %26 back to &, giving the post's own link with its utm
        // parameters.
        String post = Uri.parse(shared).getQueryParameter("link");
        for (String link : new String[]{shared, post}) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(home.getPackageName());
            // Both the outer link and the post's link, sent browsable as a browser sends them,
            // must resolve to the splash within this app's package.
            assertEquals(SplashScreenActivity.class.getName(), home.getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        }
        // The splash is started on the post's link alone, as a browser would hand it over.
        HomeActivityV3 linked = homeFromSplash(new Intent(Intent.ACTION_VIEW, Uri.parse(post)));
        waitFor("the post opens", () -> shadowOf(linked).peekNextStartedActivity() != null);
        Intent player = shadowOf(linked).getNextStartedActivity();
        assertEquals(PlayerAndCommentActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the same content the sheet shared.
        assertEquals(contentId, (long) ((ContentDetailParent) player.getSerializableExtra("CONTENT")).getContent().getContentId());
    }

    // the channel header's share: a chooser over the channel's long link, campaign suffix and id as the code joins them
    @Test
    public void sharingTheChannelOffersItsLink() {
        HomeActivityV3 home = homeWithPost("9876525302", "Morning Raga", "First Light");
        HomeChannelFragment channelTab = (HomeChannelFragment) home.getSupportFragmentManager().findFragmentByTag("HomeChannelFragmentV3");
        // The view model and its channel are set asynchronously, so both are checked before use.
        waitFor("home has the channel", () -> channelTab.viewModel != null && ((app.comment.audio.DashboardViewModel) channelTab.viewModel).getChannel() != null);
        long channelId = ((app.comment.audio.DashboardViewModel) channelTab.viewModel).getChannel().getChannelId();

        home.findViewById(R.id.top_channel_share).performClick();
        waitFor("the chooser starts", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Morning Raga"));
        // For channel id 7 the text ends
        // "...channelId=7%26utm_source=android%26utm_medium=channel_share%26utm_campaign=7&apn=com.example.app&amv=215&utm_source=android&utm_medium=channel_share&utm_campaign=7".
        // The id appears three times.
        assertTrue(text, text.endsWith("https://applink.share.example/?link=https://share.example/channel?channelId=" + channelId
                + "%26utm_source=android%26utm_medium=channel_share%26utm_campaign=" + channelId
                + "&apn=com.example.app&amv=215&utm_source=android&utm_medium=channel_share&utm_campaign=" + channelId));
    }
}

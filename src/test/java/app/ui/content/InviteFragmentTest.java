package app.ui.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.creator.ui.activities.HomeActivityV3;
import com.velverex.data.model.user.UserPojo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.ListWithProgressBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.ShimmerTabsBinding;

// Job 23, invite teachers and congratulate them: home's "invite & earn", the invitees' status, a congratulation.
@LooperMode(LooperMode.Mode.PAUSED)
public class InviteFragmentTest extends JobTest {

    private static long channelOf(UserPojo user, String title) {
        JsonObject channel = new JsonObject();
        channel.addProperty("title", title);
        long channelId = call("POST", "channelService/v/2/channel/addChannel/" + user.getUserId(), channel)
                .getAsJsonObject().get("channelId").getAsLong();
        user.setHasChannel(true);
        preferences().saveUserSync(user);
        return channelId;
    }

    // a teacher who signed up through the inviter's link (and, when published, has a public post)
    private static UserPojo invitee(String mobile, String name, long inviterId, boolean published) {
        UserPojo user = signIn(mobile);
        JsonObject add = new JsonObject();
        add.addProperty("name", name);
        add.addProperty("referredBy", inviterId);
        call("POST", "userService/v/1/user/add", add);
        if (published) {
            JsonObject post = new JsonObject();
            post.addProperty("channel", channelOf(user, "Channel " + mobile));
            post.addProperty("title", "First lesson");
            call("POST", "contentService/v/1/content/add/" + user.getUserId(), post);
        }
        return user;
    }

    private static HomeActivityV3 home() {
        HomeActivityV3 home = Robolectric.buildActivity(HomeActivityV3.class).setup().get();
        waitFor("home's channel tab", () -> home.findViewById(R.id.txt_invite_earn) != null);
        return home;
    }

    private static InviteStatusFragment openStatusTab(HomeActivityV3 home) {
        home.findViewById(R.id.txt_invite_earn).performClick();
        ShadowLooper.idleMainLooper();
        InviteFragment invite = (InviteFragment) home.getSupportFragmentManager().findFragmentByTag(InviteFragment.class.getName());
        ShimmerTabsBinding binding = (ShimmerTabsBinding) invite.binding;
        waitFor("the invite details are loaded", () -> binding.pager.getAdapter() != null);
        binding.pager.setCurrentItem(1, false);
        waitFor("the status tab", () -> statusTab(invite) != null && statusTab(invite).getView() != null);
        return statusTab(invite);
    }

    private static InviteStatusFragment statusTab(InviteFragment invite) {
        for (Fragment f : invite.getChildFragmentManager().getFragments()) {
            if (f instanceof InviteStatusFragment) {
                return (InviteStatusFragment) f;
            }
        }
        return null;
    }

    private static RecyclerView laidOut(InviteStatusFragment status) {
        RecyclerView list = ((ListWithProgressBinding) status.binding).list;
        layOut(list);
        return list;
    }

    private static JsonObject inviteeAtStandIn(long userId) {
        JsonArray invitees = call("GET", "referralService/v/1/teacher/invite/detail", null).getAsJsonObject().getAsJsonArray("invitees");
        for (int i = 0; i < invitees.size(); i++) {
            if (invitees.get(i).getAsJsonObject().get("recieverId").getAsLong() == userId) {
                return invitees.get(i).getAsJsonObject();
            }
        }
        return null;
    }

    // the job: the creator sees the invitees with their status and congratulates the one who published
    @Test
    public void creatorSeesInviteesAndCongratulatesOne() {
        UserPojo creator = signIn("9876523001");
        UserPojo published = invitee("9876523002", "Meena", creator.getUserId(), true);
        invitee("9876523003", "Kiran", creator.getUserId(), false);
        signIn("9876523001");
        channelOf(creator, "Creator 23001");

        InviteStatusFragment status = openStatusTab(home());
        ShimmerTabsBinding header = (ShimmerTabsBinding) ((InviteFragment) status.getParentFragment()).binding;
        assertEquals("Invite teachers", header.title.getText().toString());
        assertEquals(2, status.invitees.size());
        RecyclerView list = laidOut(status);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        ProfileBinding row = DataBindingUtil.getBinding(first);
        assertEquals("Meena", row.statusText.getText().toString());
        assertEquals(status.getString(R.string.status_published), row.nameText.getText().toString());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, first.findViewById(R.id.btn_send_congrats).getVisibility());
        assertEquals(View.INVISIBLE, second.findViewById(R.id.btn_send_congrats).getVisibility());

        first.findViewById(R.id.btn_send_congrats).performClick();
        waitFor("the congratulation is sent", () -> status.invitees.get(0).isMessageSent);

        assertEquals(status.getString(R.string.send_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(inviteeAtStandIn(published.getUserId()).get("isMessageSent").getAsBoolean());
        ShadowLooper.idleMainLooper();
        laidOut(status);
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_send_congrats).getVisibility());
    }

    private static CongratulationsDialog congratsDialog(HomeActivityV3 home) {
        Fragment dialog = home.getSupportFragmentManager().findFragmentByTag("dialog");
        return dialog instanceof CongratulationsDialog ? (CongratulationsDialog) dialog : null;
    }

    // the congratulated teacher's home shows the congrats pop-up once: shown, it is marked seen at the stand-in
    @Test
    public void congratsPopupShowsOnce() {
        UserPojo creator = signIn("9876523011");
        UserPojo teacher = invitee("9876523012", "Meena", creator.getUserId(), true);
        signIn("9876523011");
        call("POST", "referralService/v/1/teacher/invitation/send/congrats?recieverId=" + teacher.getUserId(), new JsonObject());
        signIn("9876523012");
        channelOf(teacher, "Teacher 23012");
        String inbox = "notificationService/v/1/getInboxMessages/0?type=TEACHER_INVITE_POPUP&userId=" + teacher.getUserId();
        assertEquals(1, call("GET", inbox, null).getAsJsonArray().size());

        HomeActivityV3 home = home();
        waitFor("the congrats pop-up", () -> congratsDialog(home) != null);
        assertEquals("Congratulations!", congratsDialog(home).title);
        waitFor("the pop-up is marked seen", () -> call("GET", inbox, null).getAsJsonArray().size() == 0);

        // opened again: the pop-up request is answered (an empty list) and nothing shows
        HomeActivityV3 again = home();
        long until = System.currentTimeMillis() + 2000;
        waitFor("two seconds of home", () -> System.currentTimeMillis() > until);
        assertNull(congratsDialog(again));
    }
}

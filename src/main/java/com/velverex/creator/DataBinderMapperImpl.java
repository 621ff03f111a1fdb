/*
 * Maps Android layout resource ids and root-view tags to the binding classes that wrap inflated
 * views, for the androidx data binding runtime. A resource id is first turned into a dense
 * internal id from 1 to 149 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks the
 * binding class by that internal id: ids 1 to 100 are built inline and ids 101 to 149 are passed
 * to internalGetViewDataBinder2. Before building, it checks that the root view's tag is exactly
 * the string expected for that layout. getLayoutId goes the other way, from a tag string to a
 * resource id through InnerLayoutIdLookup, and convertBrIdToString turns BR property ids into
 * names through InnerBrLookup. The three tables and the switch cases must agree entry for entry,
 * or a layout is either never bound or rejected when it is inflated.
 */
package com.velverex.creator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.ScheduledContentBindingImpl;
import app.ui.binding.EnjoyDialogBindingImpl;
import app.ui.binding.InvitesBindingImpl;
import app.ui.binding.FrameBindingImpl;
import app.ui.binding.GenreBindingImpl;
import app.ui.binding.GigBannerItemBinding;
import app.ui.binding.TimeStatusItemBinding;
import app.ui.binding.InterestItemBinding;
import app.ui.binding.WithdrawalListBinding;
import app.ui.binding.FilterButtonsBinding;
import app.ui.binding.AmountEntryBinding;
import app.ui.binding.AddLyricsBinding;
import app.ui.binding.ScheduledPostBinding;
import app.ui.binding.EarnCoinsBinding;
import app.ui.binding.RecordAudioBinding;
import app.ui.binding.InvitedUsersBinding;
import app.ui.binding.GigPromoBinding;
import app.ui.binding.CategoryItemBinding2;
import app.ui.binding.LiveRequestBinding;
import app.ui.binding.TitleTextBinding;
import app.ui.binding.AboutInfoBinding;
import app.ui.binding.AudioListBinding;
import app.ui.binding.ToolbarContainerBinding;
import app.ui.binding.WebPageBinding;
import app.ui.binding.ScheduledPostBinding2;
import app.ui.binding.HeaderListBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.CommentPlayerBinding;
import app.ui.binding.TipsContentBinding;
import app.ui.binding.ChannelItemBinding;
import app.ui.binding.LanguageItemBinding2;
import app.ui.binding.UpiDetailsBinding;
import app.ui.binding.TransactionItemBinding;
import app.ui.binding.FeedbackBinding;
import app.ui.binding.WithdrawBinding;
import app.ui.binding.SuggestedImageBinding;
import app.ui.binding.ChannelBinding;
import app.ui.binding.FragmentContainerBinding;
import app.ui.binding.AlertBinding;
import app.ui.binding.CommentItemBindingImpl;
import app.ui.binding.LevelItemBinding;
import app.ui.binding.UpiFragmentBinding;
import app.ui.binding.RetryLayoutBinding;
import app.ui.binding.GiglistBinding;
import app.ui.binding.AddSubtagBinding;
import app.ui.binding.CreateChannelBinding;
import app.ui.binding.NotificationBinding;
import app.ui.binding.EditProfileBinding;
import app.ui.binding.CreateLectureBinding;
import app.ui.binding.GigDetailBinding;
import app.ui.binding.CommentReplyBindingImpl;
import app.ui.binding.ChatMessageBinding;
import app.ui.binding.JoinRequestsBinding;
import app.ui.binding.NotificationHeaderBinding2;
import app.ui.binding.SlotPriorityBinding;
import app.ui.binding.SelectionBinding;
import app.ui.binding.CourseCreateBinding;
import app.ui.binding.CreateChannelBinding2;
import app.ui.binding.EditProfileBinding2;
import app.ui.binding.OtpVerificationBinding;
import app.ui.binding.WinnerCardBinding;
import app.ui.binding.ContentDetailBinding2;
import app.ui.binding.ContentLyricsBinding;
import app.ui.binding.RecyclerPanelBinding;
import app.ui.binding.InboxItemBinding2;
import app.ui.binding.FragmentContainerBinding2;
import app.ui.binding.TagItemBinding;
import app.ui.binding.BackgroundMusicBinding;
import app.ui.binding.PostCreationOptionsBinding;
import app.ui.binding.ActionCardBinding;
import app.ui.binding.HeadTextBinding;
import app.ui.binding.ContentDetailBinding4;
import app.ui.binding.LyricsTemplateBinding2;
import app.ui.binding.ChannelBadgeBinding;
import app.ui.binding.ContentItemBinding2;
import app.ui.binding.LiveStreamBinding;
import app.ui.binding.TipCardBinding2;
import app.ui.binding.CongratsBadgeBinding;
import app.ui.binding.CourseFormBinding;
import app.ui.binding.PhoneOtpBinding;
import app.ui.binding.RatingDialogBinding;
import app.ui.binding.TermsDialogBinding;
import app.ui.binding.GigCardBinding2;
import app.ui.binding.ContentDetailBinding6;
import app.ui.binding.ChannelItemBinding2;
import app.ui.binding.UserItemBinding2;
import app.ui.binding.SelectAnyOneBinding;
import app.ui.binding.MainBinding;
import app.ui.binding.TitleItemBinding;
import app.ui.binding.SubtitleDialogBinding;
import app.ui.binding.AddQuestionBinding;
import app.ui.binding.SwipeListBinding4;
import app.ui.binding.ContainerBinding;
import app.ui.binding.RatingFeedbackBinding2;
import app.ui.binding.TipsFragmentBinding;
import app.ui.binding.CourseCardBinding;
import app.ui.binding.ActionPanelBinding2;
import app.ui.binding.AudioItemBinding;
import app.ui.binding.PollItemBinding;
import app.ui.binding.FragmentContainerBinding3;
import app.ui.binding.RecyclerCardBinding;
import app.ui.binding.OnboardingBinding;
import app.ui.binding.QuestionEditBinding;
import app.ui.binding.ChannelScreenBinding;
import app.ui.binding.OnboardingBinding2;
import app.ui.binding.RatingBinding2;
import app.ui.binding.LectureCardBindingImpl;
import app.ui.binding.LectureItemBindingImpl;
import app.ui.binding.CourseSourceBindingImpl;
import app.ui.binding.LanguageSelectionBindingImpl;
import app.ui.binding.PollBindingImpl;
import app.ui.binding.DashboardBindingImpl;
import app.ui.binding.AudioTrimBindingImpl;
import app.ui.binding.ProfileDetailsBindingImpl;
import app.ui.binding.PlaybackControlBindingImpl;
import app.ui.binding.ChannelDescriptionBindingImpl;
import app.ui.binding.ChannelCreatedBindingImpl;
import app.ui.binding.SettingsFragmentBindingImpl;
import app.ui.binding.BackgroundMusicItemBinding2;
import app.ui.binding.ContestGuidelineBinding;
import app.ui.binding.PollQuizEntryBinding;
import app.ui.binding.BottomSheetBinding;
import app.ui.binding.ToolbarRecyclerBinding;
import app.ui.binding.ProfileFragmentBinding;
import app.ui.binding.RecyclerTitleBinding;
import app.ui.binding.InfoDialogBinding;
import app.ui.binding.SelectChannelBinding;
import app.ui.binding.AddLectureBinding;
import app.ui.binding.PostOptionBinding;
import app.ui.binding.ShareButtonsBinding;
import app.ui.binding.BankDetailsBinding;
import app.ui.binding.AppIconBinding;
import app.ui.binding.AppItemBinding;
import app.ui.binding.RecyclerBinding3;
import app.ui.binding.FilterGroupBinding;
import app.ui.binding.WalletBinding;
import app.ui.binding.ContentDetailSheetBinding;
import app.ui.binding.DashboardBinding;
import app.ui.binding.ShareAppsBinding;
import app.ui.binding.ImageCloseBinding;
import app.ui.binding.SwipeRecyclerBinding;
import app.ui.binding.SelectInterestBinding;
import app.ui.binding.BankDetailBinding;
import app.ui.binding.AppInfoItemBinding2;
import app.ui.binding.SubcategoryItemBinding;
import app.ui.binding.UpdateBinding;
import app.ui.binding.FilterBinding;
import app.ui.binding.GigWinnerItemBinding;
import app.ui.binding.CategorySelectionBindingImpl;
import app.ui.binding.SwipeListBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.ProfileCardBinding;
import app.ui.binding.PlaybackBinding;
import app.ui.binding.RecorderBinding;

/**
 * Holds no instance fields, so every method reads static tables that are filled once, and any
 * instance gives the same answers. It ties three numbering schemes together: R.layout resource
 * ids, the internal ids 1 to 149 used as case labels, and tag strings of the form layout/<name>_0
 * that the root view must carry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each R.layout resource id to its internal id. SparseIntArray.get returns 0 for a key it
   * does not hold, so numbering starts at 1 and 0 means this class does not handle the layout. The
   * capacity of 149 equals the number of entries put in the static block, so the backing arrays
   * need not grow while it runs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(149);

  static {
    // Internal ids rise by one per layout in alphabetical order of layout name, starting at 1
    // because 0 is the not-found value. The dispatch does not depend on the alphabetical order,
    // only on each value matching the case that builds that layout's binding. Here
    // activity_campaign_info gets 1, and case 1 builds its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_campaign_info, 1);
        // Three-way trace for one layout: activity_category_selection_v3 gets 2, case 2 accepts
        // the tag layout/activity_category_selection_v3_0 and builds CategorySelectionBindingImpl,
        // and InnerLayoutIdLookup maps that same tag back to this resource id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_selection_v3, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_list, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_channel_v3, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gig, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_go_live, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_v3, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_v3, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monetisation, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_stats, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popup, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_content, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_content_image_v3, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adding_subtags_v3, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_effects_bottom_sheet, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.background_music_bottom_sheet, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badges_unlock_bottom_sheet, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_info, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_payment_withdraw_success, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_user_details, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_channel_selection, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_share, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_action_bottom_sheet, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_bottom_sheet, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_draft_bottom_sheet, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_creation_activity, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_creation_bottom_sheet, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_publish_fragment, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_poll_v3, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_quiz_v3, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_audio_player, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_layout_balloon, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_layout, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enjoy_velverex_studio_v3, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earn_upto_layout, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_audio_advance_editing_v3, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_user_profile_v3, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enroll_now_bottom_sheet, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_end_footer, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaign_info, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_created_success, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_congratulations_dialog, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_list_v3, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_record, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contest_guidelines, 49);
        // 50 is the last id the first switch in getDataBinder handles. A layout inserted before
        // this point shifts every later id by one, and each shifted id must then move to its
        // matching case, possibly across the 50 or 100 boundary into another switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_edit_channel_v3, 50);
        // From 51 on, getDataBinder reaches the case only after the greater-than-50 test, in the
        // second inline switch, which runs up to 100.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_first_channel, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_phone_number_v3, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gigs_contentlist_and_creation, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_channel_v3, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_v3, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insights, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_apps, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_status, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_channels, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_payment, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_v3, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_now_v3, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating_feedback_v3, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating_submited_v3, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_v3, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_alert_dialog, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subcategory_interest_selection, 69);
        // genre_item maps to 70, which passes the greater-than-50 test, fails the greater-than-100
        // test, and so is built inline as GenreBindingImpl when the tag is layout/genre_item_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.genre_item, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gig_card_layout, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gig_content_creation_tip_bottom_sheet, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gig_demoted_bottom_sheet, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gig_list_header, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gig_non_winner_bottom_sheet, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gig_title_layout, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gig_winning_bottom_sheet, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gigs_tips_header, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_effect, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_music, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_new, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_saved, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_selection, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_selection, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_reply, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_draft, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_gig, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_lecture, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guideline, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_app, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_app_shimmer, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invited_status, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_join_request, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_selection, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level, 99);
        // 100 is the last id built inline. The greater-than-100 test is false for it, so it lands
        // in the 51 to 100 switch rather than in internalGetViewDataBinder2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_comment, 100);
        // From 101 on, the binding is built in internalGetViewDataBinder2. For 101, (101 - 1) / 50
        // is 2, the only bucket the dispatch switch in getDataBinder accepts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lyrics, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lyrics_category_template, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_channel, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network_state, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_source, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poll_response, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_app, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subcategory, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subcategory_interest_viewall, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subinterest, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upi_new, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upi_saved, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_request_bottom_sheet, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_selection_bottom_sheet, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_badges_layout, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_image_view, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_content_layout, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_first_screen, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lyrics_bottom_sheet, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lyrics_list_fragment, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mandatory_update_v3, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_payment_new_ewk, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_payment_ewk_item, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_internet_layout, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_header, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_layout, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poll_quiz_create_layout, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poll_quiz_remove_layout, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poll_quiz_response_header, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poll_response_v3, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_gig_filter, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_filter, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_transaction_filter, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_audio_fragment, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_problem_v3, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_fragment, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slot_priority_selection, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subtags_item, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tips_tricks_layout, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topsheet_channel_selection, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trim_audio_v3, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_content_next_step_fragment, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.winner_gig_card_layout, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_enter_amount_fragment, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_payment_activity, 148);
        // 149 is the highest id and matches the capacity given above, and (149 - 1) / 50 is still
        // 2, so it reaches internalGetViewDataBinder2. An id of 150 would also be delegated but
        // would find no case there, and 151 or more would give bucket 3 and match nothing, so
        // growing past 149 layouts needs new cases wired into both places.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_select_payment_mode, 149);
  }

  /**
   * Names the androidx base-adapters mapper as the only dependency, so code that combines a mapper
   * with its dependencies can fall back to that mapper for ids this class does not know. A new
   * instance is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. The resource id is turned into an internal id,
   * the internal id picks a case, and the view's tag must equal that case's expected string before
   * the binding class is constructed from component and view. The method returns null for a layout
   * id not in the table, throws RuntimeException for an untagged view, and throws
   * IllegalArgumentException when the tag names another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id that the static block did not register comes back as 0 here, and the method
    // then skips straight to the final return of null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids belong to this class, so the tag is read, and can fail, only for layouts
    // this class handles.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case below. It is also passed to
      // internalGetViewDataBinder2, so both halves of the dispatch compare against the same
      // object.
      final Object tag = view.getTag();
      // A missing tag fails before any case runs, with RuntimeException rather than
      // IllegalArgumentException, so an untagged view is reported differently from one tagged for
      // another layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Handles ids 1 to 50. Every case either returns a binding or throws, so control leaves this
      // switch normally only when the id is above 50.
      switch(localizedLayoutId) {
        // Trace: R.layout.activity_campaign_info maps to 1, so a root view tagged
        // layout/activity_campaign_info_0 yields a FrameBindingImpl. A view tagged
        // layout/activity_gig_0 that arrives with this layout id is rejected by the throw below.
        case  1: {
          // equals is called on the string literal, so tag never needs a cast. A tag that is not a
          // String, say an Integer, simply compares false and ends in the IllegalArgumentException
          // instead of a ClassCastException.
          if ("layout/activity_campaign_info_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          // The message concatenates the received tag through its toString, so the exception shows
          // which tag actually reached the case.
          throw new IllegalArgumentException("The tag for activity_campaign_info is invalid. Received: " + tag);
        }
        // Each case has the same shape: the class built depends only on the internal id, and the
        // tag check stops a view inflated from a different layout from being wrapped in this
        // class.
        case  2: {
          if ("layout/activity_category_selection_v3_0".equals(tag)) {
            return new CategorySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_selection_v3 is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_comment_list_0".equals(tag)) {
            return new CommentPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
        }
        // FragmentContainerBinding, FragmentContainerBinding2 and FragmentContainerBinding3 are
        // chosen by ids 4, 6 and 9. Swapping two of these constructions would still compile,
        // because every case returns a ViewDataBinding, so nothing but a wrong class at run time
        // would show it.
        case  4: {
          if ("layout/activity_create_channel_v3_0".equals(tag)) {
            return new FragmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_channel_v3 is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new EditProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_gig_0".equals(tag)) {
            return new FragmentContainerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gig is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_go_live_0".equals(tag)) {
            return new LiveStreamBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_go_live is invalid. Received: " + tag);
        }
        // activity_home_v3 maps to 8. A view from fragment_home_channel_v3, id 54, carries the tag
        // layout/fragment_home_channel_v3_0, so if it reached this case with the wrong layout id
        // it would be rejected rather than wrapped as MainBinding.
        case  8: {
          if ("layout/activity_home_v3_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_v3 is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_login_v3_0".equals(tag)) {
            return new FragmentContainerBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_v3 is invalid. Received: " + tag);
        }
        // Case 10 builds DashboardBindingImpl and case 36 builds DashboardBinding. These are two
        // distinct imports, so each layout keeps its own class even though the names are close.
        case  10: {
          if ("layout/activity_monetisation_0".equals(tag)) {
            return new DashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monetisation is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_my_stats_0".equals(tag)) {
            return new ProfileFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_stats is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_my_wallet_0".equals(tag)) {
            return new WalletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_popup_0".equals(tag)) {
            return new ImageCloseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popup is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_upload_content_0".equals(tag)) {
            return new AddLyricsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_content is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new WebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/add_content_image_v3_0".equals(tag)) {
            return new SuggestedImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_content_image_v3 is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/adding_subtags_v3_0".equals(tag)) {
            return new AddSubtagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adding_subtags_v3 is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/audio_effects_bottom_sheet_0".equals(tag)) {
            return new SelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_effects_bottom_sheet is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/background_music_bottom_sheet_0".equals(tag)) {
            return new BackgroundMusicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for background_music_bottom_sheet is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/badges_unlock_bottom_sheet_0".equals(tag)) {
            return new CongratsBadgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for badges_unlock_bottom_sheet is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/bottom_sheet_info_0".equals(tag)) {
            return new SubtitleDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_info is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/bottom_sheet_payment_withdraw_success_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_payment_withdraw_success is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/bottom_sheet_user_details_0".equals(tag)) {
            return new ProfileDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_user_details is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/bottomsheet_channel_selection_0".equals(tag)) {
            return new RecyclerTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_channel_selection is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/bottomsheet_share_0".equals(tag)) {
            return new ContentDetailSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_share is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/content_action_bottom_sheet_0".equals(tag)) {
            return new ScheduledContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_action_bottom_sheet is invalid. Received: " + tag);
        }
        // content_bottom_sheet and content_draft_bottom_sheet, ids 27 and 28, get
        // ScheduledPostBinding and ScheduledPostBinding2. Their tags differ, so a view from one
        // layout is never wrapped in the other's class.
        case  27: {
          if ("layout/content_bottom_sheet_0".equals(tag)) {
            return new ScheduledPostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_bottom_sheet is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/content_draft_bottom_sheet_0".equals(tag)) {
            return new ScheduledPostBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for content_draft_bottom_sheet is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/course_creation_activity_0".equals(tag)) {
            return new CourseCreateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for course_creation_activity is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/course_creation_bottom_sheet_0".equals(tag)) {
            return new PostCreationOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for course_creation_bottom_sheet is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/course_publish_fragment_0".equals(tag)) {
            return new CourseFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for course_publish_fragment is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/create_poll_v3_0".equals(tag)) {
            return new AddQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for create_poll_v3 is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/create_quiz_v3_0".equals(tag)) {
            return new QuestionEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for create_quiz_v3 is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/custom_audio_player_0".equals(tag)) {
            return new PlaybackControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_audio_player is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/custom_layout_balloon_0".equals(tag)) {
            return new InfoDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_layout_balloon is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/dashboard_layout_0".equals(tag)) {
            return new DashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_layout is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/dialog_enjoy_velverex_studio_v3_0".equals(tag)) {
            return new EnjoyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enjoy_velverex_studio_v3 is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/earn_upto_layout_0".equals(tag)) {
            return new EarnCoinsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for earn_upto_layout is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/edit_audio_advance_editing_v3_0".equals(tag)) {
            return new CreateLectureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_audio_advance_editing_v3 is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/edit_user_profile_v3_0".equals(tag)) {
            return new EditProfileBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_user_profile_v3 is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/empty_view_0".equals(tag)) {
            return new ActionCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/enroll_now_bottom_sheet_0".equals(tag)) {
            return new TermsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for enroll_now_bottom_sheet is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/feed_end_footer_0".equals(tag)) {
            return new ContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_end_footer is invalid. Received: " + tag);
        }
        // fragment_campaign_info, id 44, builds OnboardingBinding2, while activity_campaign_info,
        // id 1, builds FrameBindingImpl. Layouts with similar names share nothing in this
        // dispatch.
        case  44: {
          if ("layout/fragment_campaign_info_0".equals(tag)) {
            return new OnboardingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_campaign_info is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_channel_created_success_0".equals(tag)) {
            return new ChannelCreatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel_created_success is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_congratulations_dialog_0".equals(tag)) {
            return new PostOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_congratulations_dialog is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_content_list_v3_0".equals(tag)) {
            return new SwipeRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_list_v3 is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/fragment_content_record_0".equals(tag)) {
            return new RecordAudioBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_record is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_contest_guidelines_0".equals(tag)) {
            return new HeaderListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contest_guidelines is invalid. Received: " + tag);
        }
        // Case 50 closes the first switch, and the case for 51 sits in the later switch. If a case
        // were duplicated in both, the copy here would always win and the later one would never
        // run.
        case  50: {
          if ("layout/fragment_create_edit_channel_v3_0".equals(tag)) {
            return new CreateChannelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_edit_channel_v3 is invalid. Received: " + tag);
        }
      }
      // Reached only with an id above 50, because ids 1 to 50 have already returned or thrown. The
      // nested test separates 51 to 100, built inline, from the higher ids.
      if(localizedLayoutId > 50) {
        if(localizedLayoutId > 100) {
          // layouts 101 to 150 are resolved by a separate method
          final int errorCode = localizedLayoutId - 1;
          // errorCode is the id minus one, so integer division by 50 puts 1 to 50 in bucket 0, 51
          // to 100 in bucket 1 and 101 to 150 in bucket 2. Only bucket 2 is possible here: 149
          // gives 148 / 50 = 2, while an id of 151 would give 3, match no case, and fall through
          // to the final return of null.
          switch(errorCode / 50) {
            case  2: {
              // Passes the internal id, not the resource id, together with the tag already read,
              // so the helper repeats neither the table lookup nor the read of the view tag.
              return internalGetViewDataBinder2(component, view, localizedLayoutId, tag);
            }
          }
        } else {
          // Handles ids 51 to 100 under the same rule as the first switch: the exact tag builds
          // the binding, and any other tag throws.
          switch(localizedLayoutId) {
            // Trace: R.layout.fragment_create_first_channel maps to 51, which is above 50 and not
            // above 100, so it comes here and builds CreateChannelBinding2 when the tag is
            // layout/fragment_create_first_channel_0.
            case  51: {
              if ("layout/fragment_create_first_channel_0".equals(tag)) {
                return new CreateChannelBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_create_first_channel is invalid. Received: " + tag);
            }
            case  52: {
              if ("layout/fragment_enter_phone_number_v3_0".equals(tag)) {
                return new PhoneOtpBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_enter_phone_number_v3 is invalid. Received: " + tag);
            }
            case  53: {
              if ("layout/fragment_gigs_contentlist_and_creation_0".equals(tag)) {
                return new SwipeListBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_gigs_contentlist_and_creation is invalid. Received: " + tag);
            }
            // fragment_home_channel_v3 maps to 54 and builds ChannelScreenBinding. Here, as in
            // every case, the literal must match the key put for this layout in
            // InnerLayoutIdLookup, or getLayoutId and this check disagree about the same view.
            case  54: {
              if ("layout/fragment_home_channel_v3_0".equals(tag)) {
                return new ChannelScreenBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_channel_v3 is invalid. Received: " + tag);
            }
            case  55: {
              if ("layout/fragment_info_v3_0".equals(tag)) {
                return new ChannelDescriptionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_info_v3 is invalid. Received: " + tag);
            }
            case  56: {
              if ("layout/fragment_insights_0".equals(tag)) {
                return new SelectChannelBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_insights is invalid. Received: " + tag);
            }
            case  57: {
              if ("layout/fragment_invite_0".equals(tag)) {
                return new InvitesBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
            }
            case  58: {
              if ("layout/fragment_invite_apps_0".equals(tag)) {
                return new ShareAppsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_invite_apps is invalid. Received: " + tag);
            }
            case  59: {
              if ("layout/fragment_invite_status_0".equals(tag)) {
                return new InvitedUsersBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_invite_status is invalid. Received: " + tag);
            }
            case  60: {
              if ("layout/fragment_my_channels_0".equals(tag)) {
                return new ListScreenBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_my_channels is invalid. Received: " + tag);
            }
            case  61: {
              if ("layout/fragment_my_payment_0".equals(tag)) {
                return new ChannelBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_my_payment is invalid. Received: " + tag);
            }
            case  62: {
              if ("layout/fragment_notifications_0".equals(tag)) {
                return new NotificationBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
            }
            case  63: {
              if ("layout/fragment_otp_v3_0".equals(tag)) {
                return new OtpVerificationBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_otp_v3 is invalid. Received: " + tag);
            }
            case  64: {
              if ("layout/fragment_rate_now_v3_0".equals(tag)) {
                return new RatingDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_rate_now_v3 is invalid. Received: " + tag);
            }
            case  65: {
              if ("layout/fragment_rating_feedback_v3_0".equals(tag)) {
                return new RatingFeedbackBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_rating_feedback_v3 is invalid. Received: " + tag);
            }
            case  66: {
              if ("layout/fragment_rating_submited_v3_0".equals(tag)) {
                return new RatingBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_rating_submited_v3 is invalid. Received: " + tag);
            }
            case  67: {
              if ("layout/fragment_settings_v3_0".equals(tag)) {
                return new SettingsFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_settings_v3 is invalid. Received: " + tag);
            }
            case  68: {
              if ("layout/fragment_share_alert_dialog_0".equals(tag)) {
                return new ShareButtonsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_share_alert_dialog is invalid. Received: " + tag);
            }
            case  69: {
              if ("layout/fragment_subcategory_interest_selection_0".equals(tag)) {
                return new SelectInterestBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_subcategory_interest_selection is invalid. Received: " + tag);
            }
            case  70: {
              if ("layout/genre_item_0".equals(tag)) {
                return new GenreBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for genre_item is invalid. Received: " + tag);
            }
            case  71: {
              if ("layout/gig_card_layout_0".equals(tag)) {
                return new GigPromoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for gig_card_layout is invalid. Received: " + tag);
            }
            case  72: {
              if ("layout/gig_content_creation_tip_bottom_sheet_0".equals(tag)) {
                return new TipsContentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for gig_content_creation_tip_bottom_sheet is invalid. Received: " + tag);
            }
            case  73: {
              if ("layout/gig_demoted_bottom_sheet_0".equals(tag)) {
                return new AlertBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for gig_demoted_bottom_sheet is invalid. Received: " + tag);
            }
            case  74: {
              if ("layout/gig_list_header_0".equals(tag)) {
                return new GigDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for gig_list_header is invalid. Received: " + tag);
            }
            case  75: {
              if ("layout/gig_non_winner_bottom_sheet_0".equals(tag)) {
                return new WinnerCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for gig_non_winner_bottom_sheet is invalid. Received: " + tag);
            }
            case  76: {
              if ("layout/gig_title_layout_0".equals(tag)) {
                return new HeadTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for gig_title_layout is invalid. Received: " + tag);
            }
            case  77: {
              if ("layout/gig_winning_bottom_sheet_0".equals(tag)) {
                return new GigCardBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for gig_winning_bottom_sheet is invalid. Received: " + tag);
            }
            case  78: {
              if ("layout/gigs_tips_header_0".equals(tag)) {
                return new TipsFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for gigs_tips_header is invalid. Received: " + tag);
            }
            case  79: {
              if ("layout/item_audio_effect_0".equals(tag)) {
                return new LectureCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_audio_effect is invalid. Received: " + tag);
            }
            case  80: {
              if ("layout/item_background_music_0".equals(tag)) {
                return new BackgroundMusicItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_background_music is invalid. Received: " + tag);
            }
            // item_bank_new, id 81, builds BankDetailsBinding, and item_bank_saved, id 82, builds
            // BankDetailBinding. The class names differ by one letter, so the pairing of each
            // import with its case must be kept exactly as it is.
            case  81: {
              if ("layout/item_bank_new_0".equals(tag)) {
                return new BankDetailsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_bank_new is invalid. Received: " + tag);
            }
            case  82: {
              if ("layout/item_bank_saved_0".equals(tag)) {
                return new BankDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_bank_saved is invalid. Received: " + tag);
            }
            case  83: {
              if ("layout/item_banner_0".equals(tag)) {
                return new GigBannerItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
            }
            case  84: {
              if ("layout/item_category_selection_0".equals(tag)) {
                return new CategoryItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_category_selection is invalid. Received: " + tag);
            }
            case  85: {
              if ("layout/item_channel_selection_0".equals(tag)) {
                return new ChannelItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_channel_selection is invalid. Received: " + tag);
            }
            case  86: {
              if ("layout/item_comment_0".equals(tag)) {
                return new CommentItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
            }
            case  87: {
              if ("layout/item_comment_reply_0".equals(tag)) {
                return new CommentReplyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_comment_reply is invalid. Received: " + tag);
            }
            // Ids 88, 89 and 90, for item_content, item_content_draft and item_content_gig, each
            // build a different class. The case label, not the class name, is what ties a class to
            // a layout.
            case  88: {
              if ("layout/item_content_0".equals(tag)) {
                return new ContentDetailBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_content is invalid. Received: " + tag);
            }
            case  89: {
              if ("layout/item_content_draft_0".equals(tag)) {
                return new ContentDetailBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for item_content_draft is invalid. Received: " + tag);
            }
            case  90: {
              if ("layout/item_content_gig_0".equals(tag)) {
                return new ContentDetailBinding6(component, view);
              }
              throw new IllegalArgumentException("The tag for item_content_gig is invalid. Received: " + tag);
            }
            case  91: {
              if ("layout/item_course_0".equals(tag)) {
                return new CourseCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
            }
            case  92: {
              if ("layout/item_course_lecture_0".equals(tag)) {
                return new LectureItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_course_lecture is invalid. Received: " + tag);
            }
            case  93: {
              if ("layout/item_guideline_0".equals(tag)) {
                return new ContestGuidelineBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_guideline is invalid. Received: " + tag);
            }
            case  94: {
              if ("layout/item_invite_app_0".equals(tag)) {
                return new AppIconBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_invite_app is invalid. Received: " + tag);
            }
            case  95: {
              if ("layout/item_invite_app_shimmer_0".equals(tag)) {
                return new AppInfoItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_invite_app_shimmer is invalid. Received: " + tag);
            }
            case  96: {
              if ("layout/item_invited_status_0".equals(tag)) {
                return new TimeStatusItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_invited_status is invalid. Received: " + tag);
            }
            case  97: {
              if ("layout/item_join_request_0".equals(tag)) {
                return new LiveRequestBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_join_request is invalid. Received: " + tag);
            }
            case  98: {
              if ("layout/item_language_selection_0".equals(tag)) {
                return new LanguageItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_language_selection is invalid. Received: " + tag);
            }
            case  99: {
              if ("layout/item_level_0".equals(tag)) {
                return new LevelItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_level is invalid. Received: " + tag);
            }
            // The last inline case. An id of 100 fails the greater-than-100 test and so arrives
            // here rather than in internalGetViewDataBinder2.
            case  100: {
              if ("layout/item_live_comment_0".equals(tag)) {
                return new ChatMessageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_live_comment is invalid. Received: " + tag);
            }
          }
        }
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when an id above 100
    // falls outside bucket 2. The caller then gets null, not an exception.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. A null or empty array gives null.
   * Otherwise only the first view's tag is checked, and since no case follows that check, every
   * path returns null, or throws RuntimeException when the first view of a known layout has no
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise throw NullPointerException for a null
    // array or ArrayIndexOutOfBoundsException for an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. An unknown layout skips the tag check
    // entirely and returns null even when views[0] has no tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read, and the tags of the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id through InnerLayoutIdLookup. It returns
   * 0 both for null and for any tag that is not registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result an unknown tag gets below, so callers see a
    // single not-found value.
    if (tag == null) {
      return 0;
    }
    // Trace: layout/title_0 gives R.layout.title, while layout/title_1 or a bare title is absent,
    // so get returns null and the method returns 0. The first access to InnerLayoutIdLookup.sKeys
    // also runs that class's static block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before the return value is unboxed, because auto-unboxing a null
    // Integer throws NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR property id into its name through InnerBrLookup. SparseArray.get returns null for a
   * missing key, and nothing here replaces that null with a default, so an unregistered id yields
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Second half of the layout dispatch, for internal ids 101 to 149. It expects the internal id
   * from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id, plus the tag already read from the root
   * view. A null tag fails every equals, so any id that has a case throws
   * IllegalArgumentException, while an id with no case returns null.
   */
  public final ViewDataBinding internalGetViewDataBinder2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case here follows the rule of getDataBinder: an exact tag match builds the binding,
    // and anything else throws IllegalArgumentException naming the layout.
    switch(internalId) {
      // Trace: R.layout.item_lyrics maps to 101, getDataBinder computes (101 - 1) / 50 = 2 and
      // delegates, and this case builds ContentLyricsBinding when the tag is layout/item_lyrics_0.
      case  101: {
        if ("layout/item_lyrics_0".equals(tag)) {
          return new ContentLyricsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lyrics is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/item_lyrics_category_template_0".equals(tag)) {
          return new LyricsTemplateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lyrics_category_template is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/item_my_channel_0".equals(tag)) {
          return new ChannelItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_channel is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/item_network_state_0".equals(tag)) {
          return new ActionPanelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_network_state is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/item_news_source_0".equals(tag)) {
          return new CourseSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_source is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/item_poll_response_0".equals(tag)) {
          return new PollQuizEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poll_response is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/item_share_app_0".equals(tag)) {
          return new AppItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_app is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/item_subcategory_0".equals(tag)) {
          return new SubcategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subcategory is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/item_subcategory_interest_viewall_0".equals(tag)) {
          return new InterestItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subcategory_interest_viewall is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/item_subinterest_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subinterest is invalid. Received: " + tag);
      }
      // item_upi_new, id 111, and item_upi_saved, id 112, each get their own class, and their tags
      // differ only in the word before _0, so each literal must stay paired with its own case.
      case  111: {
        if ("layout/item_upi_new_0".equals(tag)) {
          return new UpiDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upi_new is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/item_upi_saved_0".equals(tag)) {
          return new UpiFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upi_saved is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/join_request_bottom_sheet_0".equals(tag)) {
          return new JoinRequestsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for join_request_bottom_sheet is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/language_selection_bottom_sheet_0".equals(tag)) {
          return new RecyclerPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for language_selection_bottom_sheet is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/level_badges_layout_0".equals(tag)) {
          return new ChannelBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for level_badges_layout is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/live_image_view_0".equals(tag)) {
          return new UserItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for live_image_view is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/local_content_layout_0".equals(tag)) {
          return new AudioItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for local_content_layout is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/login_first_screen_0".equals(tag)) {
          return new LanguageSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_first_screen is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/lyrics_bottom_sheet_0".equals(tag)) {
          return new BottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lyrics_bottom_sheet is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/lyrics_list_fragment_0".equals(tag)) {
          return new RecyclerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for lyrics_list_fragment is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/mandatory_update_v3_0".equals(tag)) {
          return new UpdateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mandatory_update_v3 is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/my_payment_new_ewk_0".equals(tag)) {
          return new WithdrawalListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_payment_new_ewk is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new AboutInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/new_payment_ewk_item_0".equals(tag)) {
          return new TransactionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_payment_ewk_item is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/no_internet_layout_0".equals(tag)) {
          return new RetryLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for no_internet_layout is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/notification_header_0".equals(tag)) {
          return new NotificationHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_header is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/notification_item_0".equals(tag)) {
          return new InboxItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/player_layout_0".equals(tag)) {
          return new ContentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for player_layout is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/poll_quiz_create_layout_0".equals(tag)) {
          return new SelectAnyOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for poll_quiz_create_layout is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/poll_quiz_remove_layout_0".equals(tag)) {
          return new PollItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for poll_quiz_remove_layout is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/poll_quiz_response_header_0".equals(tag)) {
          return new PollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poll_quiz_response_header is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/poll_response_v3_0".equals(tag)) {
          return new ToolbarRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for poll_response_v3 is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/pop_gig_filter_0".equals(tag)) {
          return new FilterGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_gig_filter is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/popup_filter_0".equals(tag)) {
          return new FilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_filter is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/popup_transaction_filter_0".equals(tag)) {
          return new FilterButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_transaction_filter is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/recent_audio_fragment_0".equals(tag)) {
          return new AudioListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_audio_fragment is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/report_problem_v3_0".equals(tag)) {
          return new FeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for report_problem_v3 is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/rewards_fragment_0".equals(tag)) {
          return new GiglistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_fragment is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/slot_priority_selection_0".equals(tag)) {
          return new SlotPriorityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for slot_priority_selection is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/subtags_item_0".equals(tag)) {
          return new TagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for subtags_item is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/tips_tricks_layout_0".equals(tag)) {
          return new TipCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tips_tricks_layout is invalid. Received: " + tag);
      }
      // The shortest layout name, title, follows the same tag scheme as the rest, so its expected
      // tag is layout/title_0.
      case  142: {
        if ("layout/title_0".equals(tag)) {
          return new TitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for title is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/topsheet_channel_selection_0".equals(tag)) {
          return new RecyclerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for topsheet_channel_selection is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/trim_audio_v3_0".equals(tag)) {
          return new AudioTrimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trim_audio_v3 is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/upload_content_next_step_fragment_0".equals(tag)) {
          return new AddLectureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_content_next_step_fragment is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/winner_gig_card_layout_0".equals(tag)) {
          return new GigWinnerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for winner_gig_card_layout is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/withdraw_enter_amount_fragment_0".equals(tag)) {
          return new AmountEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_enter_amount_fragment is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/withdraw_payment_activity_0".equals(tag)) {
          return new ToolbarContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_payment_activity is invalid. Received: " + tag);
      }
      // The final case. Since 149 is the largest value the static block puts in the lookup table,
      // no id that getDataBinder delegates falls past this switch.
      case  149: {
        if ("layout/withdraw_select_payment_mode_0".equals(tag)) {
          return new WithdrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_select_payment_mode is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId that has no case, such as 150 or an R.layout id passed in
    // place of an internal id. With the tables as filled in the static blocks, getDataBinder does
    // not send such a value.
    return null;
  }

  /**
   * Holds the table from BR id to name that convertBrIdToString reads. As a nested class, its
   * static block runs on the first access to sKeys rather than when the outer class loads, and
   * being abstract it cannot be instantiated, leaving only the static table.
   */
  public abstract static class InnerBrLookup {
    /**
     * Capacity 12 equals the twelve names put below, so the backing arrays need not grow during
     * initialisation.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Keys are the BR constant values and values are the same names as strings. If two constants
      // shared a value, only the later name would remain, because put replaces an existing
      // mapping.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.actionItem, "actionItem");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.presenter, "presenter");
      sKeys.put(BR.viewState, "viewState");
      sKeys.put(BR.liveData, "liveData");
      sKeys.put(BR.musicIndex, "musicIndex");
      sKeys.put(BR.categoryLiveData, "categoryLiveData");
      sKeys.put(BR.channelData, "channelData");
      sKeys.put(BR.selectedLanguage, "selectedLanguage");
      sKeys.put(BR.sourceOnlyMarker, "sourceOnlyMarker");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Holds the table from tag to R.layout id that getLayoutId reads, and like InnerBrLookup it is
   * initialised on first access. Its keys are the same strings the dispatch cases compare against,
   * so a tag accepted by getDataBinder maps back here to the resource id that selected it.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 149 up to a table of 256 buckets, with a resize
     * threshold of 192 at the default load factor of 0.75, so the 149 puts below never trigger a
     * rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(149);

    static {
      // Each key is layout/ plus the layout name plus _0, the exact string tested in the matching
      // case, and each value is the R.layout constant registered for the same layout in
      // INTERNAL_LAYOUT_ID_LOOKUP. A put with a repeated key would replace the earlier value
      // without any error.
      sKeys.put("layout/activity_campaign_info_0", R.layout.activity_campaign_info);
      sKeys.put("layout/activity_category_selection_v3_0", R.layout.activity_category_selection_v3);
      sKeys.put("layout/activity_comment_list_0", R.layout.activity_comment_list);
      sKeys.put("layout/activity_create_channel_v3_0", R.layout.activity_create_channel_v3);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_gig_0", R.layout.activity_gig);
      sKeys.put("layout/activity_go_live_0", R.layout.activity_go_live);
      sKeys.put("layout/activity_home_v3_0", R.layout.activity_home_v3);
      sKeys.put("layout/activity_login_v3_0", R.layout.activity_login_v3);
      sKeys.put("layout/activity_monetisation_0", R.layout.activity_monetisation);
      sKeys.put("layout/activity_my_stats_0", R.layout.activity_my_stats);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_popup_0", R.layout.activity_popup);
      sKeys.put("layout/activity_upload_content_0", R.layout.activity_upload_content);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/add_content_image_v3_0", R.layout.add_content_image_v3);
      sKeys.put("layout/adding_subtags_v3_0", R.layout.adding_subtags_v3);
      sKeys.put("layout/audio_effects_bottom_sheet_0", R.layout.audio_effects_bottom_sheet);
      sKeys.put("layout/background_music_bottom_sheet_0", R.layout.background_music_bottom_sheet);
      sKeys.put("layout/badges_unlock_bottom_sheet_0", R.layout.badges_unlock_bottom_sheet);
      sKeys.put("layout/bottom_sheet_info_0", R.layout.bottom_sheet_info);
      sKeys.put("layout/bottom_sheet_payment_withdraw_success_0", R.layout.bottom_sheet_payment_withdraw_success);
      sKeys.put("layout/bottom_sheet_user_details_0", R.layout.bottom_sheet_user_details);
      sKeys.put("layout/bottomsheet_channel_selection_0", R.layout.bottomsheet_channel_selection);
      sKeys.put("layout/bottomsheet_share_0", R.layout.bottomsheet_share);
      sKeys.put("layout/content_action_bottom_sheet_0", R.layout.content_action_bottom_sheet);
      sKeys.put("layout/content_bottom_sheet_0", R.layout.content_bottom_sheet);
      sKeys.put("layout/content_draft_bottom_sheet_0", R.layout.content_draft_bottom_sheet);
      sKeys.put("layout/course_creation_activity_0", R.layout.course_creation_activity);
      sKeys.put("layout/course_creation_bottom_sheet_0", R.layout.course_creation_bottom_sheet);
      sKeys.put("layout/course_publish_fragment_0", R.layout.course_publish_fragment);
      sKeys.put("layout/create_poll_v3_0", R.layout.create_poll_v3);
      sKeys.put("layout/create_quiz_v3_0", R.layout.create_quiz_v3);
      sKeys.put("layout/custom_audio_player_0", R.layout.custom_audio_player);
      sKeys.put("layout/custom_layout_balloon_0", R.layout.custom_layout_balloon);
      sKeys.put("layout/dashboard_layout_0", R.layout.dashboard_layout);
      sKeys.put("layout/dialog_enjoy_velverex_studio_v3_0", R.layout.dialog_enjoy_velverex_studio_v3);
      sKeys.put("layout/earn_upto_layout_0", R.layout.earn_upto_layout);
      sKeys.put("layout/edit_audio_advance_editing_v3_0", R.layout.edit_audio_advance_editing_v3);
      sKeys.put("layout/edit_user_profile_v3_0", R.layout.edit_user_profile_v3);
      sKeys.put("layout/empty_view_0", R.layout.empty_view);
      sKeys.put("layout/enroll_now_bottom_sheet_0", R.layout.enroll_now_bottom_sheet);
      sKeys.put("layout/feed_end_footer_0", R.layout.feed_end_footer);
      sKeys.put("layout/fragment_campaign_info_0", R.layout.fragment_campaign_info);
      sKeys.put("layout/fragment_channel_created_success_0", R.layout.fragment_channel_created_success);
      sKeys.put("layout/fragment_congratulations_dialog_0", R.layout.fragment_congratulations_dialog);
      sKeys.put("layout/fragment_content_list_v3_0", R.layout.fragment_content_list_v3);
      sKeys.put("layout/fragment_content_record_0", R.layout.fragment_content_record);
      sKeys.put("layout/fragment_contest_guidelines_0", R.layout.fragment_contest_guidelines);
      sKeys.put("layout/fragment_create_edit_channel_v3_0", R.layout.fragment_create_edit_channel_v3);
      sKeys.put("layout/fragment_create_first_channel_0", R.layout.fragment_create_first_channel);
      sKeys.put("layout/fragment_enter_phone_number_v3_0", R.layout.fragment_enter_phone_number_v3);
      sKeys.put("layout/fragment_gigs_contentlist_and_creation_0", R.layout.fragment_gigs_contentlist_and_creation);
      sKeys.put("layout/fragment_home_channel_v3_0", R.layout.fragment_home_channel_v3);
      sKeys.put("layout/fragment_info_v3_0", R.layout.fragment_info_v3);
      sKeys.put("layout/fragment_insights_0", R.layout.fragment_insights);
      sKeys.put("layout/fragment_invite_0", R.layout.fragment_invite);
      sKeys.put("layout/fragment_invite_apps_0", R.layout.fragment_invite_apps);
      sKeys.put("layout/fragment_invite_status_0", R.layout.fragment_invite_status);
      sKeys.put("layout/fragment_my_channels_0", R.layout.fragment_my_channels);
      sKeys.put("layout/fragment_my_payment_0", R.layout.fragment_my_payment);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_otp_v3_0", R.layout.fragment_otp_v3);
      sKeys.put("layout/fragment_rate_now_v3_0", R.layout.fragment_rate_now_v3);
      sKeys.put("layout/fragment_rating_feedback_v3_0", R.layout.fragment_rating_feedback_v3);
      sKeys.put("layout/fragment_rating_submited_v3_0", R.layout.fragment_rating_submited_v3);
      sKeys.put("layout/fragment_settings_v3_0", R.layout.fragment_settings_v3);
      sKeys.put("layout/fragment_share_alert_dialog_0", R.layout.fragment_share_alert_dialog);
      sKeys.put("layout/fragment_subcategory_interest_selection_0", R.layout.fragment_subcategory_interest_selection);
      sKeys.put("layout/genre_item_0", R.layout.genre_item);
      sKeys.put("layout/gig_card_layout_0", R.layout.gig_card_layout);
      sKeys.put("layout/gig_content_creation_tip_bottom_sheet_0", R.layout.gig_content_creation_tip_bottom_sheet);
      sKeys.put("layout/gig_demoted_bottom_sheet_0", R.layout.gig_demoted_bottom_sheet);
      sKeys.put("layout/gig_list_header_0", R.layout.gig_list_header);
      sKeys.put("layout/gig_non_winner_bottom_sheet_0", R.layout.gig_non_winner_bottom_sheet);
      sKeys.put("layout/gig_title_layout_0", R.layout.gig_title_layout);
      sKeys.put("layout/gig_winning_bottom_sheet_0", R.layout.gig_winning_bottom_sheet);
      sKeys.put("layout/gigs_tips_header_0", R.layout.gigs_tips_header);
      sKeys.put("layout/item_audio_effect_0", R.layout.item_audio_effect);
      sKeys.put("layout/item_background_music_0", R.layout.item_background_music);
      sKeys.put("layout/item_bank_new_0", R.layout.item_bank_new);
      sKeys.put("layout/item_bank_saved_0", R.layout.item_bank_saved);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_category_selection_0", R.layout.item_category_selection);
      sKeys.put("layout/item_channel_selection_0", R.layout.item_channel_selection);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_comment_reply_0", R.layout.item_comment_reply);
      sKeys.put("layout/item_content_0", R.layout.item_content);
      sKeys.put("layout/item_content_draft_0", R.layout.item_content_draft);
      sKeys.put("layout/item_content_gig_0", R.layout.item_content_gig);
      sKeys.put("layout/item_course_0", R.layout.item_course);
      sKeys.put("layout/item_course_lecture_0", R.layout.item_course_lecture);
      sKeys.put("layout/item_guideline_0", R.layout.item_guideline);
      sKeys.put("layout/item_invite_app_0", R.layout.item_invite_app);
      sKeys.put("layout/item_invite_app_shimmer_0", R.layout.item_invite_app_shimmer);
      sKeys.put("layout/item_invited_status_0", R.layout.item_invited_status);
      sKeys.put("layout/item_join_request_0", R.layout.item_join_request);
      sKeys.put("layout/item_language_selection_0", R.layout.item_language_selection);
      sKeys.put("layout/item_level_0", R.layout.item_level);
      sKeys.put("layout/item_live_comment_0", R.layout.item_live_comment);
      sKeys.put("layout/item_lyrics_0", R.layout.item_lyrics);
      sKeys.put("layout/item_lyrics_category_template_0", R.layout.item_lyrics_category_template);
      sKeys.put("layout/item_my_channel_0", R.layout.item_my_channel);
      sKeys.put("layout/item_network_state_0", R.layout.item_network_state);
      sKeys.put("layout/item_news_source_0", R.layout.item_news_source);
      sKeys.put("layout/item_poll_response_0", R.layout.item_poll_response);
      sKeys.put("layout/item_share_app_0", R.layout.item_share_app);
      sKeys.put("layout/item_subcategory_0", R.layout.item_subcategory);
      sKeys.put("layout/item_subcategory_interest_viewall_0", R.layout.item_subcategory_interest_viewall);
      sKeys.put("layout/item_subinterest_0", R.layout.item_subinterest);
      sKeys.put("layout/item_upi_new_0", R.layout.item_upi_new);
      sKeys.put("layout/item_upi_saved_0", R.layout.item_upi_saved);
      sKeys.put("layout/join_request_bottom_sheet_0", R.layout.join_request_bottom_sheet);
      sKeys.put("layout/language_selection_bottom_sheet_0", R.layout.language_selection_bottom_sheet);
      sKeys.put("layout/level_badges_layout_0", R.layout.level_badges_layout);
      sKeys.put("layout/live_image_view_0", R.layout.live_image_view);
      sKeys.put("layout/local_content_layout_0", R.layout.local_content_layout);
      sKeys.put("layout/login_first_screen_0", R.layout.login_first_screen);
      sKeys.put("layout/lyrics_bottom_sheet_0", R.layout.lyrics_bottom_sheet);
      sKeys.put("layout/lyrics_list_fragment_0", R.layout.lyrics_list_fragment);
      sKeys.put("layout/mandatory_update_v3_0", R.layout.mandatory_update_v3);
      sKeys.put("layout/my_payment_new_ewk_0", R.layout.my_payment_new_ewk);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/new_payment_ewk_item_0", R.layout.new_payment_ewk_item);
      sKeys.put("layout/no_internet_layout_0", R.layout.no_internet_layout);
      sKeys.put("layout/notification_header_0", R.layout.notification_header);
      sKeys.put("layout/notification_item_0", R.layout.notification_item);
      sKeys.put("layout/player_layout_0", R.layout.player_layout);
      sKeys.put("layout/poll_quiz_create_layout_0", R.layout.poll_quiz_create_layout);
      sKeys.put("layout/poll_quiz_remove_layout_0", R.layout.poll_quiz_remove_layout);
      sKeys.put("layout/poll_quiz_response_header_0", R.layout.poll_quiz_response_header);
      sKeys.put("layout/poll_response_v3_0", R.layout.poll_response_v3);
      sKeys.put("layout/pop_gig_filter_0", R.layout.pop_gig_filter);
      sKeys.put("layout/popup_filter_0", R.layout.popup_filter);
      sKeys.put("layout/popup_transaction_filter_0", R.layout.popup_transaction_filter);
      sKeys.put("layout/recent_audio_fragment_0", R.layout.recent_audio_fragment);
      sKeys.put("layout/report_problem_v3_0", R.layout.report_problem_v3);
      sKeys.put("layout/rewards_fragment_0", R.layout.rewards_fragment);
      sKeys.put("layout/slot_priority_selection_0", R.layout.slot_priority_selection);
      sKeys.put("layout/subtags_item_0", R.layout.subtags_item);
      sKeys.put("layout/tips_tricks_layout_0", R.layout.tips_tricks_layout);
      sKeys.put("layout/title_0", R.layout.title);
      sKeys.put("layout/topsheet_channel_selection_0", R.layout.topsheet_channel_selection);
      sKeys.put("layout/trim_audio_v3_0", R.layout.trim_audio_v3);
      sKeys.put("layout/upload_content_next_step_fragment_0", R.layout.upload_content_next_step_fragment);
      sKeys.put("layout/winner_gig_card_layout_0", R.layout.winner_gig_card_layout);
      sKeys.put("layout/withdraw_enter_amount_fragment_0", R.layout.withdraw_enter_amount_fragment);
      sKeys.put("layout/withdraw_payment_activity_0", R.layout.withdraw_payment_activity);
      // The last of 149 keys, listed in the same order as the internal ids. Order has no effect on
      // HashMap lookups, but each entry still has to pair with one entry in the static block above
      // and with one case.
      sKeys.put("layout/withdraw_select_payment_mode_0", R.layout.withdraw_select_payment_mode);
    }
  }
}

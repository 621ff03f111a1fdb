/*
 * Applies the language picked in the bottom sheet. It saves the id under "LANGUAGE_ID", posts the
 * selection and a changed flag to AuthViewModel, switches the app locale, logs a settings event,
 * and closes the sheet.
 */
package app.ui.content;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.velverex.data.model.LanguageSelectionPojo;
import com.velverex.data.model.channel.ChannelDetails;

import app.analytics.events.AnalyticsTracker;
import app.content.AuthViewModel;
import app.misc.CountFormatter;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.ui.callback.ShareConstants;

import java.util.Objects;

public final class LanguageSelectionClickListener implements OnItemClickListener {
   public final LanguageSelectionBottomSheet presenter;

   public LanguageSelectionClickListener(LanguageSelectionBottomSheet presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      LanguageSelectionBottomSheet presenter = this.presenter;
      Objects.requireNonNull(presenter);
      LanguageSelectionPojo pojo = (LanguageSelectionPojo) adapter.getData().get(position);
      AuthViewModel viewModel = (AuthViewModel) presenter.viewModel;
      PreferencesApi preferences = viewModel.preferences;
      Boolean flag = ShareConstants.enabled;
      String languageId = String.valueOf(pojo.getLanguageId());
      ((PreferencesStore) preferences).putString("LANGUAGE_ID", languageId);
      // postValue delivers both updates to observers later on the main thread.
      viewModel.selectedLanguage.postValue(pojo);
      viewModel.languageChanged.postValue(Boolean.TRUE);
      // The locale changes before logging, using the sheet's activity.
      CountFormatter.setLocale(pojo.getLanguageLocale(), presenter.getActivity());
      AnalyticsTracker tracker = presenter.analytics;
      String languageLocale = pojo.getLanguageLocale();
      Objects.requireNonNull(tracker);
      // Any exception while reading channel details or logging goes to Crashlytics, so the sheet
      // is still dismissed.
      try {
         ChannelDetails details = ((PreferencesStore) tracker.provider).getChannelDetails();
         // Null details mean no channel is stored; the event then carries "user_not_login" with
         // empty category and id.
         if (details != null) {
            tracker.logTrackedEvent("settings", "Settings_AppLanguageChanged",
                    new String[]{"ChangedTo", "ChannelName", "ChannelCategory", "ChannelID"},
                    new String[]{languageLocale, details.getTitle(), details.getCategoryName(),
                    String.valueOf(details.getChannelId())});
         } else {
            tracker.logTrackedEvent("settings", "Settings_AppLanguageChanged",
                    new String[]{"ChangedTo", "ChannelName", "ChannelCategory", "ChannelID"},
                    new String[]{languageLocale, "user_not_login", "", ""});
         }
      } catch (Exception e) {
         FirebaseCrashlytics.getInstance().recordException(e);
      }
      // Dismissed only after the event is logged.
      presenter.dismiss();
   }
}

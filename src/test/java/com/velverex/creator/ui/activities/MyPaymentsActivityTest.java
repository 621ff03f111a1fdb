package com.velverex.creator.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.data.model.PaymentMethod;
import com.velverex.data.model.Transaction;
import com.velverex.data.model.user.UserPojo;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.payment.ui.BankAccountViewHolder;
import app.payment.ui.UpiDisplayViewHolder;
import app.payment.ui.UpiEntryViewHolder;
import app.ui.binding.ButtonBarBinding;
import app.ui.binding.FormCardBinding;
import app.ui.binding.InputCardBinding;
import app.ui.binding.InputFormBinding2;
import app.ui.binding.LoadingListBinding;
import app.ui.binding.SwipeListBinding;
import app.ui.content.WithdrawAmountFragment;
import app.ui.content.WithdrawFragment;
import app.ui.content.WithdrawSuccessBottomSheet;

// Job 14, the wallet: balance and transactions, withdraw an amount to a payout method (a bank account and a UPI id
// added on the way), the success sheet, then the lower balance and the withdrawal in the list.
@LooperMode(LooperMode.Mode.PAUSED)
public class MyPaymentsActivityTest extends JobTest {

    private static Fragment shown(MyPaymentsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    // a signed-in creator whose contact address is known (else the withdrawal first asks for it), on the wallet
    // screen as settings opens it, with the stand-in's balance shown
    private static MyPaymentsActivity openWallet(String mobile, String balance) {
        UserPojo user = signIn(mobile);
        user.setAddress("12 MG Road, Pune");
        preferences().saveUserSync(user);
        MyPaymentsActivity activity = Robolectric.buildActivity(MyPaymentsActivity.class).setup().get();
        TextView amount = ((SwipeListBinding) activity.binding).walletAmount;
        waitFor("the balance " + balance, () -> amount.getText().toString().equals(balance));
        return activity;
    }

    private static WithdrawSuccessBottomSheet successSheet(MyPaymentsActivity activity) {
        return (WithdrawSuccessBottomSheet) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WithdrawSuccessBottomSheet).findFirst().orElse(null);
    }

    // withdraw, the amount typed, proceed
    private static void enterAmount(MyPaymentsActivity activity, String amount) {
        if (!(shown(activity) instanceof WithdrawAmountFragment)) {
            activity.findViewById(R.id.withdrawMoneyButton).performClick();
            waitFor("the amount screen", () -> shown(activity) instanceof WithdrawAmountFragment);
        }
        ((InputFormBinding2) ((WithdrawAmountFragment) shown(activity)).binding).inputField.setText(amount);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.proceedButton).performClick();
        ShadowLooper.idleMainLooper();
    }

    // the payout methods screen, with its list shown
    private static RecyclerView methodsList(MyPaymentsActivity activity) {
        waitFor("the payout methods screen", () -> shown(activity) instanceof WithdrawFragment);
        RecyclerView list = ((LoadingListBinding) ((WithdrawFragment) shown(activity)).binding).itemList;
        waitFor("the payout methods", () -> list.getChildCount() > 0);
        return list;
    }

    // the new bank account card opened and filled in, then saved
    private static void addBankAccount(RecyclerView list, String account, String confirmAccount) {
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        FormCardBinding form = ((BankAccountViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
        form.fourthInput.setText("Asha Rao");
        form.fifthInput.setText("ABCDE1234F");
        form.firstInput.setText(account);
        form.secondInput.setText(confirmAccount);
        form.thirdInput.setText("SBIN0001234");
        form.firstButton.performClick();
        ShadowLooper.idleMainLooper();
    }

    // the job: a creator with a balance adds a bank account and a UPI id, withdraws to the UPI id, sees the success
    // sheet, then the lower balance and the withdrawal
    @Test
    public void creatorWithdrawsToANewUpiId() {
        MyPaymentsActivity activity = openWallet("9876511001", "250.0");
        enterAmount(activity, "200");
        RecyclerView list = methodsList(activity);
        addBankAccount(list, "123456789012", "123456789012");
        waitFor("the account saved, the new UPI card first", () -> list.findViewHolderForAdapterPosition(0) instanceof UpiEntryViewHolder);

        // the new UPI card opened: an id without '@' can't be saved, one with it is saved and chosen
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        InputCardBinding upi = ((UpiEntryViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
        upi.inputField.setText("asha.okbank");
        assertEquals(View.GONE, upi.primaryButton.getVisibility());
        upi.inputField.setText("asha@okbank");
        upi.primaryButton.performClick();
        waitFor("the UPI id saved, listed after the account", () -> list.getAdapter().getItemViewType(1) == PaymentMethod.TYPE_SAVED_UPI);
        list.scrollToPosition(1);
        waitFor("the saved UPI id shown", () -> list.findViewHolderForAdapterPosition(1) instanceof UpiDisplayViewHolder);
        assertEquals(2, call("GET", "payment/1/method/info", null).getAsJsonArray().size());
        activity.findViewById(R.id.withdraw_now_button).performClick();
        waitFor("the success sheet", () -> successSheet(activity) != null);

        JsonObject wallet = call("GET", "payment/1/wallet/info", null).getAsJsonObject();
        assertEquals(50.0, wallet.get("walletMoney").getAsDouble(), 0.001);
        JsonObject withdrawal = wallet.getAsJsonArray("transactionList").get(0).getAsJsonObject();
        assertEquals("WITHDRAWAL", withdrawal.get("sourceType").getAsString());
        assertEquals("asha@okbank", withdrawal.getAsJsonObject("paymentMethodInfo").get("upiId").getAsString());

        // the sheet closed ends the wallet screen; opened again it shows the lower balance and the withdrawal first
        ((ButtonBarBinding) successSheet(activity).binding).crossButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        MyPaymentsActivity again = Robolectric.buildActivity(MyPaymentsActivity.class).setup().get();
        waitFor("the lower balance", () -> ((SwipeListBinding) again.binding).walletAmount.getText().toString().equals("50.0"));
        Transaction first = (Transaction) again.transactionAdapter.getData().get(0);
        assertEquals("Withdrawal", first.getTitle());
        assertEquals(200.0, first.getAmount(), 0.001);
    }

    // the amount rules: not zero, at least minimum_withdraw_amount from remote config, hundreds only, not above the
    // balance; each refused with its message, the amount screen stays
    @Test
    public void amountsOutsideTheRulesAreRefused() {
        FirebaseRemoteConfig.getInstance().setRemoteValue("minimum_withdraw_amount", 200);
        MyPaymentsActivity activity = openWallet("9876511002", "250.0");

        enterAmount(activity, "0");
        assertEquals(activity.getString(R.string.withdraw_amount_cannot_be_zero), ShadowToast.getTextOfLatestToast());
        enterAmount(activity, "100");
        assertEquals(activity.getString(R.string.withdraw_amount_should_be_more_than) + " 200", ShadowToast.getTextOfLatestToast());
        enterAmount(activity, "250");
        assertEquals(activity.getString(R.string.withdraw_hundred_multiples_info), ShadowToast.getTextOfLatestToast());
        enterAmount(activity, "300");
        assertEquals(activity.getString(R.string.withdraw_cannot_be_greater_than_balance), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(activity) instanceof WithdrawAmountFragment);

        enterAmount(activity, "200");
        assertTrue("an amount within the rules goes on to the payout methods", shown(activity) instanceof WithdrawFragment);
    }

    // the payout method checks: a bank account whose confirmation differs is not saved; no method selected, or a
    // saved UPI id without '@', is refused; nothing is withdrawn
    @Test
    public void invalidPayoutMethodsAreRefused() {
        MyPaymentsActivity activity = openWallet("9876511003", "250.0");
        enterAmount(activity, "100");
        RecyclerView list = methodsList(activity);

        addBankAccount(list, "123456789012", "123456789013");
        assertEquals(activity.getString(R.string.account_number_mismatch_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, call("GET", "payment/1/method/info", null).getAsJsonArray().size());

        // the card closed again: no method selected
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.withdraw_now_button).performClick();
        assertEquals(activity.getString(R.string.select_payment_mode), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.withdraw_now_button).isEnabled());

        // a UPI id saved elsewhere without '@', listed and selected here
        JsonObject upi = new JsonObject();
        upi.addProperty("type", "UPI");
        upi.addProperty("upiId", "asha.okbank");
        call("POST", "payment/1/method/info/add", upi);
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        enterAmount(activity, "100");
        RecyclerView again = methodsList(activity);
        waitFor("the saved UPI id listed", () -> again.getAdapter().getItemCount() == 2);
        ShadowLooper.idleMainLooper();
        again.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.withdraw_now_button).performClick();
        assertEquals(activity.getString(R.string.invalid_upi_id), ShadowToast.getTextOfLatestToast());
        assertEquals(250.0, call("GET", "payment/1/wallet/info", null).getAsJsonObject().get("walletMoney").getAsDouble(), 0.001);
    }

    // an account number typed past eighteen digits (more than a long holds) is kept to its first eighteen and saved
    @Test
    public void overlongAccountNumberIsKeptToEighteenDigits() {
        MyPaymentsActivity activity = openWallet("9876511006", "250.0");
        enterAmount(activity, "100");
        addBankAccount(methodsList(activity), "12345678901234567890", "12345678901234567890");
        waitFor("the account saved", () -> call("GET", "payment/1/method/info", null).getAsJsonArray().size() == 1);
        JsonObject account = call("GET", "payment/1/method/info", null).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(123456789012345678L, account.get("accountNumber").getAsLong());
    }

    // the transaction filter: a kind chosen in the popup lists only the transactions of that kind, its name shown
    @Test
    public void theFilterListsOnlyTheChosenKind() {
        MyPaymentsActivity activity = openWallet("9876511005", "250.0");
        JsonObject upi = new JsonObject();
        upi.addProperty("upiId", "asha@okbank");
        call("POST", "payment/1/method/info/add", upi);
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("amount", 100);
        call("POST", "payment/1/transaction/create", withdrawal);
        TextView filter = ((SwipeListBinding) activity.binding).emptyText;

        filter.performClick();
        activity.filterPopup.getContentView().findViewById(R.id.under_review_filter).performClick();
        waitFor("only the withdrawal", () -> titles(activity).equals(List.of("Withdrawal")));
        assertEquals(activity.getString(R.string.under_review), filter.getText().toString());
        assertFalse(activity.filterPopup.isShowing());

        filter.performClick();
        activity.filterPopup.getContentView().findViewById(R.id.credit_filter).performClick();
        waitFor("only the credit", () -> titles(activity).equals(List.of("Creator joining bonus")));
        assertEquals(activity.getString(R.string.credit), filter.getText().toString());

        filter.performClick();
        activity.filterPopup.getContentView().findViewById(R.id.all_filter).performClick();
        waitFor("both again", () -> titles(activity).equals(List.of("Withdrawal", "Creator joining bonus")));
    }

    private static List<String> titles(MyPaymentsActivity activity) {
        return activity.transactionAdapter.getData().stream().map(t -> ((Transaction) t).getTitle()).collect(Collectors.toList());
    }

    // the stand-in refuses a withdrawal the screen allowed (the balance fell meanwhile): its message is shown, the
    // button can be tapped again, no success sheet; a refresh lists the other withdrawal, to the account by its number
    @Test
    public void aWithdrawalTheStandInRefusesShowsItsMessage() {
        MyPaymentsActivity activity = openWallet("9876511004", "250.0");
        enterAmount(activity, "200");
        RecyclerView list = methodsList(activity);
        addBankAccount(list, "222233334444", "222233334444");
        waitFor("the account saved", () -> call("GET", "payment/1/method/info", null).getAsJsonArray().size() == 1);
        JsonObject elsewhere = new JsonObject();
        elsewhere.addProperty("amount", 200);
        call("POST", "payment/1/transaction/create", elsewhere);

        activity.findViewById(R.id.withdraw_now_button).performClick();
        waitFor("the refusal shown", () -> "Insufficient balance".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.findViewById(R.id.withdraw_now_button).isEnabled());
        assertNull(successSheet(activity));
        assertEquals(50.0, call("GET", "payment/1/wallet/info", null).getAsJsonObject().get("walletMoney").getAsDouble(), 0.001);

        activity.onRefresh();
        waitFor("the withdrawal to the account listed", () -> !activity.transactionAdapter.getData().isEmpty()
                && "To A/c ending 4444 (SBIN0001234)".equals(((Transaction) activity.transactionAdapter.getData().get(0)).getsubTitle()));
    }
}

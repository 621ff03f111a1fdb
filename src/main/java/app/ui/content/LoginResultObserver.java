/*
 * Reacts to a login result on the login screen. The first status passes the returned user to the
 * auth view model as a true_caller login. The second shows an error toast and logs a failed login
 * event, and other statuses do nothing.
 */
package app.ui.content;

import com.velverex.data.model.Resource;
import com.velverex.data.model.user.UserPojo;

import app.content.AuthViewModel;

public class LoginResultObserver implements androidx.lifecycle.Observer {
    
    public final LoginFragment owner;

    public LoginResultObserver(LoginFragment fragment) { owner = fragment; }

    @Override
    public void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            app.util.ImageBindingAdapters.showToast(this.owner.getActivity(), "Error Logging in, try again");
            this.owner.analytics.logTrackedEvent("Login", "Login_Failed", new String[]{"NumEnterType", "loginType"}, new String[]{"ManualEntered", "true_caller"});
            return;
        }
        // The user from the resource data goes to onLoginSuccess with the fragment's activity, the
        // false flag and the true_caller login type.
        LoginFragment loginFragment = this.owner;
        int i = LoginFragment.REQUEST_CODE;
        ((AuthViewModel) loginFragment.viewModel).onLoginSuccess(loginFragment.getActivity(), (UserPojo) resource.getData(), false, "true_caller");
    }
}

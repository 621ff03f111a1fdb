package app.ui.content;

import com.velverex.data.model.Resource;
import com.velverex.data.model.user.UserPojo;

import app.content.AuthViewModel;

public class LoginResultObserver implements m.q.Observer {
    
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
            n.h.c.m.r.a.r0.i2(this.owner.n(), "Error Logging in, try again");
            this.owner.analytics.logEvent("Login", "Login_Failed", new String[]{"NumEnterType", "loginType"}, new String[]{"ManualEntered", "true_caller"});
            return;
        }
        LoginFragment loginFragment = this.owner;
        int i = LoginFragment.REQUEST_CODE;
        ((AuthViewModel) loginFragment.viewModel).onLoginSuccess(loginFragment.n(), (UserPojo) resource.getData(), false, "true_caller");
    }
}

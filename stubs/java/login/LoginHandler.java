// Compile stand-in for com.facebook.login.LoginFragment (facebook-login) as the library copy in
// androidx/lifecycle/l1_2 (stage 5, never created by the app) calls it: only its callback manager.
package login;

import com.facebook.CallbackManager;

public interface LoginHandler {
    CallbackManager getCallbackManager();
}

/*
 * Handles live updates for several input screens from one TextWatcher: the kind given at
 * construction picks the screen, and the target holds it. afterTextChanged does most of the work.
 * It swaps search icons, launches coroutines for the pinless-number, dial-pad and speed-dial
 * screens, and enables the login and password-reset controls by alpha. onTextChanged handles the
 * SMS length counter, error clearing, sign-up button state and dial-pad text size. Controls show
 * as enabled at alpha 1.0 and disabled at 0.5. Any required view that is still unset raises
 * Intrinsics' uninitialized-property exception.
 */
package app.auth.ui;

import we.k0_2;
import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.f1_2;

import com.globotel123.ui.R;
import com.google.android.material.textfield.TextInputLayout;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.ui.AddNewPinless;
import com.melnerio.ui.CreateAccount;
import com.melnerio.ui.ForgotPassword;
import com.melnerio.ui.Login;
import com.melnerio.ui.SetSpeedDial;
import com.melnerio.ui.contact.ContactsList;
import com.melnerio.ui.viewmodels.AddNewPinlessViewModel;

import app.contacts.support.ContactsAdapter;

import app.core.AppSessionHelper;


import kotlinx.coroutines.CoroutineDispatcher;

import h0.h_2;

import android.widget.EditText;

import app.tasks.AddPinlessLambda;
import app.tasks.LoadPinlessNumber;
import tasks.NormalizePinlessNumber;

import app.ui.DialPadFragment;
import app.ui.DialPadNumberUpdate;
import app.ui.SpeedDialFlagUpdate;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TextChangeWatcher implements TextWatcher {
    /**
     * Chooses the branch in each callback. 0 is the search fragment, 1 SMS compose, 2 pinless
     * number, 3 TextInputLayout, 4 create account, 5 dial pad, 6 forgot password, 7 login, 8 speed
     * dial, and any other value the contacts list. The target is cast to that kind's type, so a
     * mismatched pair fails with ClassCastException at the first callback that casts.
     */
    public final int kind;
    public final Object target;

    public TextChangeWatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "s");
                SearchFragmentBase searchFragmentBase = (SearchFragmentBase) obj;
                searchFragmentBase.getClass();
                // The text is passed on before the icons change, so onSearchTextChanged has
                // already run even if an icon field is unset and the swap then throws.
                searchFragmentBase.onSearchTextChanged(editable.toString());
                // Non-empty text shows the close icon and hides the search icon (visibility 0 is
                // visible, 8 is gone). Empty text does the reverse, so after this runs exactly one
                // of the two is shown.
                if (editable.length() > 0) {
                    ImageView imageView = searchFragmentBase.closeSearchIcon;
                    if (imageView != null) {
                        imageView.setVisibility(0);
                        ImageView imageView2 = searchFragmentBase.searchIcon;
                        if (imageView2 != null) {
                            imageView2.setVisibility(8);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("searchIconImg");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("closeIconImg");
                    throw null;
                }
                ImageView imageView3 = searchFragmentBase.searchIcon;
                if (imageView3 != null) {
                    imageView3.setVisibility(0);
                    ImageView imageView4 = searchFragmentBase.closeSearchIcon;
                    if (imageView4 != null) {
                        imageView4.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("closeIconImg");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("searchIconImg");
                throw null;
            case 1:
                // Kinds 1, 3 and 4 do nothing after a change. Their work happens in onTextChanged.
                Intrinsics.checkNotNullParameter(editable, "s");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(editable, "s");
                AddNewPinless addNewPinless = (AddNewPinless) obj;
                AddNewPinlessViewModel viewModel = addNewPinless.getViewModel();
                String obj2 = editable.toString();
                if (obj2 != null) {
                    viewModel.numbers.getClass();
                    String internationalFormat = ManageNumbers.toInternationalFormat(obj2);
                    // The normalising coroutine starts only when the international form differs
                    // from the typed text. The other two always start, and they receive the raw
                    // typed text rather than the converted one.
                    if (!k0_2.b(internationalFormat, obj2)) {
                        // All three launches go into the scope that f1_2.g returns for the view
                        // model, and they run independently. Nothing here waits for one to finish
                        // before starting the next.
                        BuildersKt.launch(f1_2.g(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NormalizePinlessNumber(viewModel, internationalFormat, null));
                    }
                    BuildersKt.launch(f1_2.g(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddPinlessLambda(viewModel, obj2, null));
                    BuildersKt.launch(f1_2.g(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPinlessNumber(viewModel, obj2, null));
                    return;
                }
                return;
            case 3:
                return;
            case 4:
                Intrinsics.checkNotNullParameter(editable, "s");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(editable, "s");
                // The text is captured as an immutable String before the launch, so
                // DialPadNumberUpdate receives the value from this edit even if the field changes
                // again.
                DialPadFragment dialPadFragment = (DialPadFragment) obj;
                String obj3 = editable.toString();
                dialPadFragment.getClass();
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The update runs on the scope built from Dispatchers.getMain(). The dispatcher local is unused.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DialPadNumberUpdate(dialPadFragment, obj3, null));
                return;
            case 6:
                Intrinsics.checkNotNullParameter(editable, "s");
                ForgotPassword forgotPassword = (ForgotPassword) obj;
                // The useful field is only checked for being set. The email test itself goes
                // through the static AppSessionHelper.isValidEmail.
                if (forgotPassword.useful == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("useful");
                    throw null;
                }
                EditText editTextField6 = forgotPassword.emailField;
                if (editTextField6 != null) {
                    // Re-evaluated on every edit, so deleting one character from a valid address
                    // can drop the holder back to 0.5.
                    if (AppSessionHelper.isValidEmail(editTextField6.getText())) {
                        View view5 = forgotPassword.forgetPassHolder;
                        if (view5 != null) {
                            view5.setAlpha(1.0f);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("forgetPassHolder");
                            throw null;
                        }
                    }
                    View view6 = forgotPassword.forgetPassHolder;
                    if (view6 != null) {
                        view6.setAlpha(0.5f);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("forgetPassHolder");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("emailET");
                throw null;
            case 7:
                Intrinsics.checkNotNullParameter(editable, "s");
                Login login = (Login) obj;
                AppSessionHelper usefulUtils = login.getUsefulUtils();
                EditText editTextField7 = login.emailET;
                if (editTextField7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emailET");
                    throw null;
                }
                // an invalid email only disables the button when login goes by password
                boolean checkPassword = true;
                // Example: with login_with_pass false, an invalid email leaves checkPassword true,
                // so a 6-character password still raises the button to 1.0.
                if (!AppSessionHelper.isValidEmail(editTextField7.getText())) {
                    login.getUsefulUtils();
                    if (login.getResources().getBoolean(R.bool.login_with_pass)) {
                        checkPassword = false;
                    }
                }
                if (checkPassword) {
                    EditText editTextField8 = login.passwordET;
                    if (editTextField8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("passwordET");
                        throw null;
                    }
                    CharSequence text5 = editTextField8.getText();
                    Intrinsics.checkNotNull(text5);
                    // The password must be longer than 5 characters: 6 characters enable the
                    // button, while 5 leave it at 0.5.
                    if (text5.length() > 5) {
                        View view7 = login.loginBtn;
                        if (view7 != null) {
                            view7.setAlpha(1.0f);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("loginBtn");
                            throw null;
                        }
                    }
                }
                View view10 = login.loginBtn;
                if (view10 != null) {
                    view10.setAlpha(0.5f);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loginBtn");
                    throw null;
                }
            case 8:
                Intrinsics.checkNotNullParameter(editable, "s");
                SetSpeedDial setSpeedDial = (SetSpeedDial) obj;
                String obj4 = editable.toString();
                int i6 = SetSpeedDial.NONE;
                setSpeedDial.getClass();
                CoroutineDispatcher dispatcher2 = Dispatchers.getDefault();
                // Each change builds a fresh main-dispatcher scope, so a launch for older text is
                // not cancelled when newer text arrives.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeedDialFlagUpdate(setSpeedDial, obj4, null));
                return;
            default:
                Intrinsics.checkNotNullParameter(editable, "s");
                ContactsList contactsList = (ContactsList) obj;
                Handler handler = ContactsList.messageHandler;
                contactsList.getClass();
                String obj5 = editable.toString();
                ContactsAdapter contactsAdapter = contactsList.contactsAdapter;
                if (contactsAdapter != null) {
                    // The adapter's Filter receives the raw text and filters asynchronously, so
                    // the list may update after the icons below have changed. The icon swap
                    // follows the same rule as kind 0.
                    contactsAdapter.getFilter().filter(obj5);
                    if (editable.length() > 0) {
                        ImageView imageView5 = contactsList.closeIconImg;
                        if (imageView5 != null) {
                            imageView5.setVisibility(0);
                            ImageView imageView6 = contactsList.searchIcon;
                            if (imageView6 != null) {
                                imageView6.setVisibility(8);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("searchIconImg");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("closeIconImg");
                        throw null;
                    }
                    ImageView imageView7 = contactsList.searchIcon;
                    if (imageView7 != null) {
                        imageView7.setVisibility(0);
                        ImageView imageView8 = contactsList.closeIconImg;
                        if (imageView8 != null) {
                            imageView8.setVisibility(8);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("closeIconImg");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("searchIconImg");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("contactsAdapter");
                throw null;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
        switch (i4) {
            case 0:
                k0_2.i(charSequence, "s");
                return;
            case 1:
                k0_2.i(charSequence, "s");
                return;
            case 2:
                k0_2.i(charSequence, "s");
                return;
            case 3:
                return;
            case 4:
                k0_2.i(charSequence, "s");
                return;
            case 5:
                k0_2.i(charSequence, "s");
                return;
            case 6:
                k0_2.i(charSequence, "s");
                return;
            case 7:
                k0_2.i(charSequence, "s");
                return;
            case 8:
                k0_2.i(charSequence, "s");
                return;
            default:
                k0_2.i(charSequence, "s");
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
        Object obj = this.target;
        switch (i4) {
            case 0:
                k0_2.i(charSequence, "s");
                return;
            case 1:
                k0_2.i(charSequence, "s");
                // The length sets both the limit shown and the part count. The parameters i2 and
                // i3 are overwritten to hold that limit and count, so their incoming values are
                // not used in this branch.
                int length = charSequence.length();
                ComposeSmsActivityBase composeSmsActivityBase = (ComposeSmsActivityBase) obj;
                AppSessionHelper usefulHelper = composeSmsActivityBase.getUsefulHelper();
                // text the encoder accepts gets the longer per-message limits, other text the shorter ones
                if (usefulHelper.asciiEncoder.canEncode(charSequence.toString())) {
                    if (length > 160 && length <= 306) {
                        i2 = 306;
                        i3 = 2;
                    } else if (length > 306 && length <= 459) {
                        i2 = 459;
                        i3 = 3;
                    } else if (length > 459) {
                        i3 = ((length - 460) / 153) + 1 + 3;
                        i2 = 459;
                    } else {
                        i2 = 160;
                        i3 = 1;
                    }
                } else if (length > 70 && length <= 134) {
                    i2 = 134;
                    i3 = 2;
                } else if (length > 134 && length <= 201) {
                    i2 = 201;
                    i3 = 3;
                } else if (length > 201) {
                    i3 = ((length - 202) / 67) + 1 + 3;
                    i2 = 201;
                } else {
                    i2 = 70;
                    i3 = 1;
                }
                String str = length + "/" + i2;
                // The part count is added only above one part, so a single-part message shows just
                // length/limit, for example 42/160.
                if (i3 > 1) {
                    str = str + " (" + i3 + ')';
                }
                TextView textView = composeSmsActivityBase.lengthCountView;
                if (textView != null) {
                    textView.setText(str);
                    // More than three parts sets isSending and turns the counter red. Three or
                    // fewer clear the flag and use dark gray, so the flag is recomputed on every
                    // keystroke.
                    composeSmsActivityBase.isSending = i3 > 3;
                    int i5 = i3 > 3 ? R.color.red : R.color.gray_dark;
                    TextView textView2 = composeSmsActivityBase.lengthCountView;
                    if (textView2 != null) {
                        Activity hostActivity = composeSmsActivityBase.getHostActivity();
                        k0_2.f(hostActivity);
                        textView2.setTextColor(h_2.b(hostActivity, i5));
                        // The send button uses the active background whenever any text is present,
                        // whatever the part count.
                        int i6 = length > 0 ? R.drawable.send_sms_btn : R.drawable.send_sms_btn_inactive;
                        View view = composeSmsActivityBase.sendSmsButton;
                        if (view != null) {
                            view.setBackgroundResource(i6);
                            // The counter is shown only once the body spans more than one line.
                            int lineCount = composeSmsActivityBase.getBodyEditText().getLineCount();
                            View view2 = composeSmsActivityBase.lengthCountView;
                            if (view2 != null) {
                                view2.setVisibility(lineCount > 1 ? 0 : 8);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("smsCountTV");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("sendSmsTV");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("smsCountTV");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("smsCountTV");
                throw null;
            case 2:
                k0_2.i(charSequence, "s");
                return;
            case 3:
                // Clears the error once the field holds 3 or more characters. Shorter text leaves
                // any existing error in place.
                if (String.valueOf(charSequence).length() > 2) {
                    ((TextInputLayout) obj).setError(null);
                    return;
                }
                return;
            case 4:
                k0_2.i(charSequence, "s");
                CreateAccount createAccount = (CreateAccount) obj;
                // The button state is rebuilt from all fields rather than from charSequence, so
                // the result is the same whichever field changed. It reaches 1.0 only when first
                // name, last name and currency are non-empty, the email is valid, and either the
                // account is social or the password has more than 5 characters. Any failed check
                // sets 0.5.
                EditText editTextField = createAccount.firstNameTV;
                if (editTextField != null) {
                    CharSequence text = editTextField.getText();
                    Intrinsics.checkNotNull(text);
                    if (text.length() > 0) {
                        EditText editTextField2 = createAccount.lastNameTV;
                        if (editTextField2 != null) {
                            CharSequence text2 = editTextField2.getText();
                            Intrinsics.checkNotNull(text2);
                            if (text2.length() > 0) {
                                AppSessionHelper useful = createAccount.getUseful();
                                EditText editTextField3 = createAccount.emailTV;
                                if (editTextField3 != null) {
                                    if (AppSessionHelper.isValidEmail(editTextField3.getText())) {
                                        EditText editTextField4 = createAccount.currencyTV;
                                        if (editTextField4 != null) {
                                            CharSequence text3 = editTextField4.getText();
                                            Intrinsics.checkNotNull(text3);
                                            if (text3.length() > 0) {
                                                // Social accounts skip the password check, so passTV
                                                // is never read for them and may be unset.
                                                if (!createAccount.isSocialAccount) {
                                                    EditText editTextField5 = createAccount.passTV;
                                                    if (editTextField5 != null) {
                                                        CharSequence text4 = editTextField5.getText();
                                                        Intrinsics.checkNotNull(text4);
                                                        if (text4.length() <= 5) {
                                                            View view3 = createAccount.createAccountBtn;
                                                            if (view3 != null) {
                                                                view3.setAlpha(0.5f);
                                                                return;
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("createAccountBtn");
                                                                throw null;
                                                            }
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("passTV");
                                                        throw null;
                                                    }
                                                }
                                                View view4 = createAccount.createAccountBtn;
                                                if (view4 != null) {
                                                    view4.setAlpha(1.0f);
                                                    return;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("createAccountBtn");
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("currencyTV");
                                            throw null;
                                        }
                                    }
                                    View view5 = createAccount.createAccountBtn;
                                    if (view5 != null) {
                                        view5.setAlpha(0.5f);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("createAccountBtn");
                                        throw null;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("emailTV");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("lastNameTV");
                            throw null;
                        }
                    }
                    View view6 = createAccount.createAccountBtn;
                    if (view6 != null) {
                        view6.setAlpha(0.5f);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("createAccountBtn");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("firstNameTV");
                throw null;
            case 5:
                k0_2.i(charSequence, "s");
                DialPadFragment dialPadFragment = (DialPadFragment) obj;
                // The size follows the field's current length: up to 17 characters use the big
                // size, 18 and 19 the dial_pad_number size, and 20 or more the small size. Unit 0
                // is raw pixels, which matches the pixel value that getDimension returns.
                int length2 = dialPadFragment.getDialedNumberET().length();
                if (length2 > 17 && length2 <= 19) {
                    dialPadFragment.getDialedNumberET().setTextSize(0, dialPadFragment.getResources().getDimension(R.dimen.dial_pad_number));
                    return;
                } else if (length2 > 19) {
                    dialPadFragment.getDialedNumberET().setTextSize(0, dialPadFragment.getResources().getDimension(R.dimen.dial_pad_number_small_size));
                    return;
                } else {
                    dialPadFragment.getDialedNumberET().setTextSize(0, dialPadFragment.getResources().getDimension(R.dimen.dial_pad_number_big_size));
                    return;
                }
            case 6:
                k0_2.i(charSequence, "s");
                return;
            case 7:
                k0_2.i(charSequence, "s");
                return;
            case 8:
                k0_2.i(charSequence, "s");
                return;
            default:
                k0_2.i(charSequence, "s");
                return;
        }
    }
}

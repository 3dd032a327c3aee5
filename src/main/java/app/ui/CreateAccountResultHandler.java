/*
 * A one-argument callback for the CreateAccount screen whose behavior is chosen by variant.
 * Variant 0 takes a (success flag, ResultCreateAccount) pair from an account-creation attempt. On
 * success it sends an "AccountCreated" event, opens Welcome or OldWelcome and closes the form. On
 * failure it shows field errors and hides the spinner. Any other variant applies a chosen
 * CurrencyClass to the screen. Both paths ignore null input and return Unit.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.analytics2.GtmUtils;

import com.globotel123.ui.R;
import com.melnerio.model.CurrencyClass;
import com.melnerio.model.ResultCreateAccount;
import com.melnerio.ui.CreateAccount;
import com.melnerio.ui.OldWelcome;
import com.melnerio.ui.Welcome;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateAccountResultHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. Only 0 handles the creation result; every other value, such as
     * 1, is treated as a currency update.
     */
    public final int variant;
    /**
     * The screen whose lateinit fields both branches read and write; a field that is still unset
     * throws UninitializedPropertyAccessException.
     */
    public final CreateAccount account;

    public CreateAccountResultHandler(CreateAccount account, int variant) {
        // Arity 1 matches Function1: invoke receives exactly one argument.
        super(1);
        this.variant = variant;
        this.account = account;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CreateAccount account = this.account;
        switch (variant) {
            case 0: {
                // A null pair does nothing and just returns Unit.
                Pair pair = (Pair) obj;
                if (pair != null) {
                    // The first element must be a non-null Boolean. It alone picks the success or
                    // error path, whatever the second element holds.
                    boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
                    ResultCreateAccount resultCreateAccount = (ResultCreateAccount) pair.getSecond();
                    if (booleanValue) {
                        GtmUtils gtmUtils = account.gtmUtils;
                        // The lateinit check runs before sending. If gtmUtils is unset it throws,
                        // and then no event is sent and no navigation happens.
                        if (gtmUtils == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("gtmUtils");
                            throw null;
                        }
                        GtmUtils.sendEvent(account, "AccountCreated");
                        // Success with a null result still sends the event but navigates nowhere,
                        // so the form stays open.
                        if (resultCreateAccount != null) {
                            // Only the exact string "welcome" leads to Welcome. A null or any
                            // other value, for example "home", falls through to OldWelcome.
                            if (resultCreateAccount.getNextScreen() != null && Intrinsics.areEqual(resultCreateAccount.getNextScreen(), "welcome")) {
                                account.startActivity(new Intent(account, Welcome.class));
                                // Finishing right after starting the next screen removes the form
                                // from the back stack.
                                account.finish();
                            } else {
                                Intent intent = new Intent(account, OldWelcome.class);
                                intent.putExtra("email", account.email);
                                account.startActivity(intent);
                                account.finish();
                            }
                        }
                    } else {
                        if (resultCreateAccount != null) {
                            // The name is marked invalid before the messages are shown.
                            account.isNameValid = false;
                            String firstName = resultCreateAccount.getFirstName();
                            if (firstName == null) {
                                // Each null per-field message becomes "", so showErrors always
                                // gets five non-null field strings plus an empty general message.
                                firstName = "";
                            }
                            String lastName = resultCreateAccount.getLastName();
                            if (lastName == null) {
                                lastName = "";
                            }
                            String login = resultCreateAccount.getLogin();
                            if (login == null) {
                                login = "";
                            }
                            String password = resultCreateAccount.getPassword();
                            if (password == null) {
                                password = "";
                            }
                            String referralCode = resultCreateAccount.getReferralCode();
                            if (referralCode == null) {
                                referralCode = "";
                            }
                            account.showErrors(firstName, lastName, login, password, referralCode, "");
                        } else {
                            // With no result there is nothing per field, so all five field slots
                            // are "" and only the general slot carries the internal error text.
                            String string = account.getString(R.string.internal_error);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            account.showErrors("", "", "", "", "", string);
                        }
                        // The spinner is hidden on both failure paths, but only after the errors
                        // are shown.
                        View view = account.spinner;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("spinner");
                            throw null;
                        }
                        // 8 is View.GONE.
                        view.setVisibility(8);
                    }
                }
                return unit;
            }
            default: {
                // In this branch obj must be a CurrencyClass or null; null leaves the screen
                // untouched.
                CurrencyClass currency = (CurrencyClass) obj;
                if (currency != null) {
                    // The currency is stored before the label lookup, so it stays set even if
                    // currencyTV is uninitialized and the next check throws.
                    account.currency = currency;
                    TextView currencyTV = account.currencyTV;
                    if (currencyTV == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currencyTV");
                        throw null;
                    }
                    currencyTV.setText(currency.getName());
                }
                return unit;
            }
        }
    }
}

/*
 * Click handler for the account-creation screen, where the variant picks the action on the owning
 * CreateAccount: 0 toggles password visibility, 1 opens the currency list through the owner's
 * result launcher, and any other value validates and submits the form. Submission trims the form
 * fields into the owner's fields and collects one message per failed check. It then either hands
 * the messages to showErrors or builds a positional argument list and launches CreateAccountTask
 * on a background coroutine. All state lives on the owner, so flags such as isPassVisible,
 * isLoading and isNameValid are shared across variants.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import com.globotel123.ui.R;
import com.google.android.material.textfield.TextInputEditText;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.CurrencyClass;
import com.melnerio.ui.CreateAccount;
import com.melnerio.ui.CurrenciesList;
import com.melnerio.ui.viewmodels.CreateAccountViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;
import app.core.AppSessionHelper;
import app.core.NetworkUtils;
import androidx.activity.result.ActivityResultLauncher;
import logging.WriteLog;
import kotlinx.coroutines.BuildersKt;
import runtime.KotlinIntrinsics;
import tasks.CreateAccountTask;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CreateAccountClickListener implements View.OnClickListener {
   /**
    * Selects the branch in handleClick; every value other than 0 and 1 takes the submit branch.
    */
   public final int variant;
   public final CreateAccount owner;

   public CreateAccountClickListener(CreateAccount owner, int arg) {
       this.variant = arg;
       this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      this.handleClick(this.variant, view);
   }

   /**
    * Each uninitialized-property check below throws with the given name before the throw null is
    * reached; some names differ from the fields, e.g. permissionLauncher reports as
    * mResultLauncher, networkUtils as connectivity and manageUI as UIManager.
    */
   private void handleClick(int variant, View view) {
      CreateAccount owner = this.owner;
      switch (variant) {
      case 0: {
         KotlinIntrinsics.checkNotNullParameter(owner, "this$0");
         // isPassVisible holds the current state, so each click flips it and swaps the icon and
         // the input type together.
         if (owner.isPassVisible) {
            owner.isPassVisible = false;
            ImageView showPassImg = owner.showPassImg;
            if (showPassImg == null) {
               Intrinsics.throwUninitializedProperty("showPassImg");
               throw null;
            }
            showPassImg.setImageResource(R.drawable.pass_hide);
            TextInputEditText passTV = owner.passTV;
            if (passTV == null) {
               Intrinsics.throwUninitializedProperty("passTV");
               throw null;
            }
            // 129 combines InputType's text class (1) with its password variation (128); a
            // password type can switch the field to a monospace font, so the default typeface is
            // restored right after.
            passTV.setInputType(129);
            passTV.setTypeface(Typeface.DEFAULT);
            CharSequence text = passTV.getText();
            // Places the cursor after the last character, e.g. at 3 for "abc"; a null text falls
            // back to position 0.
            passTV.setSelection(text != null ? text.length() : 0);
         } else {
            owner.isPassVisible = true;
            ImageView showPassImg = owner.showPassImg;
            if (showPassImg == null) {
               Intrinsics.throwUninitializedProperty("showPassImg");
               throw null;
            }
            showPassImg.setImageResource(R.drawable.pass_show);
            TextInputEditText passTV = owner.passTV;
            if (passTV == null) {
               Intrinsics.throwUninitializedProperty("passTV");
               throw null;
            }
            passTV.setInputType(128);
            CharSequence text = passTV.getText();
            passTV.setSelection(text != null ? text.length() : 0);
         }
         return;
      }
      case 1: {
         KotlinIntrinsics.checkNotNullParameter(owner, "this$0");
         // The current currency, which may still be null, is sent as the "currency" extra, and the
         // list is started through permissionLauncher, which must already be set on the owner.
         Intent intent = new Intent(owner, CurrenciesList.class);
         intent.putExtra("currency", owner.currency);
         ActivityResultLauncher launcher = owner.permissionLauncher;
         if (launcher == null) {
            Intrinsics.throwUninitializedProperty("mResultLauncher");
            throw null;
         }
         launcher.launch(intent);
         return;
      }
      default: {
         KotlinIntrinsics.checkNotNullParameter(owner, "this$0");
         // isNameValid is set to true once a request has been launched, so while it stays true
         // further submit clicks do nothing; when offline, the no-internet message is shown
         // instead.
         if (!owner.isNameValid) {
            if (owner.networkUtils == null) {
               Intrinsics.throwUninitializedProperty("connectivity");
               throw null;
            }
            if (NetworkUtils.isOnline(owner)) {
               if (owner.manageUI == null) {
                  Intrinsics.throwUninitializedProperty("UIManager");
                  throw null;
               }
               View createAccountBtn = owner.createAccountBtn;
               if (createAccountBtn == null) {
                  Intrinsics.throwUninitializedProperty("createAccountBtn");
                  throw null;
               }
               ManageUI.hideKeyboard(owner, createAccountBtn.getWindowToken());
               // isLoading acts as the error flag for this pass: it is reset here and each failed
               // check below sets it to true, so any single failure blocks submission.
               owner.isLoading = false;

               // Each field value is trimmed of leading and trailing whitespace
               EditText firstNameTV = owner.firstNameTV;
               if (firstNameTV == null) {
                  Intrinsics.throwUninitializedProperty("firstNameTV");
                  throw null;
               }
               String firstNameText = String.valueOf(firstNameTV.getText());
               int firstEnd = firstNameText.length() - 1;
               int firstStart = 0;
               boolean firstStartFound = false;
               // Two-phase trim: first advance firstStart past blank characters, then pull
               // firstEnd back. For "  Ann " the start stops at 2 and the end at 4, giving "Ann";
               // an empty or all-blank text ends with start past end and yields an empty string.
               while (firstStart <= firstEnd) {
                  // Any char with code at or below 32 counts as blank, so tabs and newlines are
                  // trimmed along with spaces, but a non-breaking space is kept.
                  boolean blank = KotlinIntrinsics.compare(firstNameText.charAt(!firstStartFound ? firstStart : firstEnd), 32) <= 0;
                  if (!firstStartFound) {
                     if (!blank) {
                        firstStartFound = true;
                        continue;
                     }
                     firstStart++;
                     continue;
                  }
                  if (!blank) {
                     break;
                  }
                  firstEnd--;
               }
               // subSequence's end index is exclusive, hence firstEnd + 1.
               owner.firstName = firstNameText.subSequence(firstStart, firstEnd + 1).toString();

               EditText lastNameTV = owner.lastNameTV;
               if (lastNameTV == null) {
                  Intrinsics.throwUninitializedProperty("lastNameTV");
                  throw null;
               }
               String lastNameText = String.valueOf(lastNameTV.getText());
               int lastEnd = lastNameText.length() - 1;
               int lastStart = 0;
               boolean lastStartFound = false;
               while (lastStart <= lastEnd) {
                  boolean blank = KotlinIntrinsics.compare(lastNameText.charAt(!lastStartFound ? lastStart : lastEnd), 32) <= 0;
                  if (!lastStartFound) {
                     if (!blank) {
                        lastStartFound = true;
                        continue;
                     }
                     lastStart++;
                     continue;
                  }
                  if (!blank) {
                     break;
                  }
                  lastEnd--;
               }
               owner.lastName = lastNameText.subSequence(lastStart, lastEnd + 1).toString();

               EditText emailTV = owner.emailTV;
               if (emailTV == null) {
                  Intrinsics.throwUninitializedProperty("emailTV");
                  throw null;
               }
               String emailText = String.valueOf(emailTV.getText());
               int emailEnd = emailText.length() - 1;
               int emailStart = 0;
               boolean emailStartFound = false;
               while (emailStart <= emailEnd) {
                  boolean blank = KotlinIntrinsics.compare(emailText.charAt(!emailStartFound ? emailStart : emailEnd), 32) <= 0;
                  if (!emailStartFound) {
                     if (!blank) {
                        emailStartFound = true;
                        continue;
                     }
                     emailStart++;
                     continue;
                  }
                  if (!blank) {
                     break;
                  }
                  emailEnd--;
               }
               owner.email = emailText.subSequence(emailStart, emailEnd + 1).toString();

               EditText passTV = owner.passTV;
               if (passTV == null) {
                  Intrinsics.throwUninitializedProperty("passTV");
                  throw null;
               }
               String passText = String.valueOf(passTV.getText());
               int passEnd = passText.length() - 1;
               int passStart = 0;
               boolean passStartFound = false;
               // The password is trimmed like the other fields, so leading or trailing spaces
               // typed by the user are never part of the value that is checked or sent.
               while (passStart <= passEnd) {
                  boolean blank = KotlinIntrinsics.compare(passText.charAt(!passStartFound ? passStart : passEnd), 32) <= 0;
                  if (!passStartFound) {
                     if (!blank) {
                        passStartFound = true;
                        continue;
                     }
                     passStart++;
                     continue;
                  }
                  if (!blank) {
                     break;
                  }
                  passEnd--;
               }
               owner.passwordValue = passText.subSequence(passStart, passEnd + 1).toString();

               EditText referralTV = owner.referralTV;
               if (referralTV == null) {
                  Intrinsics.throwUninitializedProperty("referralTV");
                  throw null;
               }
               String referralText = String.valueOf(referralTV.getText());
               int referralEnd = referralText.length() - 1;
               int referralStart = 0;
               boolean referralStartFound = false;
               while (referralStart <= referralEnd) {
                  boolean blank = KotlinIntrinsics.compare(referralText.charAt(!referralStartFound ? referralStart : referralEnd), 32) <= 0;
                  if (!referralStartFound) {
                     if (!blank) {
                        referralStartFound = true;
                        continue;
                     }
                     referralStart++;
                     continue;
                  }
                  if (!blank) {
                     break;
                  }
                  referralEnd--;
               }
               owner.referralCodeValue = referralText.subSequence(referralStart, referralEnd + 1).toString();

               // Each check below yields either a message or an empty string; empty means the
               // field passed, and showErrors receives the messages by position.
               String firstName = owner.firstName;
               KotlinIntrinsics.checkNotNull(firstName);
               int firstNameLength = firstName.length();
               // socialType stays empty unless the social branch below sets it.
               String socialType = "";
               String firstNameError;
               if (firstNameLength == 0) {
                  firstNameError = owner.getString(R.string.please_enter_your_first_name);
                  KotlinIntrinsics.checkNotNullExpressionValue(firstNameError, "getString(...)");
                  owner.isLoading = true;
               } else {
                  firstNameError = "";
               }

               String lastName = owner.lastName;
               KotlinIntrinsics.checkNotNull(lastName);
               String lastNameError;
               if (lastName.length() == 0) {
                  lastNameError = owner.getString(R.string.please_enter_your_last_name);
                  KotlinIntrinsics.checkNotNullExpressionValue(lastNameError, "getString(...)");
                  owner.isLoading = true;
               } else {
                  lastNameError = "";
               }

               String email = owner.email;
               KotlinIntrinsics.checkNotNull(email);
               String emailError;
               if (email.length() == 0) {
                  // Social sign-ups get a different prompt for a missing email; a non-empty email
                  // is then checked by AppSessionHelper.isValidEmail.
                  emailError = owner.getString(owner.isSocialAccount ? R.string.please_enter_your_email_from_social
                        : R.string.please_enter_your_email);
                  KotlinIntrinsics.checkNotNullExpressionValue(emailError, "getString(...)");
                  owner.isLoading = true;
               } else {
                  owner.getUtils();
                  if (!AppSessionHelper.isValidEmail(owner.email)) {
                     emailError = owner.getString(R.string.please_enter_a_valid_email);
                     KotlinIntrinsics.checkNotNullExpressionValue(emailError, "getString(...)");
                     owner.isLoading = true;
                  } else {
                     emailError = "";
                  }
               }

               String password = owner.passwordValue;
               KotlinIntrinsics.checkNotNull(password);
               String passwordError;
               // Social accounts skip both password checks. Otherwise a 5-character password such
               // as "abc12" passes the empty check but fails the length check, while 6 characters
               // pass.
               if (password.length() == 0 && !owner.isSocialAccount) {
                  passwordError = owner.getString(R.string.please_enter_pass);
                  KotlinIntrinsics.checkNotNullExpressionValue(passwordError, "getString(...)");
                  owner.isLoading = true;
               } else {
                  String currentPassword = owner.passwordValue;
                  KotlinIntrinsics.checkNotNull(currentPassword);
                  if (currentPassword.length() < 6 && !owner.isSocialAccount) {
                     passwordError = owner.getString(R.string.pass_too_short);
                     KotlinIntrinsics.checkNotNullExpressionValue(passwordError, "getString(...)");
                     owner.isLoading = true;
                  } else {
                     passwordError = "";
                  }
               }

               String currencyError;
               if (owner.currency == null) {
                  currencyError = owner.getString(R.string.please_select_currency);
                  KotlinIntrinsics.checkNotNullExpressionValue(currencyError, "getString(...)");
                  owner.isLoading = true;
               } else {
                  currencyError = "";
               }

               // An unchecked privacy box produces no message: the box is shaken and the error
               // flag is set, so submission stops and only the other messages are shown.
               CompoundButton privacyCB = owner.privacyCB;
               if (privacyCB == null) {
                  Intrinsics.throwUninitializedProperty("privacyCB");
                  throw null;
               }
               if (!privacyCB.isChecked()) {
                  if (owner.manageUI == null) {
                     Intrinsics.throwUninitializedProperty("UIManager");
                     throw null;
                  }
                  CheckBox privacyCheckBox = owner.privacyCB;
                  if (privacyCheckBox == null) {
                     Intrinsics.throwUninitializedProperty("privacyCB");
                     throw null;
                  }
                  ManageUI.shakeView(privacyCheckBox);
                  owner.isLoading = true;
               }

               CompoundButton newsletterCB = owner.newsletterCheckBox;
               if (newsletterCB == null) {
                  Intrinsics.throwUninitializedProperty("newsletterCB");
                  throw null;
               }
               // The newsletter choice is stored in isPassVisible and sent later as the seventh
               // list entry, replacing the visibility state that variant 0 toggles.
               owner.isPassVisible = newsletterCB.isChecked();
               if (owner.isLoading) {
                  // The fifth message slot is always empty here.
                  owner.showErrors(firstNameError, lastNameError, emailError, passwordError, "", currencyError);
               } else {
                  // Marking the request as launched before starting it keeps further clicks from
                  // starting another request while the flag stays set.
                  owner.isNameValid = true;
                  View spinner = owner.spinner;
                  if (spinner == null) {
                     Intrinsics.throwUninitializedProperty("spinner");
                     throw null;
                  }
                  // 0 is View.VISIBLE.
                  spinner.setVisibility(0);
                  String socialAppId;
                  String socialToken;
                  // Social sign-ups replace the password with a fixed literal and send their
                  // provider type, the app id looked up for that type, and their token; other
                  // sign-ups send empty strings for those three.
                  if (owner.isSocialAccount) {
                     owner.passwordValue = "123456";
                     socialType = owner.type;
                     owner.getUtils();
                     socialAppId = AppSessionHelper.getSocialAppId(owner, owner.type);
                     socialToken = owner.token;
                  } else {
                     socialAppId = "";
                     socialToken = "";
                  }
                  // The list is positional and holds 12 strings in this order: store id, email,
                  // password, first name, last name, currency id, newsletter flag, the constant
                  // "1", social type, social app id, social token, referral code. Inserting or
                  // reordering entries shifts what CreateAccountTask receives at each index.
                  ArrayList list = new ArrayList<>();
                  owner.getUtils();
                  list.add(AppSessionHelper.getStoreId(owner));
                  list.add(owner.email);
                  list.add(owner.passwordValue);
                  list.add(owner.firstName);
                  list.add(owner.lastName);
                  CurrencyClass currency = owner.currency;
                  KotlinIntrinsics.checkNotNull(currency);
                  list.add(String.valueOf(currency.getId()));
                  list.add(String.valueOf(owner.isPassVisible));
                  owner.getUtils();
                  list.add(String.valueOf(1));
                  list.add(socialType);
                  list.add(socialAppId);
                  list.add(socialToken);
                  list.add(owner.referralCodeValue);
                  CreateAccountViewModel viewModel = (CreateAccountViewModel) owner.viewModel.getValue();
                  // Runs in a freshly built scope on Dispatchers.Default, so the task runs off the
                  // main thread and is not tied to a lifecycle scope.
                  BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new CreateAccountTask(list, viewModel, owner, null));
               }
               // The log line is written whether validation passed or failed, with connectivity
               // checked again at this point.
               if (owner.writeLog == null) {
                  Intrinsics.throwUninitializedProperty("writeLog");
                  throw null;
               }
               if (owner.networkUtils == null) {
                  Intrinsics.throwUninitializedProperty("connectivity");
                  throw null;
               }
               boolean connected = NetworkUtils.isOnline(owner);
               WriteLog.write(owner, CreateAccount.class, "Create account button pressed.Connectivity - " + connected);
               return;
            }
            // Offline: the message goes in the last slot, the one used for the currency error, and
            // no log line is written.
            String noInternet = owner.getString(R.string.no_internet_msg);
            KotlinIntrinsics.checkNotNullExpressionValue(noInternet, "getString(...)");
            owner.showErrors("", "", "", "", "", noInternet);
         }
         return;
      }
      }
   }
}

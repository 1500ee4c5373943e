/*
 * Holds the state of a three-section sign-up form (personal, account, contact) in LiveData,
 * updates it one field at a time, validates parts of it and sends it to the server. The screen
 * calls onFieldChanged with a field key and its text. The key is routed by the name lists to a
 * section, whose details object is rebuilt with the one changed field and posted back. Username
 * and password input also refreshes shared validation objects. validateDateOfBirth and
 * validateIdentificationNumber read the stored personal details and post FieldEvents to
 * fieldErrors or fieldValidEvents, while registerStep1 and checkUser run API calls whose
 * subscriptions are kept in compositeSubscription, and handleError turns an HTTP error body into
 * an apiErrors event.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsTracker;

import di.AppComponent;

import callbacks.ParamsHandler;

import com.google.gson.Gson;
import com.evtario.sportpesa.authmodule.data.models.CountryItem;
import com.evtario.sportpesa.authmodule.data.params.CheckUserParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UnknownException;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import config.ConfigManager;

import details.AccountDetails;
import details.ContactDetails;
import details.PasswordValidation;
import details.PersonalDetails;
import details.UsernameValidation;



import ei.d_2;

import kotlin.jvm.internal.Intrinsics;

import events.FieldEvent;

import gl.g_2;


import handlers.RegisterHandler;
import handlers.ResponseHandler;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import kotlin.collections.ArraysKt;

import repository.ApiRepository;

import authres.ResourceStrings;

import retrofit2.HttpException;
import retrofit2.Response;

import push.SocketManager;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import utils.CollectionUtils;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import utils.Defaults;

public final class RegistrationIoMViewModel extends BaseViewModel {
   public ConfigManager configManager;
   /**
    * Keys of the personal section; onFieldChanged checks this list first, so a key listed here
    * never reaches the account or contact branches.
    */
   public final List personalFieldNames;
   /**
    * Keys of the account section, checked second by onFieldChanged.
    */
   public final List accountFieldNames;
   /**
    * Keys of the contact section; onFieldChanged does not read this list and sends every key
    * outside the first two lists to the contact branch.
    */
   public final List contactFieldNames;
   /**
    * Current values of each section; onFieldChanged replaces the held object on every change
    * rather than editing its fields.
    */
   public MutableLiveData personalDetails;
   public MutableLiveData accountDetails;
   public MutableLiveData contactDetails;
   /**
    * Username and password check flags; both start as empty objects set by the constructor, are
    * changed in place, then posted again so observers see the update.
    */
   public MutableLiveData usernameValidation;
   public MutableLiveData passwordValidation;
   public MutableLiveData pendingState;
   /**
    * Carries a FieldEvent of a field key and a string resource id, which is 0 for identification
    * number results; fieldValidEvents carries the same shape.
    */
   public MutableLiveData fieldErrors;
   /**
    * Its code goes into the step-1 request; when it is null the request carries a null country
    * code.
    */
   public CountryItem selectedCountry;
   public MutableLiveData fieldValidEvents;
   /**
    * Receives a FieldEvent keyed "username" with the index from an APIError, posted by
    * handleError.
    */
   public MutableLiveData apiErrors;
   /**
    * Receives the key "section_personal_details" each time a personal field change leaves that
    * section complete.
    */
   public MutableLiveData sectionCompleted;
   public ApiRepository apiService;
   public PreferencesStore preferences;
   public Gson gson;
   public Context context;
   public AnalyticsTracker analyticsTracker;
   public SocketManager socketManager;

   /**
    * Sends params to the checkUserIom endpoint with the version from ApiVersionDetector, chaining
    * the io scheduler, the Android main-thread scheduler and handler objects built with tags 0, 1
    * and 5, the last also holding params.
    */
   public final void checkUser(CheckUserParams params) {
      ApiRepository apiService = this.apiService;
      // apiService is set by the constructor from AppComponent; if it were null this throws before
      // any request is made.
      Intrinsics.checkNotNull(apiService);
      String apiVersion = ApiVersionDetector.getApiVersion();
      Subscription subscription = apiService.api.checkUserIom(apiVersion, params)
         .g(Schedulers.io())
         .e(AndroidSchedulers.mainThread())
         .a(new ResponseHandler(this, 0))
         .b(new ResponseHandler(this, 1))
         .f(new ParamsHandler(this, params, 5));
      Intrinsics.checkNotNullExpressionValue(subscription, "fun checkUser(param: Che\u2026n.add(subscription)\n    }");
      // Adding the Subscription to compositeSubscription keeps the running request in the base
      // class's subscription set instead of discarding its handle.
      compositeSubscription.add(subscription);
   }

   /**
    * Maps a country name to the string resource id of its identity-document label by exact,
    * case-sensitive match. Each country appears under several spellings, some written as Unicode
    * escapes. Example: "Brasil" and "Brazil" both give document_id_label_br, while "brazil" falls
    * to the default.
    */
   public final int getDocumentIdLabel(String countryName) {
      Intrinsics.checkNotNullParameter(countryName, "countryName");
      switch (countryName) {
      case "Mexico":
         return ResourceStrings.document_id_label_mx;
      case "Panama":
         return ResourceStrings.document_id_label_pa;
      case "Panam\u00e1":
         return ResourceStrings.document_id_label_pa;
      case "M\u00e9xico":
         return ResourceStrings.document_id_label_mx;
      case "\u0411\u0440\u0430\u0437\u0438\u043b\u0438\u044f":
         return ResourceStrings.document_id_label_br;
      case "\u041c\u0435\u043a\u0441\u0438\u043a\u0430":
         return ResourceStrings.document_id_label_mx;
      case "Colombia":
         return ResourceStrings.document_id_label_co;
      case "Argentina":
         return ResourceStrings.document_id_label_ar;
      case "\u0430\u0440\u0433\u0435\u043d\u0442\u0438\u043d\u0430":
         return ResourceStrings.document_id_label_ar;
      case "\u041a\u043e\u043b\u0443\u043c\u0431\u0438\u044f":
         return ResourceStrings.document_id_label_co;
      case "\u041a\u043e\u043b\u0443\u043c\u0431\u0456\u044f":
         return ResourceStrings.document_id_label_co;
      case "Peru":
         return ResourceStrings.document_id_label_pe;
      case "Per\u00fa":
         return ResourceStrings.document_id_label_pe;
      case "\u041f\u0435\u0440\u0443":
         return ResourceStrings.document_id_label_pe;
      case "\u041f\u0430\u043d\u0430\u043c\u0430":
         return ResourceStrings.document_id_label_pa;
      case "\u0423\u0440\u0443\u0433\u0432\u0430\u0439":
         return ResourceStrings.document_id_label_ur;
      case "Uruguay":
         return ResourceStrings.document_id_label_ur;
      case "\u0410\u0440\u0433\u0435\u043d\u0442\u0438\u043d\u0430":
         return ResourceStrings.document_id_label_ar;
      case "Brasil":
         return ResourceStrings.document_id_label_br;
      case "Brazil":
         return ResourceStrings.document_id_label_br;
      case "\u043f\u0430\u043d\u0430\u043c\u0430":
         return ResourceStrings.document_id_label_pa;
      // 0 is Android's null resource id, so callers must treat it as having no label.
      default:
         return 0;
      }
   }

   /**
    * Returns the text inside the first pair of parentheses in input, or "" when there is none. The
    * lazy group in the pattern stops at the first ')' after a '(', so "Panama (+507) (x)" gives
    * "+507".
    */
   public final String extractParenthesized(String input) {
      Intrinsics.checkNotNullParameter(input, "input");
      gl.h_2 regex = new gl.h_2("\\((.*?)\\)");
      if (input.length() < 0) {
         throw new IndexOutOfBoundsException(new StringBuilder("Start index out of bounds: ").append(0).append(", input length: ")
               .append(input.length()).toString());
      }
      gl.f_2 firstMatch = new gl.f_2(regex, input, 0);
      g_2 nextFunction = g_2.C;
      Iterator iterator = new fl.d_2(firstMatch, nextFunction).iterator();
      // Only the first match is used; with no match the result is "" rather than null.
      if (iterator.hasNext()) {
         gl.e_2 match = (gl.e_2) iterator.next();
         if (match.c == null) {
            match.c = new gl.d_2(match);
         }
         gl.d_2 groups = match.c;
         Intrinsics.checkNotNull(groups);
         return (String) groups.get(1);
      } else {
         return "";
      }
   }

   /**
    * Expects e to be an HttpException with a non-null error body. The body text is parsed into an
    * APIError with a new Gson instance, and its message index is posted to apiErrors under the
    * "username" key.
    */
   public final void handleError(Throwable e) {
      Intrinsics.checkNotNullParameter(e, "e");

      try {
         HttpException exception = (HttpException) e;
         Response response = exception.response();
         Intrinsics.checkNotNullExpressionValue(response, "exception.response()");
         ResponseBody errorBody = response.errorBody();
         Intrinsics.checkNotNull(errorBody);
         // OkHttp's string() consumes the body, so it is read once into strParse before parsing.
         String strParse = errorBody.string();
         Object parsed = new Gson().fromJson(strParse, APIError.class);
         Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(strParse, APIError::class.java)");
         APIError apiError = (APIError) parsed;
         this.apiErrors.setValue(new FieldEvent("username", Integer.valueOf(apiError.getIndexOfErrorMessage())));
      } catch (IOException ioException) {
         // An IOException while reading the body becomes UnknownException. rethrowUnchecked throws
         // it itself, and the outer throw only tells the compiler this path ends.
         throw rethrowUnchecked(new UnknownException());
      }
   }

   /**
    * Checks the stored date of birth against a minimum age that depends on the country, and posts
    * the outcome for the "date_of_birth" key. If d_2.R rejects the value, the result is
    * field_required. A value of exactly 10 characters goes on to the age check, and any other
    * length gives valid_dob_err.
    */
   public final void validateDateOfBirth() {
      PersonalDetails details = (PersonalDetails) this.personalDetails.getValue();
      String digits = DateUtils.digitsOnly(details != null ? details.dateOfBirth : null);
      // Minimum age depends on the country of residence
      int minAge = 18;
      // Country names match exactly: "Kazakhstan" gives 21, "Estonia" gives 25, and an unlisted or
      // null country keeps 18.
      String country = details != null ? details.country : null;
      if (country != null) {
         switch (country) {
         case "Egypt":
         case "India":
         case "Kazajist\u00e1n":
         case "Kazakhstan":
         case "Vietnam":
         case "Egipto":
            minAge = 21;
            break;
         case "Uganda":
         case "Estonia":
            minAge = 25;
         }
      }

      if (!d_2.R(details != null ? details.dateOfBirth : null)) {
         this.fieldErrors.setValue(new FieldEvent("date_of_birth", Integer.valueOf(ResourceStrings.field_required)));
      } else if ((details != null ? details.dateOfBirth : null) != null && details.dateOfBirth.length() == 10) {
         // The digits-only form must pass both CollectionUtils.isAlphanumeric and
         // DateUtils.isAtLeast with minAge; the single & evaluates both calls even when the first
         // is false.
         if (!(CollectionUtils.isAlphanumeric(digits) & DateUtils.isAtLeast(DateUtils.toInt(digits), minAge))) {
            PersonalDetails personalDetails = (PersonalDetails) this.personalDetails.getValue();
            if (personalDetails != null) {
               // On failure, minAge is written into the current PersonalDetails object in place,
               // with no new setValue. Later reads of personalDetails see it, and onFieldChanged
               // copies minAge forward into each rebuilt object.
               personalDetails.minAge = minAge;
            }

            this.fieldErrors.setValue(new FieldEvent("date_of_birth", Integer.valueOf(ResourceStrings.valid_dob_err)));
         } else {
            // A pass is posted to fieldValidEvents with the same valid_dob_err id that a failure
            // uses.
            this.fieldValidEvents.setValue(new FieldEvent("date_of_birth", Integer.valueOf(ResourceStrings.valid_dob_err)));
         }
      } else {
         this.fieldErrors.setValue(new FieldEvent("date_of_birth", Integer.valueOf(ResourceStrings.valid_dob_err)));
      }
   }

   /**
    * Checks the stored identification number for the "identification_number" key. If d_2.R rejects
    * it, the result is field_required. Otherwise the upper-cased text is tested with the rule for
    * the stored country, and the result goes to fieldErrors or fieldValidEvents with message id 0.
    */
   public final void validateIdentificationNumber() {
      PersonalDetails personalDetails = (PersonalDetails) this.personalDetails.getValue();
      String inputId = personalDetails != null ? personalDetails.identificationNumber : null;
      if (!d_2.R(inputId)) {
         this.fieldErrors.setValue(new FieldEvent("identification_number", Integer.valueOf(ResourceStrings.field_required)));
      } else {
         PersonalDetails details = (PersonalDetails) this.personalDetails.getValue();
         String country = null;
         if (details != null) {
            country = details.country;
         }

         Integer defaultValue = Defaults.EMPTY_INT;
         String clean = inputId.toUpperCase();
         // A country must be stored before the number is validated; a null country throws
         // NullPointerException here.
         Objects.requireNonNull(country);
         // Document format rules per country; other countries are accepted as is
         boolean valid = true;
         // Each listed rule also requires CollectionUtils.isAlphanumeric. Mexico allows up to 18
         // characters, Panama and Uruguay exactly 8, Colombia and Peru up to 12, Argentina up to
         // 11, and Brazil exactly 11.
         switch (country) {
         case "Mexico":
         case "M\u00e9xico":
            valid = CollectionUtils.isAlphanumeric(clean) && clean.length() <= 18;
            break;
         case "Panama":
         case "Panam\u00e1":
         case "Uruguay":
            valid = CollectionUtils.isAlphanumeric(clean) && clean.length() == 8;
            break;
         case "Colombia":
         case "Peru":
         case "Per\u00fa":
            valid = CollectionUtils.isAlphanumeric(clean) && clean.length() <= 12;
            break;
         case "Argentina":
            valid = CollectionUtils.isAlphanumeric(clean) && clean.length() <= 11;
            break;
         case "Chile":
            // Chile alone first strips every character that is not an ASCII letter or digit. For
            // example, "12.345.678-K" becomes "12345678K", whose 9 characters fall within the 8 to
            // 9 range.
            String stripped = clean.replaceAll("[^a-zA-Z0-9]", "");
            valid = CollectionUtils.isAlphanumeric(stripped) && stripped.length() >= 8 && stripped.length() <= 9;
            break;
         case "Brasil":
         case "Brazil":
            valid = CollectionUtils.isAlphanumeric(clean) && clean.length() == 11;
            break;
         default:
            break;
         }

         if (!valid) {
            this.fieldErrors.setValue(new FieldEvent("identification_number", Integer.valueOf(0)));
         } else {
            this.fieldValidEvents.setValue(new FieldEvent("identification_number", Integer.valueOf(0)));
         }
      }
   }

   /**
    * Builds the first registration request from the three sections, the value read from
    * preferences and the selected country, then calls registerStep1IoM. Any missing source leaves
    * its parameter null, and repeatedUsername is read from the same username field as username.
    * receiveEmails and termsAndConditions are not part of the params; they go to the
    * RegisterHandler tagged 0.
    */
   public final void registerStep1(boolean receiveEmails, boolean termsAndConditions) {
      AccountDetails account = (AccountDetails) this.accountDetails.getValue();
      String username = account != null ? account.username : null;
      account = (AccountDetails) this.accountDetails.getValue();
      String password = account != null ? account.password : null;
      account = (AccountDetails) this.accountDetails.getValue();
      String repeatedUsername = account != null ? account.username : null;
      PreferencesStore preferences = this.preferences;
      // preferences is cast to BasePreferences to read its stored value, so the PreferencesStore
      // must be of that type.
      String storedValue = preferences != null ? ((BasePreferences) preferences).getStoredValue() : null;
      ContactDetails contact = (ContactDetails) this.contactDetails.getValue();
      // fullPhone is sent here, not the separate prefix and phone values that onFieldChanged
      // stores.
      String phone = contact != null ? contact.fullPhone() : null;
      contact = (ContactDetails) this.contactDetails.getValue();
      String email = contact != null ? contact.email() : null;
      CountryItem country = this.selectedCountry;
      String countryCode = country != null ? country.code : null;
      RegistrationIoMParams params = new RegistrationIoMParams(username, phone, repeatedUsername, storedValue, email, password, countryCode);
      ApiRepository apiService = this.apiService;
      Intrinsics.checkNotNull(apiService);
      Subscription subscription = apiService.api
         .registerStep1IoM(params)
         .g(Schedulers.io())
         .e(AndroidSchedulers.mainThread())
         .a(new ResponseHandler(this, 2))
         .b(new ResponseHandler(this, 3))
         .f(new RegisterHandler(this, receiveEmails, termsAndConditions, 0));
      Intrinsics.checkNotNullExpressionValue(subscription, "fun registerStep1(receiv\u2026n.add(subscription)\n    }");
      compositeSubscription.add(subscription);
   }

   /**
    * Stores one field's new text. type picks the section by list membership: personal first, then
    * account, else contact. A new details object is built that copies every other field from the
    * current one. When the section has no value yet, String.valueOf turns each copied field into
    * the text "null", while minAge, identificationNumber and referralCode stay real nulls.
    */
   public final void onFieldChanged(String input, String type) {
      Intrinsics.checkNotNullParameter(input, "input");
      Intrinsics.checkNotNullParameter(type, "type");
      if (this.personalFieldNames.contains(type)) {
         PersonalDetails item = new PersonalDetails();
         PersonalDetails pd = (PersonalDetails) this.personalDetails.getValue();
         boolean revalidateDateOfBirth = false;
         switch (type) {
         case "country_of_residence":
            // Changing the country keeps the other fields, and flags a date-of-birth recheck only
            // if an earlier date exists and passes d_2.R.
            item = new PersonalDetails(
               input,
               String.valueOf(pd != null ? pd.name : null),
               String.valueOf(pd != null ? pd.surname : null),
               String.valueOf(pd != null ? pd.dateOfBirth : null),
               pd != null ? pd.minAge : null,
               pd != null ? pd.identificationNumber : null
            );
            if (pd != null) {
               String dateOfBirth = pd.dateOfBirth;
               if (dateOfBirth != null && d_2.R(dateOfBirth)) {
                  revalidateDateOfBirth = true;
               }
            }
            break;
         case "date_of_birth":
            item = new PersonalDetails(
               String.valueOf(pd != null ? pd.country : null),
               String.valueOf(pd != null ? pd.name : null),
               String.valueOf(pd != null ? pd.surname : null),
               input,
               pd != null ? pd.minAge : null,
               pd != null ? pd.identificationNumber : null
            );
            break;
         case "identification_number":
            item = new PersonalDetails(
               String.valueOf(pd != null ? pd.country : null),
               String.valueOf(pd != null ? pd.name : null),
               String.valueOf(pd != null ? pd.surname : null),
               String.valueOf(pd != null ? pd.dateOfBirth : null),
               pd != null ? pd.minAge : null,
               input
            );
            break;
         case "name":
            item = new PersonalDetails(
               String.valueOf(pd != null ? pd.country : null),
               input,
               String.valueOf(pd != null ? pd.surname : null),
               String.valueOf(pd != null ? pd.dateOfBirth : null),
               pd != null ? pd.minAge : null,
               pd != null ? pd.identificationNumber : null
            );
            break;
         case "state":
            item = new PersonalDetails(
               String.valueOf(pd != null ? pd.country : null),
               String.valueOf(pd != null ? pd.name : null),
               String.valueOf(pd != null ? pd.surname : null),
               String.valueOf(pd != null ? pd.dateOfBirth : null),
               pd != null ? pd.minAge : null,
               pd != null ? pd.identificationNumber : null
            );
            break;
         case "surname":
            item = new PersonalDetails(
               String.valueOf(pd != null ? pd.country : null),
               String.valueOf(pd != null ? pd.name : null),
               input,
               String.valueOf(pd != null ? pd.dateOfBirth : null),
               pd != null ? pd.minAge : null,
               pd != null ? pd.identificationNumber : null
            );
         }

         this.personalDetails.setValue(item);
         // The minimum age depends on the new country, so check the date of birth again
         if (revalidateDateOfBirth) {
            this.validateDateOfBirth();
         }

         // The value is read again after any recheck, so isComplete sees the posted object; while
         // the section stays complete, each further change posts the section key again.
         pd = (PersonalDetails) this.personalDetails.getValue();
         Boolean complete = pd != null ? Boolean.valueOf(pd.isComplete()) : null;
         if (Intrinsics.areEqual(complete, Boolean.TRUE)) {
            this.sectionCompleted.setValue("section_personal_details");
         }
      } else if (this.accountFieldNames.contains(type)) {
         AccountDetails item = new AccountDetails();
         AccountDetails ad = (AccountDetails) this.accountDetails.getValue();
         switch (type) {
         case "password":
            // The shared PasswordValidation is edited in place and is non-null after the
            // constructor; each flag is set to 1 or 0.
            PasswordValidation validation = (PasswordValidation) this.passwordValidation.getValue();
            if (input.length() >= 8) {
               if (validation != null) {
                  validation.lengthValid = 1;
               }
            } else if (validation != null) {
               validation.lengthValid = 0;
            }

            // Each pattern needs one such character anywhere, because the .* on both sides lets
            // matches() accept the whole string around it.
            Pattern upperPattern = Pattern.compile(".*[A-Z].*");
            Intrinsics.checkNotNullExpressionValue(upperPattern, "compile(pattern)");
            if (upperPattern.matcher(input).matches()) {
               if (validation != null) {
                  validation.upperValid = 1;
               }
            } else if (validation != null) {
               validation.upperValid = 0;
            }

            Pattern lowerPattern = Pattern.compile(".*[a-z].*");
            Intrinsics.checkNotNullExpressionValue(lowerPattern, "compile(pattern)");
            if (lowerPattern.matcher(input).matches()) {
               if (validation != null) {
                  validation.lowerValid = 1;
               }
            } else if (validation != null) {
               validation.lowerValid = 0;
            }

            Pattern digitPattern = Pattern.compile(".*[0-9].*");
            Intrinsics.checkNotNullExpressionValue(digitPattern, "compile(pattern)");
            if (digitPattern.matcher(input).matches()) {
               if (validation != null) {
                  validation.digitValid = 1;
               }
            } else if (validation != null) {
               validation.digitValid = 0;
            }

            // Strength score: 100 strong, 66 medium, 33 weak, 0 none
            if (validation != null) {
               int strength = 0;
               // For example, "Abcdefgh1" has 9 characters and all flags set, so it scores 100;
               // "Abcdefg1" has all flags set but only 8 characters, fails the > 8 test and scores
               // 66.
               if (validation.lengthValid == 1 && validation.upperValid == 1 && validation.lowerValid == 1 && validation.digitValid == 1 && input.length() > 8) {
                  strength = 100;
               } else if (input.length() >= 8
                  && validation.lengthValid == 1
                  && validation.lowerValid == 1
                  && validation.upperValid == 1
                  && validation.digitValid == 1) {
                  strength = 66;
               } else {
                  int length = input.length();
                  // Anything else scores 33 if it has 1 to 8 characters or any single character
                  // class, such as "abc" or a twelve-letter lowercase word. It scores 0 otherwise,
                  // as for "" or for nine symbols such as "!!!!!!!!!".
                  if ((1 <= length && length < 9) || validation.lowerValid == 1 || validation.upperValid == 1 || validation.digitValid == 1) {
                     strength = 33;
                  }
               }

               validation.strength = strength;
            }

            // Posting the same object again notifies observers of the changed flags.
            this.passwordValidation.setValue(validation);
            item = new AccountDetails(
               String.valueOf(ad != null ? ad.username : null),
               input,
               String.valueOf(ad != null ? ad.confirmPassword : null)
            );
            break;
         case "confirm_password":
            item = new AccountDetails(
               String.valueOf(ad != null ? ad.username : null), String.valueOf(ad != null ? ad.password : null), input
            );
            break;
         case "username":
            // Username flags: lengthValid for 6 to 20 characters, patternValid when the first
            // character is an ASCII letter, and noSpaces when the text is non-empty with no space.
            // For example, "john doe" gets 1, 1 and 0.
            UsernameValidation usernameValidation = (UsernameValidation) this.usernameValidation.getValue();
            int length = input.length();
            if (6 <= length && length < 21) {
               if (usernameValidation != null) {
                  usernameValidation.lengthValid = 1;
               }
            } else if (usernameValidation != null) {
               usernameValidation.lengthValid = 0;
            }

            Pattern startPattern = Pattern.compile("^[a-zA-Z].*$");
            Intrinsics.checkNotNullExpressionValue(startPattern, "compile(pattern)");
            if (startPattern.matcher(input).matches()) {
               if (usernameValidation != null) {
                  usernameValidation.patternValid = 1;
               }
            } else if (usernameValidation != null) {
               usernameValidation.patternValid = 0;
            }

            if (input.length() > 0 && !kotlin.text.StringsKt.contains(input, " ", false)) {
               if (usernameValidation != null) {
                  usernameValidation.noSpaces = 1;
               }
            } else if (usernameValidation != null) {
               usernameValidation.noSpaces = 0;
            }

            // As with the password, the edited object is posted again to notify observers.
            this.usernameValidation.setValue(usernameValidation);
            item = new AccountDetails(
               input, String.valueOf(ad != null ? ad.password : null), String.valueOf(ad != null ? ad.confirmPassword : null)
            );
         }

         this.accountDetails.setValue(item);
      } else {
         // Any type outside the personal and account lists lands here. A type that matches no case
         // below leaves this empty ContactDetails, which then replaces the stored one.
         ContactDetails item = new ContactDetails();
         ContactDetails cd = (ContactDetails) this.contactDetails.getValue();
         switch (type) {
         case "email_address":
            item = new ContactDetails(
               String.valueOf(cd != null ? cd.prefix() : null),
               String.valueOf(cd != null ? cd.phone() : null),
               input,
               String.valueOf(cd != null ? cd.homeAddress() : null),
               cd != null ? cd.referralCode : null,
               String.valueOf(cd != null ? cd.state : null)
            );
            break;
         case "home_address":
            item = new ContactDetails(
               String.valueOf(cd != null ? cd.prefix() : null),
               String.valueOf(cd != null ? cd.phone() : null),
               String.valueOf(cd != null ? cd.email() : null),
               input,
               cd != null ? cd.referralCode : null,
               String.valueOf(cd != null ? cd.state : null)
            );
            break;
         case "phone":
            item = new ContactDetails(
               String.valueOf(cd != null ? cd.prefix() : null),
               input,
               String.valueOf(cd != null ? cd.email() : null),
               String.valueOf(cd != null ? cd.homeAddress() : null),
               cd != null ? cd.referralCode : null,
               String.valueOf(cd != null ? cd.state : null)
            );
            break;
         case "prefix":
            item = new ContactDetails(
               input,
               String.valueOf(cd != null ? cd.phone() : null),
               String.valueOf(cd != null ? cd.email() : null),
               String.valueOf(cd != null ? cd.homeAddress() : null),
               cd != null ? cd.referralCode : null,
               String.valueOf(cd != null ? cd.state : null)
            );
            break;
         case "referral_code":
            item = new ContactDetails(
               String.valueOf(cd != null ? cd.prefix() : null),
               String.valueOf(cd != null ? cd.phone() : null),
               String.valueOf(cd != null ? cd.email() : null),
               String.valueOf(cd != null ? cd.homeAddress() : null),
               input,
               String.valueOf(cd != null ? cd.state : null)
            );
            break;
         case "state":
            item = new ContactDetails(
               String.valueOf(cd != null ? cd.prefix() : null),
               String.valueOf(cd != null ? cd.phone() : null),
               String.valueOf(cd != null ? cd.email() : null),
               String.valueOf(cd != null ? cd.homeAddress() : null),
               cd != null ? cd.referralCode : null,
               input
            );
         }

         this.contactDetails.setValue(item);
      }
   }

   /**
    * Builds the field-key lists and every LiveData holder, then takes the repository, preferences,
    * Gson, context, analytics tracker and socket manager from AppComponent.instance, which must
    * already be initialised.
    */
   public RegistrationIoMViewModel(LifecycleOwner owner) {
      super(owner);
      ConfigManager configManager = ConfigManager.getInstance();
      Intrinsics.checkNotNullExpressionValue(configManager, "getInstance()");
      this.configManager = configManager;
      this.personalFieldNames = ArraysKt.toList(new String[]{"country_of_residence", "name", "surname", "date_of_birth", "identification_number"});
      this.accountFieldNames = ArraysKt.toList(new String[]{"username", "password", "confirm_password"});
      this.contactFieldNames = ArraysKt.toList(new String[]{"prefix", "phone", "email_address", "home_address", "state", "referral_code"});
      this.personalDetails = new MutableLiveData();
      this.accountDetails = new MutableLiveData();
      this.contactDetails = new MutableLiveData();
      this.usernameValidation = new MutableLiveData();
      this.passwordValidation = new MutableLiveData();
      this.pendingState = new MutableLiveData();
      this.fieldErrors = new MutableLiveData();
      this.fieldValidEvents = new MutableLiveData();
      this.apiErrors = new MutableLiveData();
      this.sectionCompleted = new MutableLiveData();
      AppComponent component = AppComponent.instance;
      this.apiService = (ApiRepository) component.repositoryProvider.get();
      this.preferences = (PreferencesStore) component.preferencesStoreProvider.get();
      this.gson = (Gson) component.authGsonProvider.get();
      this.context = (Context) component.contextProvider.get();
      this.analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
      this.socketManager = (SocketManager) component.socketManagerProvider.get();
      // These seed objects let onFieldChanged record flags; a new MutableLiveData holds null, and
      // the in-place updates are skipped while the value is null.
      this.usernameValidation.setValue(new UsernameValidation());
      this.passwordValidation.setValue(new PasswordValidation());
   }

   // Throws the given exception without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // T is erased, so the cast is not checked at run time and thrown leaves unchanged whatever
      // its type.
      throw (T) thrown;
   }
}

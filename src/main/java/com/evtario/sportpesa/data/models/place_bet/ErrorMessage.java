/*
 * Models one message returned for a bet placement: a numeric code, a type, a text, and details
 * such as a selection id, new odds and a place. getError maps the code to a pair of string
 * resource ids. The first id is always the same not-processed title, and the second is a
 * code-specific detail, with many internal and wrong-data codes each sharing one message. Each
 * getter replaces null with zero or an empty string, and the type is compared without regard to
 * case to tell errors from warnings.
 */
package com.evtario.sportpesa.data.models.place_bet;

import android.util.Pair;

import com.evtario.sportpesa.za.R;

import utils.Defaults;

public class ErrorMessage {

    /**
     * getError maps codes 100 to 107, together with 121, 122 and 124 further down, to the one
     * internal-problem detail message.
     */
    public static final int BETS_ERR_INTERNAL_PROBLEM_BAD_REQUEST = 100;
    public static final int BETS_ERR_INTERNAL_PROBLEM_INTERNAL_ERROR = 101;
    public static final int BETS_ERR_INTERNAL_PROBLEM_DATABASE = 102;
    public static final int BETS_ERR_INTERNAL_PROBLEM_BODY_REQUEST_WRONG_FORMAT = 103;
    public static final int BETS_ERR_INTERNAL_PROBLEM_TIME_OUT_PROVIDER = 104;
    public static final int BETS_ERR_INTERNAL_PROBLEM_RECORD_NOT_FOUND = 105;
    public static final int BETS_ERR_INTERNAL_PROBLEM_RECORD_ALREADY_EXIST = 106;
    public static final int BETS_ERR_INTERNAL_PROBLEM_USER_TOKEN_INVALID = 107;
    /**
     * Wrong-data codes here and below (108, 111, 116, 117, 119, 125, 128 and 129) all share the
     * one wrong-data detail in getError.
     */
    public static final int ERROR_WRONG_DATA_SELECTIONS_EMPTY = 108;
    public static final int ERROR_ODDS_CHANGED = 110;
    public static final int ERROR_WRONG_DATA_SELECTIONS_NOT_VALID = 111;
    public static final int ERROR_EVENT_STATUS = 112;
    public static final int ERROR_PAYOUT_LIMIT = 114;
    public static final int ERROR_SAME_BET_LIMIT = 115;
    public static final int ERROR_WRONG_DATA_BETTYPE_NOT_VALID = 116;
    public static final int ERROR_WRONG_DATA_MARKET_TWO_SEL = 117;
    public static final int ERROR_MAX_STAKE = 118;
    public static final int ERROR_WRONG_DATA_INVALID_NUM_ODDS = 119;

    /**
     * The legacy balance and user codes each get their own detail message rather than the
     * internal-problem one.
     */
    public static final int LEGACY_ERR_BALANCE = 120;
    public static final int BETS_ERR_INTERNAL_PROBLEM_TRANSACTION_ALREADY_PROCESSED = 121;
    public static final int BETS_ERR_INTERNAL_PROBLEM_INVALID_CURRENCY = 122;
    public static final int LEGACY_ERR_USER = 123;
    public static final int BETS_ERR_INTERNAL_PROBLEM_TRANSACTION_TYPE_NOT_FOUND = 124;

    public static final int ERROR_WRONG_DATA_SELS_NOT_FOUND = 125;
    public static final int ERROR_MIN_STAKE = 126;
    public static final int ERROR_WRONG_DATA_AMOUNT_BIGGER_ZERO = 128;
    public static final int ERROR_WRONG_DATA_MARKET_ODDS_BIGGER_ZERO = 129;

    /**
     * The codes from 130 to 137 each map to a distinct detail string in getError.
     */
    public static final int ERROR_WAYS_BETS = 130;
    public static final int ERROR_EXTENDED_WAYS = 131;
    public static final int ERROR_MARKET_CLOSED = 132;
    public static final int ERROR_MARKET_SUSPENDED = 133;
    public static final int ERROR_MIN_WINNINGS = 134;
    public static final int ERROR_MULTI_MAX_GAMES = 135;
    public static final int ERROR_DAY_BET_PAYOUT_LIMIT = 136;
    public static final int ERROR_DAY_PAYOUT_LIMIT = 137;


    /**
     * A null code reads as 0 through getCode, which matches no case in getError.
     */
    private Integer code;
    private Integer selectionId;
    private String type;
    private String msg;
    private String newOdds;
    private String place;


    public Integer getCode() {
        return Defaults.intOrZero(code);
    }

    public Pair<Integer, Integer> getError() {
        // Starts at 0 and stays 0 for any code the switch does not list, so an unknown or absent
        // code yields a pair whose second id is 0; callers must handle that before resolving a
        // string.
        int message = 0;
        // Example: code 126 selects bets_error_min_stake, giving the pair
        // (bets_error_not_processed, bets_error_min_stake). Code 108 falls through the grouped
        // cases to bets_error_wrong_data.
        switch (getCode()) {
            case BETS_ERR_INTERNAL_PROBLEM_BAD_REQUEST:
            case BETS_ERR_INTERNAL_PROBLEM_INTERNAL_ERROR:
            case BETS_ERR_INTERNAL_PROBLEM_DATABASE:
            case BETS_ERR_INTERNAL_PROBLEM_BODY_REQUEST_WRONG_FORMAT:
            case BETS_ERR_INTERNAL_PROBLEM_TIME_OUT_PROVIDER:
            case BETS_ERR_INTERNAL_PROBLEM_RECORD_NOT_FOUND:
            case BETS_ERR_INTERNAL_PROBLEM_RECORD_ALREADY_EXIST:
            case BETS_ERR_INTERNAL_PROBLEM_USER_TOKEN_INVALID:
            case BETS_ERR_INTERNAL_PROBLEM_TRANSACTION_TYPE_NOT_FOUND:
            case BETS_ERR_INTERNAL_PROBLEM_INVALID_CURRENCY:
            case BETS_ERR_INTERNAL_PROBLEM_TRANSACTION_ALREADY_PROCESSED:
                message = R.string.bets_error_internal_problem;
                break;
            case ERROR_PAYOUT_LIMIT:
                message = R.string.bets_error_payout_limit;
                break;
            case ERROR_MAX_STAKE:
                message = R.string.bets_error_max_stake;
                break;
            case ERROR_MIN_STAKE:
                message = R.string.bets_error_min_stake;
                break;
            case ERROR_SAME_BET_LIMIT:
                message = R.string.bets_error_same_bet_limit;
                break;
            case LEGACY_ERR_USER:
                message = R.string.bets_error_legacy_user;
                break;
            case LEGACY_ERR_BALANCE:
                message = R.string.bets_error_legacy_balance;
                break;
            case ERROR_MIN_WINNINGS:
                message = R.string.bets_error_message_min_winnings;
                break;
            case ERROR_WAYS_BETS:
                message = R.string.bets_error_ways_bets;
                break;
            case ERROR_EXTENDED_WAYS:
                message = R.string.bets_error_extended_ways;
                break;
            case ERROR_WRONG_DATA_SELECTIONS_EMPTY:
            case ERROR_WRONG_DATA_SELECTIONS_NOT_VALID:
            case ERROR_WRONG_DATA_BETTYPE_NOT_VALID:
            case ERROR_WRONG_DATA_MARKET_TWO_SEL:
            case ERROR_WRONG_DATA_INVALID_NUM_ODDS:
            case ERROR_WRONG_DATA_SELS_NOT_FOUND:
            case ERROR_WRONG_DATA_AMOUNT_BIGGER_ZERO:
            case ERROR_WRONG_DATA_MARKET_ODDS_BIGGER_ZERO:
                message = R.string.bets_error_wrong_data;
                break;
            case ERROR_ODDS_CHANGED:
                message = R.string.the_odds_have_changed;
                break;
            case ERROR_EVENT_STATUS:
                message = R.string.bets_error_event_not_available;
                break;
            case ERROR_MARKET_CLOSED:
                message = R.string.market_is_closed;
                break;
            case ERROR_MARKET_SUSPENDED:
                message = R.string.market_is_suspended;
                break;
            case ERROR_MULTI_MAX_GAMES:
                message = R.string.bets_error_multi_max_games;
                break;
            case ERROR_DAY_BET_PAYOUT_LIMIT:
                message = R.string.bets_error_bet_payout_limit;
                break;
            case ERROR_DAY_PAYOUT_LIMIT:
                message = R.string.bets_error_day_payout_limit;
                break;
        }

        // The first element never depends on the code; only the second varies.
        return new Pair<>(R.string.bets_error_not_processed, message);

    }

    public Integer getSelectionId() {
        return Defaults.intOrZero(selectionId);
    }

    public String getMsg() {
        return Defaults.stringOrEmpty(msg);
    }

    /**
     * Compared case-insensitively, so "ERROR" or "Error" also match; a null type gives false here
     * and in isWarning.
     */
    public boolean isError() {
        return "error".equalsIgnoreCase(type);
    }

    public boolean isWarning() {
        return "warning".equalsIgnoreCase(type);
    }

    public String getType() {
        return Defaults.stringOrEmpty(type);
    }

    public String getNewOdds() {
        return Defaults.stringOrEmpty(newOdds);
    }

    public String getPlace() {
        return Defaults.stringOrEmpty(place);
    }
}

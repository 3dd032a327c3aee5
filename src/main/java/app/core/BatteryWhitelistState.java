/*
 * Results of a battery whitelist check, including failure and API-level cases.
 */
package app.core;

public enum BatteryWhitelistState {

    WHITE_LISTED,

    NOT_WHITE_LISTED,

    ERROR_GETTING_STATE,

    UNKNOWN_TOO_OLD_ANDROID_API_FOR_CHECKING,

    IRRELEVANT_OLD_ANDROID_API
}

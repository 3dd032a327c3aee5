/*
 * Results of a battery optimization check, including failure and API levels where the check does
 * not apply.
 */
package app.core;

public enum BatteryOptimizationState {

    ON,

    OFF,

    ERROR_GETTING_STATE,

    IRRELEVANT_OLD_ANDROID_API,

    IRRELEVANT_NEW_ANDROID_API
}

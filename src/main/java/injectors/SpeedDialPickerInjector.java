package injectors;

/**
 * Injector of SpeedDialPicker (its generated injector); the activity component implements it.
 */
public interface SpeedDialPickerInjector {
}

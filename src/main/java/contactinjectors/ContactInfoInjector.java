package contactinjectors;

/**
 * Injector of ContactInfo; the activity component implements it.
 */
public interface ContactInfoInjector {
}

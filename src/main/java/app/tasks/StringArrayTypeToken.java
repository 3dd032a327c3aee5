/*
 * Empty subclass whose generic superclass records String[] as fd.a_2's type argument.
 */
package app.tasks;

public final class StringArrayTypeToken extends fd.a_2<String[]> {
    public StringArrayTypeToken() {
    }
}

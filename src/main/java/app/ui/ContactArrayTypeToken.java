/*
 * A final, empty subclass that fixes the type argument of TypeTokenHolder to ContactClass[].
 */
package app.ui;

import app.reflect.TypeTokenHolder;

import com.melnerio.model.ContactClass;

public final class ContactArrayTypeToken extends TypeTokenHolder<ContactClass[]> {}

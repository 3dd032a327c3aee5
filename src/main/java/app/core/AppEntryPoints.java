/*
 * Gathers the injector and entry-point interfaces of activities and fragments, along with the Hilt
 * FragmentComponent and GeneratedComponent markers, into one abstract type with no body. A
 * concrete subtype must supply every accessor they declare.
 */
package app.core;

import base.BaseActivityInjector;
import dagger.hilt.android.components.FragmentComponent;
import app.contacts.support.ContactsEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import app.ui.ActivityEntryPoint;
import screens.CallActivityInjector;
import screens.ContactActivityInjector;
import app.ui.HiltFragmentEntryPoint;
import screens.MessagesActivityInjector;
import screens.SettingsActivityInjector;

import com.melnerio.ui.UiMarker;

public abstract class AppEntryPoints implements BaseActivityInjector, CallActivityInjector,
        ContactActivityInjector, ActivityEntryPoint,
        HiltFragmentEntryPoint, MessagesActivityInjector,
    SettingsActivityInjector, UiMarker, ContactsEntryPoint, FragmentComponent, GeneratedComponent {
}

/*
 * Holds final references to sixteen views, filled by one of two constructors that take differently
 * typed widgets. The field types are broad (View, TextView, Button), so each constructor can store
 * a different concrete widget in the same field. Code that reads a field must check its runtime
 * type before calling widget-specific methods.
 */
package com.globotel123.ui.databinding;

public final class FormViewsBinding {

    public final android.widget.Button backButton;
    /**
     * Typed as View because the first constructor stores a TextView here and the second a
     * TabLayout.
     */
    public final android.view.View separatorView;
    public final android.widget.RelativeLayout headerLayout;
    /**
     * Receives a TextView or a TextInputEditText, which extends EditText and therefore TextView.
     */
    public final android.widget.TextView hintText;
    public final android.view.View underlineView;
    public final android.widget.TextView titleText;
    public final android.widget.Button nextButton;
    public final android.widget.ImageView iconView;
    public final android.view.View bottomBar;
    public final android.view.View topBar;
    /**
     * Receives a TextView or a MaterialButton. Both are TextViews, so only TextView methods can be
     * called without a cast.
     */
    public final android.widget.TextView errorText;
    public final android.widget.RelativeLayout formLayout;
    public final android.widget.Button submitButton;
    public final android.widget.RelativeLayout tabContainer;
    public final android.widget.RelativeLayout actionLayout;
    /**
     * Holds a ProgressBar from the first constructor or a RelativeLayout from the second.
     */
    public final android.view.View shadowView;

    /**
     * The overloads differ in parameter types at several positions, for example a RelativeLayout
     * first here and a LinearLayout first in the other. That difference is how Java picks which
     * one a call uses.
     */
    public FormViewsBinding(
            android.widget.RelativeLayout headerLayout
            , android.widget.RelativeLayout formLayout
            , android.widget.TextView titleText
            , android.widget.LinearLayout layout
            , android.widget.Button backButton
            , android.widget.RelativeLayout tabContainer
            , android.widget.Button nextButton
            , android.widget.TextView separatorView
            , android.widget.TextView hintText
            , android.widget.ImageView iconView
            , android.widget.TextView underlineView
            , android.widget.TextView bottomBar
            , android.widget.Button submitButton
            , android.widget.RelativeLayout actionLayout
            , android.widget.ProgressBar shadowView
            , android.widget.TextView topBar
            , android.widget.TextView errorText
    ) {
        // Each of the sixteen final fields is assigned exactly once, as Java requires of final
        // fields.
        this.headerLayout = headerLayout;
        this.formLayout = formLayout;
        this.titleText = titleText;
        this.backButton = backButton;
        this.tabContainer = tabContainer;
        this.nextButton = nextButton;
        this.separatorView = separatorView;
        this.hintText = hintText;
        this.iconView = iconView;
        this.underlineView = underlineView;
        this.bottomBar = bottomBar;
        this.submitButton = submitButton;
        this.actionLayout = actionLayout;
        this.shadowView = shadowView;
        this.topBar = topBar;
        this.errorText = errorText;
    }

    /**
     * The parameter order differs from the first constructor: backButton is second here but fifth
     * there. Match arguments by this list, not the other one.
     */
    public FormViewsBinding(
            android.widget.LinearLayout layout
            , android.widget.Button backButton
            , com.google.android.material.tabs.TabLayout separatorView
            , android.widget.RelativeLayout headerLayout
            , com.google.android.material.textfield.TextInputEditText hintText
            , com.google.android.material.textfield.TextInputLayout underlineView
            , android.widget.TextView titleText
            , android.widget.Button nextButton
            , android.widget.ImageView iconView
            , android.widget.LinearLayout bottomBar
            , com.melnerio.tools.CustomViewPager topBar
            , com.google.android.material.button.MaterialButton errorText
            , android.widget.RelativeLayout formLayout
            , com.google.android.material.button.MaterialButton submitButton
            , android.widget.RelativeLayout tabContainer
            , android.widget.RelativeLayout actionLayout
            , android.widget.RelativeLayout shadowView
    ) {
        this.backButton = backButton;
        // A TabLayout stored in a View field, so callers need a cast to use its tab methods.
        this.separatorView = separatorView;
        this.headerLayout = headerLayout;
        this.hintText = hintText;
        this.underlineView = underlineView;
        this.titleText = titleText;
        this.nextButton = nextButton;
        this.iconView = iconView;
        this.bottomBar = bottomBar;
        // topBar receives the view-pager type here and a TextView in the other constructor.
        this.topBar = topBar;
        this.errorText = errorText;
        this.formLayout = formLayout;
        this.submitButton = submitButton;
        this.tabContainer = tabContainer;
        this.actionLayout = actionLayout;
        this.shadowView = shadowView;
    }

}

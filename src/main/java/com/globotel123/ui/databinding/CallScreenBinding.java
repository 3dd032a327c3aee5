/*
 * Holds final references to thirty-one views of one screen, each set once by a single constructor.
 * It has no inflate, bind or lookup logic, so whoever builds it must find every view and pass it
 * in. Nothing here reads or updates the views; callers act on them directly through the public
 * fields.
 */
package com.globotel123.ui.databinding;

public final class CallScreenBinding {

    /**
     * The fields are declared in a different order from the constructor parameters, so match
     * arguments against the parameter list, not this list.
     */
    public final android.widget.TextView captionText;
    public final android.widget.ImageView avatarView;
    public final android.widget.ImageView chevronView;
    public final android.widget.TextView hintText;
    public final android.widget.TextView titleText;
    /**
     * Chronometer is a TextView that counts elapsed time from a base the caller sets; nothing in
     * this class starts or stops it.
     */
    public final android.widget.Chronometer timer;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.LinearLayout buttonRow;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView labelText;
    public final android.widget.ImageView logoView;
    public final android.widget.RelativeLayout emptyLayout;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView statusText;
    public final android.widget.RelativeLayout rowLayout;
    /**
     * placeholderShimmer and listShimmer are both ShimmerFrameLayout, which animates a highlight
     * over its children once its shimmer is started. This class never starts or stops either one.
     */
    public final com.facebook.shimmer.ShimmerFrameLayout placeholderShimmer;
    public final android.widget.EditText inputField;
    public final android.widget.RelativeLayout headerLayout;
    public final android.widget.RelativeLayout footerLayout;
    public final android.widget.LinearLayout container;
    public final com.facebook.shimmer.ShimmerFrameLayout listShimmer;
    public final android.widget.RelativeLayout toolbar;
    public final android.widget.RelativeLayout overlayLayout;
    public final android.widget.RelativeLayout loadingLayout;
    public final android.widget.RelativeLayout progressLayout;
    public final android.widget.RelativeLayout panel;
    public final android.widget.RelativeLayout dialogLayout;
    public final android.widget.TextView messageText;
    public final android.widget.ImageView arrowView;
    public final android.widget.RelativeLayout sectionLayout;
    public final android.widget.ImageView badgeView;

    /**
     * Arguments are positional, and many share a type: thirteen RelativeLayout parameters
     * including rootView, seven TextView and six ImageView. Passing headerLayout and footerLayout
     * in reverse would compile and silently bind each to the other's view.
     */
    public CallScreenBinding(
            android.widget.RelativeLayout rootView
            , android.widget.TextView captionText
            , android.widget.EditText inputField
            , android.widget.LinearLayout buttonRow
            , android.widget.RelativeLayout contentLayout
            , android.widget.ImageView avatarView
            , android.widget.ImageView chevronView
            , android.widget.Chronometer timer
            , android.widget.TextView hintText
            , android.widget.TextView titleText
            , android.widget.RelativeLayout emptyLayout
            , android.widget.TextView labelText
            , android.widget.ImageView iconView
            , android.widget.RelativeLayout rowLayout
            , android.widget.LinearLayout container
            , android.widget.ImageView logoView
            , android.widget.RelativeLayout headerLayout
            , android.widget.TextView subtitleText
            , android.widget.ImageView arrowView
            , android.widget.RelativeLayout footerLayout
            , android.widget.ImageView badgeView
            , android.widget.RelativeLayout toolbar
            , android.widget.TextView statusText
            , android.widget.RelativeLayout overlayLayout
            , android.widget.RelativeLayout loadingLayout
            , android.widget.RelativeLayout progressLayout
            , android.widget.RelativeLayout panel
            , android.widget.RelativeLayout dialogLayout
            , android.widget.TextView messageText
            , android.widget.RelativeLayout sectionLayout
            , com.facebook.shimmer.ShimmerFrameLayout placeholderShimmer
            , com.facebook.shimmer.ShimmerFrameLayout listShimmer
    ) {
        // Java requires every final field to be assigned exactly once here. Adding a field
        // therefore means adding both a parameter and an assignment.
        this.captionText = captionText;
        this.avatarView = avatarView;
        this.chevronView = chevronView;
        this.hintText = hintText;
        this.titleText = titleText;
        this.timer = timer;
        this.contentLayout = contentLayout;
        this.buttonRow = buttonRow;
        this.iconView = iconView;
        this.labelText = labelText;
        this.logoView = logoView;
        this.emptyLayout = emptyLayout;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.rowLayout = rowLayout;
        this.placeholderShimmer = placeholderShimmer;
        this.inputField = inputField;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.container = container;
        this.listShimmer = listShimmer;
        this.toolbar = toolbar;
        this.overlayLayout = overlayLayout;
        this.loadingLayout = loadingLayout;
        this.progressLayout = progressLayout;
        this.panel = panel;
        this.dialogLayout = dialogLayout;
        this.messageText = messageText;
        this.arrowView = arrowView;
        this.sectionLayout = sectionLayout;
        this.badgeView = badgeView;
    }

}

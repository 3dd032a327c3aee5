/*
 * Shows the introductory slides in a ViewPager with a TabLayout of dots and a skip link, and marks
 * the tutorial as viewed in preferences as soon as the screen is created. Pages are supplied by
 * TutorialPagerAdapter over the support fragment manager. Each nested fragment class inflates one
 * slide layout, and the first, fifth and sixth also fill in text or wire a button. Back and skip
 * both leave through onBackPressed, which returns to StartUp. The skip link is hidden while the
 * pager reports scroll state 2.
 */
package com.melnerio.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.globotel123.ui.R;
import com.google.android.material.tabs.TabLayout;

import app.core.AppSessionHelper;
import app.core.NetworkUtils;

import app.ui.BaseComponentActivity;

import app.clicks.ClickHandler;

import com.globotel123.ui.databinding.TutorialBinding;

import app.analytics2.GtmUtils;

import com.globotel123.ui.databinding.TutorialFirstFragmentBinding;
import com.globotel123.ui.databinding.TutorialSixthFragmentBinding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.viewbinding.ViewBindings;

public final class Tutorial extends BaseComponentActivity {
    public static final int INITIAL_COUNT = 0;
    public ViewPager pager;

    public TabLayout tabs;

    public TextView skipTV;

    public GtmUtils gtmUtils;

    public TutorialBinding binding;

    @Override
    public final void onBackPressed() {
        // Starts StartUp with FLAG_ACTIVITY_CLEAR_TOP, which removes activities above an existing
        // StartUp in the task instead of stacking a new copy, then finishes this screen.
        Intent i = new Intent(this, StartUp.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(i);
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.tutorial, null, false);
        // id is updated before each lookup, so the throw at the end names whichever of dots, pager
        // or skip_tutorial was absent.
        int id = R.id.dots;
        TabLayout dots = (TabLayout) ViewBindings.findChildViewById(view, R.id.dots);
        if (dots != null) {
            id = R.id.pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.pager);
            if (viewPager != null) {
                id = R.id.skip_tutorial;
                TextView skipTutorial = (TextView) ViewBindings.findChildViewById(view, R.id.skip_tutorial);
                if (skipTutorial != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    this.binding = TutorialBinding.bind(root);
                    this.setContentView(root);
                    this.skipTV = (TextView) binding.skipTutorial;
                    this.pager = (ViewPager) binding.pager;
                    this.tabs = (TabLayout) binding.dots;
                    skipTV.setOnClickListener(v -> this.onBackPressed());
                    SharedPreferences.Editor editor =
                            getSharedPreferences("tutorial", MODE_PRIVATE).edit();
                    // Written when the screen is created, not when the last slide is reached, so
                    // leaving early still counts as viewed.
                    editor.putBoolean("viewed", true).apply();
                    TutorialPagerAdapter adapter = new TutorialPagerAdapter(getSupportFragmentManager());
                    this.pager.setAdapter(adapter);
                    // Runs after setAdapter so the dots are built from the adapter's pages.
                    tabs.setupWithViewPager(this.pager);
                    this.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {
                        }

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                            // Any state other than 2 makes the skip link visible again, so it
                            // returns as soon as that state ends.
                            if (state == 2) {
                                skipTV.setVisibility(View.GONE);
                            } else {
                                skipTV.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    return;
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onResume() {
        super.onResume();
        final Boolean isNotification = false;
        GtmUtils.logScreen(this, "tutorial", isNotification);
    }

    public static final class FifthSlideFragment extends HiltBaseFragment {
        /**
         * Read in onCreateView without a null check, so it must be assigned before the view is
         * created.
         */
        public AppSessionHelper usefulTextFormatter;

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView =
                    inflater.inflate(R.layout.tutorial_fifth_fragment, container, false);
            // The result is used without a null check, so the layout must contain
            // tutorial_slide5_text2.
            TextView slideTextView = rootView.findViewById(R.id.tutorial_slide5_text2);

            String slideText = getString(R.string.tutorial_slide5_text2);
            Spanned formattedText = usefulTextFormatter.fromHtml(slideText);
            slideTextView.setText(formattedText);

            return rootView;
        }
    }

    /**
     * Both fields stay null until onCreateView has run.
     */
    public static final class FirstSlideFragment extends Fragment {
        public TextView descriptionTV;

        public TutorialFirstFragmentBinding binding;

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.tutorial_first_fragment, container, false);
            int id = R.id.footer_description;
            // bind repeats this lookup itself, but this early check makes a missing
            // footer_description fail with its resource name in the message.
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.footer_description);
            if (textView == null) {
                String missingId = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

            this.binding = TutorialFirstFragmentBinding.bind(view);
            View root = binding.getRoot();
            this.descriptionTV = binding.footerDescription;

            // The two strings are joined with no separator, so any space between the app name and
            // the slide text must come from the resources.
            String appName = getString(R.string.app_name) + getString(R.string.tutorial_slide1_text);
            descriptionTV.setText(appName);

            return root;
        }
    }

    public static final class FourthSlideFragment extends Fragment {

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Like the second and third slides, this one needs no setup; attachToRoot is false
            // because the pager adds the returned view itself.
            return inflater.inflate(R.layout.tutorial_fourth_fragment, container, false);
        }
    }

    public static final class SecondSlideFragment extends Fragment {

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.tutorial_second_fragment, container, false);
        }
    }

    public static final class SixthSlideFragment extends Fragment {
        public static final int INITIAL_COUNT = 0;

        public TutorialSixthFragmentBinding binding;

        public FragmentActivity slideHelper;

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.tutorial_sixth_fragment, container, false);
            int id = R.id.continue_to_use_app_btn;
            // Uses the same id ladder as the activity: a missing button, footer_container or text
            // view ends in the throw below with that view's resource name.
            Button continueButton = (Button) ViewBindings.findChildViewById(view, R.id.continue_to_use_app_btn);
            if (continueButton != null) {
                id = R.id.footer_container;
                RelativeLayout footerContainer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.footer_container);
                if (footerContainer != null) {
                    id = R.id.text;
                    TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(view, R.id.text);
                    if (descriptionTextView != null) {
                        this.binding = TutorialSixthFragmentBinding.bind(view);
                        continueButton.setOnClickListener(new ClickHandler(this, 21));
                        // Caches the host activity when the view is created; requireActivity
                        // throws IllegalStateException if the fragment has no host at that point.
                        this.slideHelper = requireActivity();
                        View root = this.binding.getRoot();
                        return root;
                    }
                }
            }
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        /** Starts the next screen from this slide. */
        public final void launch(Intent intent) {
            startActivity(intent);
        }

        /** The activity that hosts the slides; throws when the fragment is not attached. */
        public final FragmentActivity getHostActivity() {
            return requireActivity();
        }
    }

    public static final class ThirdSlideFragment extends Fragment {

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.tutorial_third_fragment, container, false);
        }
    }
}

/*
 * Creates a StartUp.SliderFragment whose arguments carry the given position under the key
 * "position".
 */
package com.melnerio.ui;

import android.os.Bundle;

public abstract class StartUpFragmentFactory {

    public static StartUp.SliderFragment createStartUpFragment(int position) {
        StartUp.SliderFragment fragment = new StartUp.SliderFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }
}

// Stand-in for the AppIntro library's AppIntroFragment: image, title and description on a colour.
package com.github.paolorotolo.appintro;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class AppIntroFragment extends Fragment {

    private CharSequence title;
    private CharSequence description;
    private int imageDrawable;
    private int bgColor;

    public static AppIntroFragment newInstance(CharSequence title, CharSequence description, int imageDrawable, int bgColor) {
        AppIntroFragment fragment = new AppIntroFragment();
        fragment.title = title;
        fragment.description = description;
        fragment.imageDrawable = imageDrawable;
        fragment.bgColor = bgColor;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the library's fragment, which inflates separate image, title and description
        // views, this stub draws everything in one TextView.
        TextView slide = new TextView(getContext());
        slide.setText(TextUtils.concat(title, "\n\n", description));
        slide.setCompoundDrawablesWithIntrinsicBounds(0, imageDrawable, 0, 0);
        slide.setBackgroundColor(bgColor);
        slide.setTextColor(Color.WHITE);
        return slide;
    }
}

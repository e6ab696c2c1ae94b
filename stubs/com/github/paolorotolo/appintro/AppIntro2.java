// Stand-in for the AppIntro library's AppIntro2: slides one at a time and Next (Done on the last);
// it has no Skip button.
package com.github.paolorotolo.appintro;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class AppIntro2 extends FragmentActivity {

    private final List<Fragment> slides = new ArrayList<>();
    private final int containerId = View.generateViewId();
    private int current = -1;
    private Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(containerId);
        nextButton = new Button(this);
        nextButton.setOnClickListener(v -> {
            if (current < slides.size() - 1) {
                show(current + 1);
            } else {
                onDonePressed(slides.get(current));
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(nextButton);
        setContentView(root);
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        show(Math.max(current, 0));
    }

    /**
     * The argument is ignored in this stub; in the AppIntro library this call shows or hides the
     * skip button.
     */
    public void showSkipButton(boolean show) {
    }

    public void onDonePressed(Fragment currentFragment) {
    }

    private void show(int index) {
        if (index != current) {
            current = index;
            getSupportFragmentManager().beginTransaction().replace(containerId, slides.get(index)).commitNow();
        }
        nextButton.setText(index < slides.size() - 1 ? "Next" : "Done");
    }
}
